/*
 * Uses the shared Holder instance to read the ad parcelled under the intent's "data" extra and
 * toast its selling-point introduction for the long duration.
 */
package com.meltara.speech.util;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.Toast;

import com.meltara.speech.voicereadsdk.bean.resp.SingleAdDetailResult;

/** Shows the selling point of the page's ad ("data" extra) as a tip. */
public class AdvertTipHelper {
    public static final class Holder {
        public static final AdvertTipHelper INSTANCE = new AdvertTipHelper();
    }

    public void show(Activity activity) {
        SingleAdDetailResult ad = activity.getIntent().getParcelableExtra("data");
        // A missing ad, a missing selling point or empty text shows nothing.
        String tip = ad == null || ad.sellingPoint == null ? null : ad.sellingPoint.getPointIntroduce();
        if (!TextUtils.isEmpty(tip)) Toast.makeText(activity, tip, Toast.LENGTH_LONG).show();
    }
}
