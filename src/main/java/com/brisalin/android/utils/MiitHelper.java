/*
 * Requests the device OAID through MdidSdkHelper and hands it to an AppIdsUpdater callback.
 * initMdid starts the SDK with this object as its IIdentifierListener, so the identifier arrives
 * later in OnSupport rather than as a return value. initMdid itself only logs the SDK's return
 * code.
 */
package com.brisalin.android.utils;

import android.content.Context;
import android.support.annotation.NonNull;
import android.util.Log;

import com.bun.miitmdid.core.IIdentifierListener;
import com.bun.miitmdid.core.MdidSdkHelper;
import com.bun.miitmdid.supplier.IdSupplier;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;


/**
 * 主调用类， 请求获取oaid接口
 *
 */
public class MiitHelper implements IIdentifierListener {
    public static ChangeQuickRedirect patchRedirect;
    private AppIdsUpdater _listener;

    public MiitHelper(AppIdsUpdater callback) {
        this._listener = callback;
    }

    public void initMdid(Context cxt) {

        if (PatchProxy.proxy(new Object[]{cxt}, this, patchRedirect, false, 8124, new Class[]{Context.class}, void.class).isSupported) {
            return;
        }
        long timeCost = System.currentTimeMillis();
        // 调用sdk, oaid通过OnSupport回调获取
        int errCode = callInitSdk(cxt);

        timeCost = System.currentTimeMillis() - timeCost;
        Log.d(getClass().getSimpleName(), "return value: " + String.valueOf(errCode));
    }

    private int callInitSdk(Context cxt) {


        PatchProxyResult result = PatchProxy.proxy(new Object[]{cxt}, this, patchRedirect, false, 8125,
                new Class[]{Context.class}, int.class);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // The returned int is only a status code; the identifier comes through OnSupport on this
        // object.
        int errCode = MdidSdkHelper.InitSdk(cxt, true, this);
        return errCode;
    }

    @Override
    public void OnSupport(boolean isSupport, IdSupplier _supplier) {

        // The boolean is boxed as a Byte of 1 or 0 to fit the proxy's argument array.
        if (PatchProxy.proxy(new Object[]{new Byte(isSupport ? (byte) 1 : (byte) 0), _supplier}, this, patchRedirect, false, 8126,
                new Class[]{boolean.class, IdSupplier.class}, void.class).isSupported) {
            return;
        }

        // A null supplier ends the call with no callback, so the listener hears nothing.
        if (_supplier == null) {
            return;
        }
        // isSupport is not checked: whenever a supplier exists, its OAID is read, the supplier is
        // shut down, and the value is then passed to the listener.
        String OAID = _supplier.getOAID();
        _supplier.shutDown();
        if (_listener != null) {
            _listener.OnIdsAvalid(OAID);
        }
    }


    public interface AppIdsUpdater {
        void OnIdsAvalid(@NonNull String oaid);
    }
}
