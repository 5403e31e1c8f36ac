package com.valdanor.pinduoduo.oaid;

import java.util.ServiceLoader;

/**
 * Finds the host's implementation of one of the module's service interfaces, as declared in
 * META-INF/services; null when the host provides none.
 */
public final class ImplLocator {

    private ImplLocator() {
    }

    public static <T> T locate(Class<T> type) {
        for (T impl : ServiceLoader.load(type, type.getClassLoader())) {
            return impl;
        }
        return null;
    }
}
