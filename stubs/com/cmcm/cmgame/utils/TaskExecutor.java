// Stands in for the mini-game SDK's task executor: jobs run on a small worker pool.
package com.cmcm.cmgame.utils;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class TaskExecutor {
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(r -> {
        Thread thread = new Thread(r, "cmgame-task");
        thread.setDaemon(true);
        return thread;
    });

    public static void execute(Runnable task) {
        EXECUTOR.execute(task);
    }

    public interface NamedTask extends Runnable {
        String getName();
    }
}
