// Stand-in for the speech auth library's token source that TimeControl polls.
package com.baidu.asr.authlibrary;

public interface TokenCallback {
    TemporaryToken getToken();
}
