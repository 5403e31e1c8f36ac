/*
 * Gives static access to the IMarketPresentUtils implementation, which is found through
 * ImplLocator on the first instance() call and cached in a volatile field.
 */
package com.valdanor.pinduoduo.oaid.proxy;

import com.valdanor.pinduoduo.oaid.ImplLocator;
import com.valdanor.pinduoduo.oaid.interfaces.IMarketPresentUtils;

public class MarketPresentUtils {
    private static volatile IMarketPresentUtils impl;

    private MarketPresentUtils() {
    }

    public static IMarketPresentUtils instance() {
        if (impl == null) {
            impl = ImplLocator.locate(IMarketPresentUtils.class);
        }
        return impl;
    }
}
