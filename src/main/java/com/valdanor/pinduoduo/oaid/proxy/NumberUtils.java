/*
 * Gives static access to the INumberUtils implementation, which is found through ImplLocator on
 * the first instance() call and cached in a volatile field.
 */
package com.valdanor.pinduoduo.oaid.proxy;

import com.valdanor.pinduoduo.oaid.ImplLocator;
import com.valdanor.pinduoduo.oaid.interfaces.INumberUtils;

public class NumberUtils {
    private static volatile INumberUtils impl;

    private NumberUtils() {
    }

    public static INumberUtils instance() {
        if (impl == null) {
            impl = ImplLocator.locate(INumberUtils.class);
        }
        return impl;
    }

}
