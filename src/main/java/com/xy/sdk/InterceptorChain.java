/*
 * Builds an HTTP call pipeline by wrapping a base chain in interceptors; each interceptor receives
 * the request and the next chain to call. Every add rebuilds the whole chain under the write lock
 * and publishes it through a volatile field, so getChain returns a complete chain without locking.
 * Before any add, the chain is the base chain itself.
 */
package com.xy.sdk;

import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.locks.ReentrantReadWriteLock;

class InterceptorChain {
    private final Chain baseChain;
    private final ArrayList<Interceptor2> interceptors = new ArrayList<>();
    private final ReentrantReadWriteLock lock = new ReentrantReadWriteLock();
    private volatile Chain chain;

    InterceptorChain(Chain baseChain) {
        this.baseChain = baseChain;
        chain = this.baseChain;
    }

    // Wraps the base chain so that the first added interceptor runs first
    private void rebuildChain() {
        Chain current = baseChain;
        // addInterceptor already holds the write lock; a thread holding the write lock may also
        // take the read lock of a ReentrantReadWriteLock, so this does not block.
        lock.readLock().lock();
        try {
            // Walks backwards so the last added wraps the base first. Example: adding A then B
            // gives A, then B, then the base chain.
            for (int i = interceptors.size() - 1; i >= 0; i--) {
                Interceptor2 interceptor = interceptors.get(i);
                current = wrapWithInterceptor(interceptor, current);
            }
        } finally {
            lock.readLock().unlock();
        }
        chain = current;
    }

    Chain getChain() {
        return chain;
    }

    private Chain wrapWithInterceptor(final Interceptor2 interceptor, final Chain next) {
        return new Chain() {
            @Override
            public HttpResponse proceed(HttpRequest request) throws IOException {
                return interceptor.intercept(request, next);
            }
        };
    }

    void addInterceptor(Interceptor2 interceptor) {
        lock.writeLock().lock();
        try {
            interceptors.add(interceptor);
            rebuildChain();
        } finally {
            lock.writeLock().unlock();
        }
    }
}
