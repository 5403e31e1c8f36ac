package com.valdanor.pinduoduo.supplier;

import android.content.Context;

/**
 * A vendor source of the device ids; init starts reading them, the getters give null until read.
 */
public interface IdSupplier {
    void init(Context context);
    String getUDID();
    String getOAID();
    String getVAID();
    String getAAID();
}
