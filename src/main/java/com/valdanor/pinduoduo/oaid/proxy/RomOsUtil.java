/*
 * Gives static access to the IRomOsUtil implementation, which is found through ImplLocator on the
 * first instance() call and cached in a volatile field.
 */
package com.valdanor.pinduoduo.oaid.proxy;

import com.valdanor.pinduoduo.oaid.ImplLocator;
import com.valdanor.pinduoduo.oaid.interfaces.IRomOsUtil;

public class RomOsUtil {
    private static volatile IRomOsUtil impl;

    private RomOsUtil() {
    }

    public static IRomOsUtil instance() {
        if (impl == null) {
            impl = ImplLocator.locate(IRomOsUtil.class);
        }
        return impl;
    }
}
