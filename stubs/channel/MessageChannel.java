package channel;

import java.util.function.Consumer;

import binding.PluginBinding;
import queue.TaskQueue;

/**
 * Stand-in for the platform's message channel: a named channel on a binding whose messages are
 * decoded and replies encoded with one codec.
 */
public class MessageChannel {

    private final PluginBinding pluginBinding;

    private final String name;

    private final MessageCodec codec;

    private final TaskQueue taskQueue;

    public MessageChannel(PluginBinding pluginBinding, String name, MessageCodec codec) {
        this(pluginBinding, name, codec, null, 0);
    }

    public MessageChannel(PluginBinding pluginBinding, String name, MessageCodec codec, TaskQueue taskQueue, int flags) {
        this.pluginBinding = pluginBinding;
        this.name = name;
        this.codec = codec;
        this.taskQueue = taskQueue;
    }

    /**
     * Sets the handler on the binding under this channel's name and queue; null clears it.
     */
    public void setMessageHandler(MessageHandler handler) {
        // A handler's exception propagates out of this stub, whereas Flutter's BasicMessageChannel
        // catches it, logs it and replies null.
        this.pluginBinding.setMessageHandler(this.name, handler == null ? null : (message, callback) -> handler.onMessage(this.codec.decodeMessage(message), reply -> callback.accept(this.codec.encodeMessage(reply))), this.taskQueue);
    }

    public interface MessageHandler {

        void onMessage(Object message, Consumer<Object> reply);
    }
}
