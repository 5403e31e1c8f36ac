// Stand-in for the Taobao trade SDK's app-link result callback.
package com.alibaba.alibcprotocol.callback;

public interface AppLinkOpenCallback {
    void getLinkUrl(boolean success, String targetClient, String link, int errorCode);

    void supportFail(String errorCode, String errorMsg);
}
