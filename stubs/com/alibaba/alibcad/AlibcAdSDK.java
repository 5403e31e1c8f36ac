// Stand-in for the Taobao affiliate-ad component: no affiliate server here, so conversions fail and no click id is found.
package com.alibaba.alibcad;

import android.os.Handler;
import android.os.Looper;

import com.alibaba.alibcprotocol.callback.CpsCommitCallback;

import java.util.Map;

public class AlibcAdSDK {
    private static final AlibcAdSDK INSTANCE = new AlibcAdSDK();

    public static AlibcAdSDK getInstance() { return INSTANCE; }

    public void commitTaokeInfo(String url, Map<String, String> params, CpsCommitCallback callback) {
        if (callback != null) new Handler(Looper.getMainLooper()).post(() -> callback.onFail("-1", "affiliate service not available"));
    }

    public String handleAdUrl(String url) { return ""; }
}
