package binding;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BiConsumer;
import java.util.function.Consumer;

import queue.TaskQueue;

/**
 * Stand-in for the platform's plugin binding: keeps one handler per channel name and delivers the
 * other side's messages to it.
 */
public class PluginBinding {

    private final Map<String, BiConsumer<byte[], Consumer<byte[]>>> handlers = new ConcurrentHashMap<>();

    public TaskQueue createTaskQueue() {
        return new TaskQueue();
    }

    /**
     * Sets the channel's handler, run on taskQueue where one is given; null clears the channel.
     */
    public void setMessageHandler(String channel, BiConsumer<byte[], Consumer<byte[]>> handler, TaskQueue taskQueue) {
        if (handler == null) {
            this.handlers.remove(channel);
        } else if (taskQueue == null) {
            this.handlers.put(channel, handler);
        } else {
            this.handlers.put(channel, (message, callback) -> taskQueue.execute(() -> handler.accept(message, callback)));
        }
    }

    /**
     * What the other side calls: the channel's handler gets the message, and callback its reply, or
     * null where no handler is set.
     */
    public void send(String channel, byte[] message, Consumer<byte[]> callback) {
        BiConsumer<byte[], Consumer<byte[]>> handler = this.handlers.get(channel);
        if (handler == null) {
            callback.accept(null);
        } else {
            handler.accept(message, callback);
        }
    }
}
