/*
 * Reads the Huawei OAID in one of two ways. In debug builds or when the flag is on, it uses the
 * HMS ID client. Otherwise it binds the HMS open-device service and calls it over AIDL. Both paths
 * store cachedOaid and set ready. They then either call the callback or, when no callback was
 * given, publish directly through notifyOaid. The callback lets an owner such as the Honor
 * supplier merge this value with others before anything is published.
 */
package com.valdanor.pinduoduo.supplier.b;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.valdanor.pinduoduo.oaid.proxy.AppBuildInfo;
import com.valdanor.pinduoduo.oaid.proxy.DeprecatedAb;
import com.valdanor.pinduoduo.oaid.proxy.Logger;
import com.valdanor.pinduoduo.oaid.proxy.ThreadPool;
import com.valdanor.pinduoduo.supplier.BaseOaidSupplier;
import com.valdanor.pinduoduo.supplier.IdSupplier;

public class HuaweiOaidSupplier extends BaseOaidSupplier implements IdSupplier {

    public interface Callback {
        void onComplete();
    }

    /**
     * May be null. When it is set, publishing is left to the owner and notifyOaid is not called
     * here.
     */
    private final Callback callback;

    public HuaweiOaidSupplier(Callback callback) {
        this.callback = callback;
    }

    /**
     * 绑定通道服务
     */
    private void bindHmsService(Context context) {
        // Any bind failure is thrown into the catch block below, so a single place marks the
        // lookup ready and calls the callback.
        Intent intent = new Intent("com.uodis.opendevice.OPENIDS_SERVICE");
        intent.setPackage("com.huawei.hwid");
        try {
            ServiceConnection connection = new ServiceConnection() {
                @Override
                public void onServiceConnected(ComponentName className, final IBinder service) {
                    Logger.i("Identifier", "hms channel service connected");
                    // Runs the AIDL call on a pool thread and unbinds once the fetch has returned,
                    // whether or not it got a value.
                    ThreadPool.instance().computeTask("hw_oaid", () -> {
                        fetchOaidFromService(service);
                        context.unbindService(this);
                    });
                }

                @Override
                public void onServiceDisconnected(ComponentName name) {
                    Logger.i("Identifier", "hms channel service disconnected");
                }
            };
            boolean bound = context.bindService(intent, connection, Context.BIND_AUTO_CREATE);
            // Unbinding removes the connection that failed to bind. Anything thrown here lands in
            // the same catch block, which finishes the lookup with no oaid.
            if (!bound) {
                context.unbindService(connection);
                throw new IllegalStateException("hms channel service not found");
            }
        } catch (Throwable e) {
            Logger.e("Identifier", e);
            ready = true;
            if (callback != null) {
                callback.onComplete();
            }
        }
    }

    /**
     * Any failure, including a null interface that throws on getOaid, is only logged. ready is
     * still set, so the owner is not left waiting.
     */
    private void fetchOaidFromService(IBinder service) {
        try {
            cachedOaid = oaid.huawei.aidl.service.HuaweiOaidService.Stub.asInterface(service).getOaid();
            Logger.i("Identifier", "oaid is: %s", cachedOaid);
            if (callback == null) {
                notifyOaid(cachedOaid);
            }
        } catch (Throwable e) {
            Logger.e("Identifier", e.getMessage());
        }
        ready = true;
        if (callback != null) {
            callback.onComplete();
        }
    }

    /**
     * Follows the same completion rule as fetchOaidFromService, but reads in-process through the
     * HMS client with no binding.
     */
    private void readOaidAndNotify(Context context) {
        try {
            cachedOaid = oaid.hms.sdk.id.client.HmsIdClient.getIdInfo(context).getId();
            Logger.i("Identifier", "oaid is: %s", cachedOaid);
            if (callback == null) {
                notifyOaid(cachedOaid);
            }
        } catch (Throwable e) {
            Logger.e("Identifier", e);
        }
        ready = true;
        if (callback != null) {
            callback.onComplete();
        }
    }

    @Override
    public void init(Context context) {
        boolean enable = DeprecatedAb.instance().isFlowControl("ab_hw_oaid_new_method_5150", true);
        // Debug builds take the client path regardless of the flag.
        if (AppBuildInfo.instance().isDEBUG() || enable) {
            ThreadPool.instance().computeTask("hw_oaid", () -> readOaidAndNotify(context));
        } else {
            bindHmsService(context);
        }
    }

    @Override
    public String getOAID() {
        return cachedOaid;
    }

    @Override
    public String getAAID() {
        return null;
    }

    @Override
    public String getUDID() {
        return null;
    }

    @Override
    public String getVAID() {
        return null;
    }
}
