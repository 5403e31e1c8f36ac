// Stands in for the Alipay SDK's AuthTask. As with PayTask, the web sign-in it would turn to without the Alipay app
// lies on the maker's hosts, so every authorisation ends as the SDK ends one it cannot reach: resultStatus 6002, no
// auth code.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.Map;

public class AuthTask {
    public AuthTask(Activity activity) {
    }

    public synchronized Map<String, String> authV2(String authInfo, boolean isShowLoading) {
        return PayTask.unreachable();
    }
}
