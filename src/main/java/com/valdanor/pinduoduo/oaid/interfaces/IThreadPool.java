/*
 * Contract for running named Runnables after a delay in milliseconds, or right away in one of two
 * categories; callers reach it through ThreadPool.instance().
 */
package com.valdanor.pinduoduo.oaid.interfaces;

public interface IThreadPool {
    void delayTask(String taskName, Runnable task, long delayMillis);

    void ioTask(String taskName, Runnable task);

    void computeTask(String taskName, Runnable task);
}
