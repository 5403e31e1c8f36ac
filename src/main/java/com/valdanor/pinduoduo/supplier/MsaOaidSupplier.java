package com.valdanor.pinduoduo.supplier;

import android.content.Context;

import com.bun.miitmdid.core.MdidSdkHelper;
import com.bun.miitmdid.interfaces.IIdentifierListener;
import com.valdanor.pinduoduo.oaid.proxy.Logger;

/**
 * Reads the OAID through the MSA id SDK, which serves the vendors without a supplier of their own
 * here. Ready once the SDK has answered init (an answer may still come later and is then published).
 */
public abstract class MsaOaidSupplier extends BaseOaidSupplier {

    @Override
    public void init(Context context) {
        try {
            int code = MdidSdkHelper.InitSdk(context, false, (IIdentifierListener) (isSupport, supplier) -> {
                if (isSupport && supplier != null) {
                    cachedOaid = supplier.getOAID();
                    notifyOaid(cachedOaid);
                }
                ready = true;
            });
            Logger.i("Identifier", "msa init: %s", code);
        } catch (Throwable e) {
            Logger.e("Identifier", e);
        }
        ready = true;
    }

    @Override
    public String getOAID() {
        return cachedOaid;
    }

    @Override
    public String getUDID() {
        return null;
    }

    @Override
    public String getVAID() {
        return null;
    }

    @Override
    public String getAAID() {
        return null;
    }
}
