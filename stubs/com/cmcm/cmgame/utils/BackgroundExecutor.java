// Stands in for the mini-game SDK's background executor: named jobs run on one worker thread.
package com.cmcm.cmgame.utils;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class BackgroundExecutor {
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "cmgame-background");
        thread.setDaemon(true);
        return thread;
    });

    public static void execute(NamedRunnable runnable) {
        EXECUTOR.execute(runnable);
    }

    public abstract static class NamedRunnable implements Runnable {
        protected final String name;

        public NamedRunnable(String name) {
            this.name = name;
        }
    }
}
