/*
 * Gives static access to the IRuntimeInfo implementation, which is found through ImplLocator on
 * the first instance() call and cached in a volatile field.
 */
package com.valdanor.pinduoduo.oaid.proxy;

import com.valdanor.pinduoduo.oaid.ImplLocator;
import com.valdanor.pinduoduo.oaid.interfaces.IRuntimeInfo;

public class RuntimeInfo {
    private static volatile IRuntimeInfo impl;

    private RuntimeInfo() {
    }

    public static IRuntimeInfo instance() {
        if (impl == null) {
            impl = ImplLocator.locate(IRuntimeInfo.class);
        }
        return impl;
    }
}
