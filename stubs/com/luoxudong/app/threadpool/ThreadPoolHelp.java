// Stand-in for the ThreadPoolHelp library: builds a single-thread or fixed-size ExecutorService.
package com.luoxudong.app.threadpool;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ThreadPoolHelp {

    public static final class Builder {
        private final int size;

        private Builder(int size) {
            this.size = size;
        }

        public static Builder single() {
            return new Builder(1);
        }

        public static Builder fixed(int size) {
            return new Builder(size);
        }

        public ExecutorService builder() {
            return size == 1 ? Executors.newSingleThreadExecutor() : Executors.newFixedThreadPool(size);
        }
    }
}
