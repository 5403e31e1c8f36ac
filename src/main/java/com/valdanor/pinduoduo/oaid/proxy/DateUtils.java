/*
 * Gives static access to the IDateUtils implementation, which is found through ImplLocator on the
 * first instance() call and cached in a volatile field.
 */
package com.valdanor.pinduoduo.oaid.proxy;

import com.valdanor.pinduoduo.oaid.ImplLocator;
import com.valdanor.pinduoduo.oaid.interfaces.IDateUtils;

public class DateUtils {
    private static volatile IDateUtils impl;

    private DateUtils() {
    }

    public static IDateUtils instance() {
        if (impl == null) {
            impl = ImplLocator.locate(IDateUtils.class);
        }
        return impl;
    }
}
