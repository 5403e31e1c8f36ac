/*
 * Gives static access to the IThreadPool implementation, which is found through ImplLocator on the
 * first instance() call and cached in a volatile field.
 */
package com.valdanor.pinduoduo.oaid.proxy;

import com.valdanor.pinduoduo.oaid.ImplLocator;
import com.valdanor.pinduoduo.oaid.interfaces.IThreadPool;

public class ThreadPool {
    private static volatile IThreadPool impl;

    private ThreadPool() {
    }

    public static IThreadPool instance() {
        if (impl == null) {
            impl = ImplLocator.locate(IThreadPool.class);
        }
        return impl;
    }
}
