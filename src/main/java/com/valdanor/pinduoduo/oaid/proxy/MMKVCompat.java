/*
 * Finds the IMMKVCompat implementation through ImplLocator on first use and caches it in a
 * volatile field, exposing only the module lookup.
 */
package com.valdanor.pinduoduo.oaid.proxy;

import com.valdanor.pinduoduo.oaid.ImplLocator;
import com.valdanor.pinduoduo.oaid.interfaces.mmkv.IMMKV;
import com.valdanor.pinduoduo.oaid.interfaces.mmkv.IMMKVCompat;

public class MMKVCompat {
    private static volatile IMMKVCompat impl;

    private MMKVCompat() {
    }

    private static IMMKVCompat impl() {
        if (impl == null) {
            impl = ImplLocator.locate(IMMKVCompat.class);
        }
        return impl;
    }

    /**
     * Passes the name and the multi-process flag through unchanged, so the located implementation
     * decides which IMMKV comes back.
     */
    public static IMMKV module(String moduleName, boolean multiProcess) {
        return impl().module(moduleName, multiProcess);
    }
}
