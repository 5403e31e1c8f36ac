// Stand-in for the speech auth library's token-refreshed callback that TimeControl calls.
package com.baidu.asr.authlibrary;

public interface UpdateTokenCallback {
    void onTokenUpDate(String token);
}
