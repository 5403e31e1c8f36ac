/*
 * Gives static access to the IMessageCenter implementation, which is found through ImplLocator on
 * the first instance() call and cached in a volatile field.
 */
package com.valdanor.pinduoduo.oaid.proxy;

import com.valdanor.pinduoduo.oaid.ImplLocator;
import com.valdanor.pinduoduo.oaid.interfaces.message.IMessageCenter;

public class MessageCenter {
    private static volatile IMessageCenter impl;

    private MessageCenter() {
    }

    public static IMessageCenter instance() {
        if (impl == null) {
            impl = ImplLocator.locate(IMessageCenter.class);
        }
        return impl;
    }
}
