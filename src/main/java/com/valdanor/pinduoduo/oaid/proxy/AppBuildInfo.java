/*
 * Finds the IAppBuildInfo implementation through ImplLocator on the first instance() call and
 * caches it in a volatile field for later calls.
 */
package com.valdanor.pinduoduo.oaid.proxy;

import com.valdanor.pinduoduo.oaid.ImplLocator;
import com.valdanor.pinduoduo.oaid.interfaces.IAppBuildInfo;

public class AppBuildInfo {
    private static volatile IAppBuildInfo impl;

    private AppBuildInfo() {
    }

    public static IAppBuildInfo instance() {
        if (impl == null) {
            impl = ImplLocator.locate(IAppBuildInfo.class);
        }
        return impl;
    }
}
