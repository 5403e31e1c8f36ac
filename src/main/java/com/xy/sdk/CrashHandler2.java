/*
 * Logs any uncaught exception with its thread name, then passes it to whichever default handler
 * was installed when this object was created.
 */
package com.xy.sdk;

final class CrashHandler2 implements Thread.UncaughtExceptionHandler {
    private final Thread.UncaughtExceptionHandler defaultHandler = Thread.getDefaultUncaughtExceptionHandler();

    public CrashHandler2() {
    }

    public void uncaughtException(Thread t, Throwable error) {
        Logger2.error("CrashHandler", "uncaughtException: " + t.getName() + " " + error.getMessage(), error);
        if (this.defaultHandler != null) {
            this.defaultHandler.uncaughtException(t, error);
        }

    }
}
