/*
 * Gives static access to the IDeprecatedAb implementation, which is found through ImplLocator on
 * the first instance() call and cached in a volatile field.
 */
package com.valdanor.pinduoduo.oaid.proxy;

import com.valdanor.pinduoduo.oaid.ImplLocator;
import com.valdanor.pinduoduo.oaid.interfaces.IDeprecatedAb;

public class DeprecatedAb {
    private static volatile IDeprecatedAb impl;

    private DeprecatedAb() {
    }

    public static IDeprecatedAb instance() {
        if (impl == null) {
            impl = ImplLocator.locate(IDeprecatedAb.class);
        }
        return impl;
    }
}
