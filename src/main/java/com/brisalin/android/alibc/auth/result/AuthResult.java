/*
 * All parsing happens in the constructor; the getters return the stored fields, and any value not
 * found stays null.
 */
package com.brisalin.android.alibc.auth.result;

import android.text.TextUtils;

import java.util.Map;

/**
 * Reads an authorization result map: resultStatus and memo, and from result
 * ("k=v&k=v") the result_code and auth_code. With removeBrackets, surrounding quotes or braces of
 * the values are dropped.
 */
public class AuthResult {
    private String resultStatus;
    private String memo;
    private String resultCode;
    private String authCode;

    public AuthResult(Map<String, String> rawResult, boolean removeBrackets) {
        // A null map leaves all four fields null.
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        memo = rawResult.get("memo");
        String result = rawResult.get("result");
        // Without a result string, resultCode and authCode stay null.
        if (TextUtils.isEmpty(result)) {
            return;
        }
        // Pairs without '=' are skipped, and a repeated key keeps its last value.
        for (String pair : result.split("&")) {
            int eq = pair.indexOf('=');
            if (eq < 0) {
                continue;
            }
            String key = pair.substring(0, eq);
            // Only the first '=' splits, e.g. "auth_code=a=b" yields "a=b".
            String value = pair.substring(eq + 1);
            if (removeBrackets) {
                // Strips a leading run of quotes or braces and a trailing run, e.g. "{\"x\"}"
                // becomes x.
                value = value.replaceAll("^[\"{]+|[\"}]+$", "");
            }
            if ("result_code".equals(key)) {
                resultCode = value;
            } else if ("auth_code".equals(key)) {
                authCode = value;
            }
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getMemo() {
        return memo;
    }

    public String getResultCode() {
        return resultCode;
    }

    public String getAuthCode() {
        return authCode;
    }
}
