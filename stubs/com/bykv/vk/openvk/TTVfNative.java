// Stand-in for the Pangle ad SDK's ad loader under its alternate package: answers onError (no fill) on the main thread.
package com.bykv.vk.openvk;

import android.os.Handler;
import android.os.Looper;

import java.util.List;

public class TTVfNative {
    public interface NtExpressVfListener {
        void onError(int code, String message);

        void onNtExpressVnLoad(List<TTNtExpressObject> ads);
    }

    public void loadItExpressVi(VfSlot slot, NtExpressVfListener listener) {
        if (listener != null) new Handler(Looper.getMainLooper()).post(() -> listener.onError(-1, "no ad: ad service not available"));
    }
}
