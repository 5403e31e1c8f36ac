/*
 * Holds a token string with its absolute expiry and turns the token into request auth data by its
 * format: open-API style tokens become an access_token parameter, IAM tokens an Authorization
 * header.
 */
package com.baidu.asr.authlibrary;

import java.util.HashMap;
import java.util.regex.Pattern;

public class TemporaryToken {

    public String token;
    public long expireTime; //绝对超时时间
    protected int createTime;

    public TemporaryToken(String token, long expireTime) {
        this.token = token;
        this.expireTime = expireTime;
    }

    public TemporaryToken(String token, String refreshToken) {
        this.token = token;
    }

    protected boolean isOpenAPIToken() {
        // The whole token must match: digits, a word, then three digit groups joined by dots, the
        // last followed by a hyphen and digits, as in 1.ab.2.3.4-5.
        return Pattern.matches("\\d+\\.\\w+\\.\\d+\\.\\d+\\.\\d+-\\d+", this.token);
    }

    protected boolean isIAMToken() {
        return this.token.startsWith("bce-v3/");
    }

    protected AuthRequestInfo getAuthRequestInfo() {
        if (isOpenAPIToken()) {
            AuthRequestInfo authRequestInfo = new AuthRequestInfo();
            authRequestInfo.params = new HashMap<String, String>();
            authRequestInfo.params.put("access_token", this.token);
            return authRequestInfo;
        } else if (isIAMToken()) {
            AuthRequestInfo authRequestInfo = new AuthRequestInfo();
            authRequestInfo.headers = new HashMap<String, String>();
            authRequestInfo.headers.put("Authorization", this.token);
            return authRequestInfo;
        } else {
            // Any other format, an empty token included, fails here with an unchecked exception.
            throw new RuntimeException("Invalid token");
        }
    }
}
