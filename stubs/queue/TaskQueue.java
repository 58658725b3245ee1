package queue;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Stand-in for the platform's task queue: runs its tasks one at a time, in order, on a daemon
 * thread of its own.
 */
public class TaskQueue implements Executor {

    private final ExecutorService executor = Executors.newSingleThreadExecutor(task -> {
        Thread thread = new Thread(task);
        thread.setDaemon(true);
        return thread;
    });

    @Override
    public void execute(Runnable task) {
        this.executor.execute(task);
    }
}
