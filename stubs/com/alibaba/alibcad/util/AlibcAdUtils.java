// Stand-in for the Taobao affiliate-ad conversion: no affiliate server here, so it fails.
package com.alibaba.alibcad.util;

import com.alibaba.alibcad.AlibcAdSDK;
import com.alibaba.alibcprotocol.callback.CpsCommitCallback;

public class AlibcAdUtils {
    public static void executeConvert(boolean miniapp, String bizType, String url, String recoveryId, CpsCommitCallback callback) {
        AlibcAdSDK.getInstance().commitTaokeInfo(url, null, callback);
    }
}
