// Stand-in for the Taobao trade SDK's executors: one background pool.
package com.alibaba.baichuan.trade.common.executor;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class ExecutorManager {
    private static final Executor POOL = Executors.newCachedThreadPool();

    public static Executor getTaskExecutor(ExecutorType type) { return POOL; }
}
