/*
 * Gives static access to the ITimeStamp implementation, which is found through ImplLocator on the
 * first instance() call and cached in a volatile field.
 */
package com.valdanor.pinduoduo.oaid.proxy;

import com.valdanor.pinduoduo.oaid.ImplLocator;
import com.valdanor.pinduoduo.oaid.interfaces.ITimeStamp;

public class TimeStamp {
    private static volatile ITimeStamp impl;

    private TimeStamp() {
    }

    public static ITimeStamp instance() {
        if (impl == null) {
            impl = ImplLocator.locate(ITimeStamp.class);
        }
        return impl;
    }
}
