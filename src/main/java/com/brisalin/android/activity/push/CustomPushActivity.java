/*
 * Handles a tapped push notification by reading the JSON "body" extra. If its extra object carries
 * a non-empty directUrl, it opens NplusActivity with that URL as BUNDLE_URL. It then closes itself
 * in either case. Parsing and navigation are posted as one task to the main thread's Handler.
 */
package com.brisalin.android.activity.push;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.brisalin.android.activity.route.NplusActivity;
import com.brisalin.android.model.PushModel;
import com.brisalin.android.utils.LogUtil;
import com.umeng.message.UmengNotifyClickActivity;

public class CustomPushActivity extends UmengNotifyClickActivity {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public void onMessage(final Intent intent) {
        // When a loaded patch supports this method, the patch handles the call and the original
        // body is skipped; the Runnable's run() opens with the same guard.
        if (PatchProxy.proxy(new Object[]{intent}, this, changeQuickRedirect, false, 4058, new Class[]{Intent.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onMessage(intent);


        final String body = intent.getStringExtra("body");
        // body中的json格式类的数据解析
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public static ChangeQuickRedirect changeQuickRedirect;
            @Override
            public void run() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4059, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                if(!TextUtils.isEmpty(body)) {
                    Gson gson = new Gson();
                    PushModel pushModel = gson.fromJson(body, PushModel.class);
                    // Each step of the chain is null-checked, so a body with no extra object or an
                    // empty directUrl skips navigation and goes straight to finish().
                    if(pushModel != null && pushModel.getExtra()!= null && !TextUtils.isEmpty(pushModel.getExtra().getDirectUrl())) {
                        LogUtil.log("directUrl:" + pushModel.getExtra().getDirectUrl());

                        //跳转新页面
                        Intent intentNplus = new Intent(CustomPushActivity.this, NplusActivity.class);
                        intentNplus.putExtra("BUNDLE_URL", pushModel.getExtra().getDirectUrl());
                        intentNplus.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intentNplus);

                    }
                }
                // Reached whether or not a URL was found, so the activity closes after handling
                // the message.
                CustomPushActivity.this.finish();
            }
        });
    }
}
