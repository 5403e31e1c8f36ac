// Stand-in for the speech auth library's request credentials that TemporaryToken fills: query parameters or headers.
package com.baidu.asr.authlibrary;

import java.util.Map;

public class AuthRequestInfo {
    public Map<String, String> params;
    public Map<String, String> headers;
}
