// Stand-in for the Taobao open-platform authorisation callback (alibcextend).
package com.randy.alibcextend.auth;

public interface AuthCallback {
    void onSuccess(String accessToken, String expireTime);

    void onError(String code, String msg);
}
