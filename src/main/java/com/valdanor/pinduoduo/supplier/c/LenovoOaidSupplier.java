/*
 * Reads the OAID on Lenovo ZUI devices by binding the device ID service by explicit class name and
 * calling it over AIDL. init starts the bind. The connection callback moves the fetch to a pool
 * thread, which stores cachedOaid, publishes it, sets ready and then unbinds. No callback is used,
 * so listeners are notified directly.
 */
package com.valdanor.pinduoduo.supplier.c;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.valdanor.pinduoduo.oaid.proxy.Logger;
import com.valdanor.pinduoduo.oaid.proxy.ThreadPool;
import com.valdanor.pinduoduo.supplier.BaseOaidSupplier;

public class LenovoOaidSupplier extends BaseOaidSupplier {

    public LenovoOaidSupplier() {
    }

    private void bindLenovoService(Context context) {
        Intent intent = new Intent();
        intent.setClassName("com.zui.deviceidservice", "com.zui.deviceidservice.DeviceidService");
        try {
            // The bindService result is not checked. When the service is absent, no connection
            // callback arrives and ready remains as it was. Only exceptions thrown by the call
            // itself are logged.
            context.bindService(intent, new ServiceConnection() {
                @Override
                public void onServiceConnected(ComponentName className, final IBinder service) {
                    Logger.i("Identifier", "lenovo openid service connected");
                    ThreadPool.instance().computeTask("lv_oaid", () -> {
                        fetchOaidFromService(service);
                        // An unbind failure is only logged, since the value has already been
                        // published by then.
                        try {
                            context.unbindService(this);
                        } catch (Exception e) {
                            Logger.e("Identifier", e);
                        }
                    });
                }

                @Override
                public void onServiceDisconnected(ComponentName name) {
                    Logger.i("Identifier", "lenovo openid service disconnected");
                }
            }, Context.BIND_AUTO_CREATE);
        } catch (Exception e) {
            Logger.e("Identifier", e);
        }
    }

    @Override
    public void init(Context context) {
        bindLenovoService(context);
    }

    @Override
    public String getOAID() {
        return cachedOaid;
    }

    /**
     * notifyOaid runs only when the AIDL call succeeds. ready is set either way, including when
     * the call throws an exception.
     */
    private void fetchOaidFromService(IBinder service) {
        try {
            cachedOaid = oaid.lenovo.aidl.LenovoIdService.Stub.asInterface(service).getOAID();
            Logger.i("Identifier", "oaid is: %s", cachedOaid);
            notifyOaid(cachedOaid);
        } catch (Exception e) {
            Logger.e("Identifier", e);
        }
        ready = true;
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
