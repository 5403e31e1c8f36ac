/*
 * Lazily creates one shared ExecutorService, a cached thread pool that starts threads as needed
 * and reuses idle ones. ResultDataCacheUtils runs its cache reads and writes on this pool.
 */
package com.vellevan.base.network.utils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ExecutorServiceUtlis {

    public static ExecutorServiceUtlis instance;

    public static ExecutorServiceUtlis getInstance(){
        if (instance==null){
            instance = new ExecutorServiceUtlis();
        }
        return instance;
    }

    public ExecutorService executorService;

    public ExecutorService getExecutorService(){
        if (executorService==null)
            executorService= Executors.newCachedThreadPool();
        return executorService;
    }
}
