/*
 * Fallback IOAID for devices without OAID support: it reports unsupported and answers each
 * non-null getter with an Unsupported OAIDException.
 */
package com.xy.sdk.oaid.impl;

import com.xy.sdk.oaid.IGetter;
import com.xy.sdk.oaid.IOAID;
import com.xy.sdk.oaid.OAIDException;

/**
 * 不支持OAID时的实现
 */
class UnsupportedOAID implements IOAID {

    @Override
    public boolean supported() {
        return false;
    }

    @Override
    public void doGet(IGetter getter) {
        if (getter == null) {
            return;
        }
        getter.onOAIDGetError(new OAIDException("Unsupported"));
    }

}
