/*
 * Finds the IBaseApplication implementation through ImplLocator on first use and caches it in a
 * volatile field, so the static getContext shortcut can reach it.
 */
package com.valdanor.pinduoduo.oaid.proxy;

import android.content.Context;

import com.valdanor.pinduoduo.oaid.ImplLocator;
import com.valdanor.pinduoduo.oaid.interfaces.IBaseApplication;

public class BaseApplication {
    private static volatile IBaseApplication impl;

    private BaseApplication() {
    }

    public static IBaseApplication impl() {
        if (impl == null) {
            impl = ImplLocator.locate(IBaseApplication.class);
        }
        return impl;
    }

    /**
     * Goes through impl(), so the first call also triggers the lookup before it asks for the
     * Context.
     */
    public static Context getContext() {
        return impl().getContext();
    }
}
