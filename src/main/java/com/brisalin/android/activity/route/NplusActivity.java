/*
 * Resolves a target URL from the launching intent, makes sure the main activity is running, then
 * hands the URL to SchemeUtil. The URL comes from the BUNDLE_URL extra if present, otherwise from
 * the directUrl query parameter of the intent data. The screen finishes itself three seconds after
 * initView, whether or not a URL was found.
 */
package com.brisalin.android.activity.route;

import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;

import com.brisalin.android.R;
import com.brisalin.android.activity.MainActivity;
import com.brisalin.android.activity.base.BaseActivity;
import com.brisalin.android.dot.DotLog;
import com.brisalin.android.utils.SchemeUtil;
import com.brisalin.android.utils.ToastUtil;
import com.vellevan.base.utils.LogUtil;

import java.util.Objects;

public class NplusActivity extends BaseActivity {

    @Override
    public void init() {
        //该页面不需要复制口令弹窗
        hideCopyDialog();
    }

    /**
     * Returns the extra when it is non-empty. Otherwise it returns directUrl from the data URI,
     * which is null if that parameter is absent. It returns "" when there is no data URI.
     */
    private String skipToPage() {
        try {

            String url = NplusActivity.this.getIntent().getStringExtra("BUNDLE_URL");
            if (!TextUtils.isEmpty(url)) {
                return url;
            }
            Uri uri = getIntent().getData();
            if (null != uri) {
                String directUrl = uri.getQueryParameter("directUrl");

                if (!TextUtils.isEmpty(uri.getQueryParameter("invigorate"))) {
                    // Values other than 1 or 2 log nothing. A non-numeric value throws, and the
                    // catch below still returns directUrl, so only the logging is skipped.
                    switch (Integer.parseInt(Objects.requireNonNull(uri.getQueryParameter("invigorate")))) {
                        case 1:
                            new DotLog().setEventName("getui_invigorate_meagess")
                                    .add("pushNews", uri.toString())
                                    .commit();
                            break;
                        case 2:
                            new DotLog().setEventName("mob_invigorate_meagess")
                                    .add("pushNews", uri.toString())
                                    .commit();
                            break;
                    }
                }
                return directUrl;
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
            Uri uri = getIntent().getData();
            if (null != uri) {
                return uri.getQueryParameter("directUrl");
            }
        }

        return "";
    }

    @Override
    public void initView() {
        String directUrl = skipToPage();

        if (!TextUtils.isEmpty(directUrl)) {
            LogUtil.debugLog("directUrl:" + directUrl);
            // Starting the main activity first when it is absent or destroyed leaves it underneath
            // the scheme page.
            if (MainActivity.getActivity() == null || MainActivity.getActivity().isDestroyed())
                MainActivity.startActivity(this);
            SchemeUtil.schemePage(this, directUrl);
        } else {
            ToastUtil.showLongToast(this, "跳转地址为空");
        }

        // Runs on the main thread's looper, so finish happens even after the empty-URL toast.
        new Handler().postDelayed(() -> {
            finish();
        }, 3000);
    }

    @Override
    public int getContentView() {
        return R.layout.activity_nplus;
    }
}
