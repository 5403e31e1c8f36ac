/*
 * Reads the Meizu Flyme OAID from the openid content provider. When the provider has no value yet,
 * it may register a broadcast receiver that reads the provider again once the system announces an
 * ID change. init performs one provider query, and parseCursor turns the first row into a value, a
 * code and an expiry. The receiver accepts only broadcasts aimed at this package with type "oaid"
 * before re-querying. The changeReceiver field limits registration to one attempt per instance.
 */
package com.valdanor.pinduoduo.supplier.d;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import com.valdanor.pinduoduo.oaid.proxy.AppBuildInfo;
import com.valdanor.pinduoduo.oaid.proxy.DeprecatedAb;
import com.valdanor.pinduoduo.oaid.proxy.Logger;
import com.valdanor.pinduoduo.supplier.BaseOaidSupplier;
import com.valdanor.pinduoduo.supplier.IdSupplier;

import java.util.List;

public class FlymeOaidSupplier extends BaseOaidSupplier implements IdSupplier {

    /**
     * Non-null once registration has been attempted, even if registerReceiver threw, which blocks
     * any later attempt.
     */
    private BroadcastReceiver changeReceiver;

    private class OaidChangeReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (context == null || intent == null) {
                return;
            }
            // A notify flag of 1 names a single package, 2 a list of packages, and 0 accepts the
            // broadcast for every app. Any other flag is ignored.
            boolean isIdValid = false;
            int mNotifyFlag = intent.getIntExtra("openIdNotifyFlag", 0);
            Logger.d("Identifier", "shouldUpdateId, notifyFlag : " + mNotifyFlag);
            if (mNotifyFlag == 1) {
                String mCallerPkg = intent.getStringExtra("openIdPackage");
                // For example, flag 1 with openIdPackage equal to this app's package name passes,
                // while any other package name is dropped.
                isIdValid = TextUtils.equals(mCallerPkg, context.getPackageName());
            } else if (mNotifyFlag == 2) {
                List<String> mCallerPkgList = intent.getStringArrayListExtra("openIdPackageList");
                if (mCallerPkgList != null) {
                    isIdValid = mCallerPkgList.contains(context.getPackageName());
                }
            } else if (mNotifyFlag == 0) {
                isIdValid = true;
            }
            if (!isIdValid) {
                return;
            }
            String idType = intent.getStringExtra("openIdType");
            Logger.d("Identifier", "shouldUpdateId, openIdType : " + idType);
            if (TextUtils.equals("oaid", idType)) {
                readOaidFromProvider(context);
            }
        }
    }

    /**
     * A non-empty value is stored and published. An empty value with a code other than 1000 may
     * register the change receiver; code 1000 with no value does neither. ready ends true in every
     * case, including when the query throws or returns no cursor.
     */
    private void readOaidFromProvider(Context context) {
        Uri idUri = Uri.parse("content://com.meizu.flyme.openidsdk/");
        // The try-with-resources block closes the cursor after parsing whenever the query returned
        // one.
        try (Cursor cursor = context.getContentResolver().query(idUri, null, null, new String[]{"oaid"}, null)) {
            if (cursor != null) {
                MeizuIdResult r = parseCursor(cursor);
                if (!TextUtils.isEmpty(r.value)) {
                    cachedOaid = r.value;
                    Logger.i("Identifier", "oaid is: %s", cachedOaid);
                    notifyOaid(cachedOaid);
                    ready = true;
                } else if (r.code != 1000) {
                    // Debug builds register regardless of the flag.
                    if (AppBuildInfo.instance().isDEBUG()
                            || DeprecatedAb.instance().isFlowControl("ab_enable_meizu_oaid_receiver_5200", true)) {
                        registerChangeReceiver(context);
                    }
                }
            }
        } catch (Throwable ignored) {
        }
        ready = true;
    }


    /**
     * May be reached again when the receiver triggers another provider read. The null check keeps
     * that from registering a second receiver.
     */
    private void registerChangeReceiver(Context context) {
        if (changeReceiver != null) {
            return;
        }
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.meizu.flyme.openid.ACTION_OPEN_ID_CHANGE");
        changeReceiver = new OaidChangeReceiver();
        try {
            // From Android 13 (TIRAMISU), registerReceiver accepts an export flag; this branch
            // marks the receiver exported so system broadcasts reach it. In both branches only
            // senders holding the given permission can deliver.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && DeprecatedAb.instance().isFlowControl("ab_mezu_adapt_new_reciever_65100", false)) {
                context.registerReceiver(changeReceiver, filter, "com.meizu.flyme.openid.permission.OPEN_ID_CHANGE", null, Context.RECEIVER_EXPORTED);
            } else {
                context.registerReceiver(changeReceiver, filter, "com.meizu.flyme.openid.permission.OPEN_ID_CHANGE", null);
            }
        } catch (Throwable t) {
            Logger.i("Identifier", "mezu register receiver fail: " + t);
        }
    }

    @Override
    public void init(Context context) {
        readOaidFromProvider(context);
    }

    @Override
    public String getOAID() {
        return cachedOaid;
    }

    /**
     * Reads only the first row, starting from value null and code 0. A missing column is logged
     * and leaves its field unchanged. For example, a row without a "code" column keeps code 0,
     * which is not 1000, so an empty value leads the caller to register the receiver.
     */
    private MeizuIdResult parseCursor(Cursor cursor) {
        MeizuIdResult r = new MeizuIdResult(null, 0);
        if (cursor == null) {
            Logger.i("Identifier", "parseValue fail, cursor is null.");
        } else if (cursor.isClosed()) {
            Logger.i("Identifier", "parseValue fail, cursor is closed.");
        } else {
            cursor.moveToFirst();
            int idx = cursor.getColumnIndex("value");
            if (idx >= 0) {
                r.value = cursor.getString(idx);
            } else {
                Logger.i("Identifier", "parseValue fail, index < 0.");
            }
            idx = cursor.getColumnIndex("code");
            if (idx >= 0) {
                r.code = cursor.getInt(idx);
            } else {
                Logger.i("Identifier", "parseCode fail, index < 0.");
            }
            idx = cursor.getColumnIndex("expired");
            if (idx >= 0) {
                r.expired = cursor.getLong(idx);
            } else {
                Logger.i("Identifier", "parseExpired fail, index < 0.");
            }
        }
        return r;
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
