/*
 * Fetches the Honor OAID, first from the system "oaid" global setting and otherwise by binding the
 * Honor ID service over AIDL. requestOaid moves the work to a pool thread. initOaid then falls
 * through from the setting, to an optional service-availability check, to bindService. The
 * service's answer comes back through fetchOaidFromService and then handleOaidBundle, each hop on
 * a pool thread. Completed paths set ready and call the callback, which lets the owner read the
 * package-visible oaid and ready fields. The bound context and connection are kept so the binding
 * can be released after the reply or on failure.
 */
package com.valdanor.pinduoduo.supplier.a;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;
import android.provider.Settings;
import android.text.TextUtils;

import com.valdanor.pinduoduo.oaid.proxy.DeprecatedAb;
import com.valdanor.pinduoduo.oaid.proxy.Logger;
import com.valdanor.pinduoduo.oaid.proxy.ThreadPool;

import oaid.honor.aidl.service.HonorOaidCallback;
import oaid.honor.aidl.service.HonorOaidService;

public class HonorOaidSupplier2 {

    /**
     * Set by whichever path finishes the lookup. It stays null, or empty from the setting, when no
     * source supplies a value.
     */
    protected String oaid;
    protected boolean ready;

    private final Callback callback;

    /**
     * These are recorded only once the service connects, so releaseService does nothing if the
     * bind never connected.
     */
    private volatile Context boundContext;
    private volatile ServiceConnection boundConnection;

    interface Callback {
        void onComplete();
    }

    protected HonorOaidSupplier2(Callback callback) {
        this.callback = callback;
    }

    /**
     * Runs on a pool thread started by requestOaid. A non-empty setting ends the lookup without
     * touching any service. A read exception is logged, and the lookup falls through to the
     * service path.
     */
    private void initOaid(final Context context) {
        try {
            // Settings.Global exists from API 17, so older devices go straight to the service.
            if (Build.VERSION.SDK_INT >= 17) {
                oaid = Settings.Global.getString(context.getContentResolver(), "oaid");
            }
            if (!TextUtils.isEmpty(oaid)) {
                Logger.i("Pdd.HonorSupplier", "Global getString:" + oaid);
                ready = true;
                callback.onComplete();
                return;
            }
        } catch (Throwable e) {
            Logger.e("Pdd.HonorSupplier", "init error=" + e);
        }

        // 请求 OAID 前先通过 queryIntent 查询相关 service 是否存在
        // 如果不存在，则立即返回结果
        if (DeprecatedAb.instance().isFlowControl("ab_honor_queryintent_7080", false) && !isHonorServiceAvailable(context)) {
            ready = true;
            callback.onComplete();
            return;
        }

        try {
            Logger.i("Pdd.HonorSupplier", "bindService start");

            final Intent intent = new Intent();
            intent.setAction("com.hihonor.id.HnOaIdService");
            intent.setPackage("com.hihonor.id");

            // When bindService returns false, onServiceConnected will not arrive, so the lookup is
            // finished immediately.
            boolean bound = context.bindService(intent, new ServiceConnection() {
                @Override
                public void onServiceConnected(ComponentName name, final IBinder service) {
                    Logger.i("Pdd.HonorSupplier", "onServiceConnected");
                    // These are saved so releaseService can unbind later. The AIDL call is moved
                    // off the main thread, where connection callbacks are delivered.
                    boundContext = context;
                    boundConnection = this;

                    ThreadPool.instance().computeTask("honor_oaid", () -> fetchOaidFromService(service));
                }

                @Override
                public void onServiceDisconnected(ComponentName name) {
                    Logger.i("Pdd.HonorSupplier", "onServiceDisconnected");
                }
            }, Context.BIND_AUTO_CREATE);
            if (!bound) {
                ready = true;
                callback.onComplete();
            }
        } catch (Throwable e) {
            Logger.e("Pdd.HonorSupplier", "bindService err:" + e);
            ready = true;
            callback.onComplete();
        }
    }

    /**
     * Returns true only when the com.hihonor.id package is installed and exports a service
     * matching the OAID action. Any lookup failure counts as unavailable.
     */
    private boolean isHonorServiceAvailable(Context context) {
        try {
            PackageManager packageManager = context.getPackageManager();

            // 检查OAID/AAID接口包名是否存在
            packageManager.getPackageInfo("com.hihonor.id", 0);

            final Intent intent = new Intent("com.hihonor.id.HnOaIdService");
            intent.setPackage("com.hihonor.id");

            // 检查OAID/AAID接口对外服务是否存在
            return !packageManager.queryIntentServices(intent, 0).isEmpty();
        } catch (PackageManager.NameNotFoundException e) {
            Logger.i("Pdd.HonorSupplier", "queryHonorIdServicec err:" + e);
            return false;
        } catch (Throwable e) {
            Logger.i("Pdd.HonorSupplier", "queryHonorIdServicec err:" + e);
            return false;
        }
    }

    public void requestOaid(final Context context) {
        ThreadPool.instance().computeTask("honor_oaid", () -> initOaid(context));
    }

    /**
     * On success, only the asynchronous request is sent, and the binding stays open until
     * handleOaidBundle. A null interface or any exception releases the binding and finishes the
     * lookup with whatever oaid is already held.
     */
    private void fetchOaidFromService(IBinder service) {
        try {
            HonorOaidService openDeviceIdService = HonorOaidService.Stub.asInterface(service);
            if (null != openDeviceIdService) {
                openDeviceIdService.requestOaid(new HonorOaidCallback.Stub() {
                    @Override
                    public void basicTypes(int statusCode, long delay, boolean needSync, float version, double freeSpace, String id) {
                        // 不用实现
                    }

                    @Override
                    public void onResult(int statusCode, Bundle bundle) throws RemoteException {
                        // Hands the bundle to the pool so the Binder callback thread returns
                        // quickly.
                        ThreadPool.instance().computeTask("honor_oaid", () -> handleOaidBundle(bundle));
                    }
                });
                return;
            }
        } catch (Throwable e) {
            Logger.e("Pdd.HonorSupplier", "getOAIDService err:" + e);
        }
        releaseService();
        ready = true;
        callback.onComplete();
    }

    private void releaseService() {
        try {
            if (boundContext != null && boundConnection != null) {
                boundContext.unbindService(boundConnection);
            }
        } catch (Throwable e) {
            Logger.e("Pdd.HonorSupplier", "unbindService err:" + e);
        }
        // Cleared even when unbinding throws, so a later release does not unbind the same
        // connection again.
        boundConnection = null;
    }

    /**
     * Unbinds before reading. The value comes from the "oa_id_flag" key; a missing key gives null.
     * A null bundle only unbinds, leaving ready false and the callback uncalled.
     */
    private void handleOaidBundle(Bundle bundle) {
        Logger.i("Pdd.HonorSupplier", "getOAID.handleResult " + bundle);
        releaseService();
        if (null != bundle) {
            oaid = bundle.getString("oa_id_flag");
            ready = true;
            callback.onComplete();
        }
    }

}
