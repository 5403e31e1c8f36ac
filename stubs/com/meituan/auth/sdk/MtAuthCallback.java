// Stand-in for the Meituan auth SDK's result callback.
package com.meituan.auth.sdk;

public interface MtAuthCallback {
    void onSuccess(MtAuthResult result);

    void onFailure(int errCode, String errMsg);
}
