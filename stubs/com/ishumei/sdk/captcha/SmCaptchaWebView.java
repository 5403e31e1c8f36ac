// Stand-in for the risk SDK's slider captcha view: it loads nothing, and initWithOption returns a failure code, so
// there is never a captcha verdict.
package com.ishumei.sdk.captcha;

import android.content.Context;
import android.webkit.WebView;

public class SmCaptchaWebView extends WebView {
    public static final int SMCAPTCHA_SUCCESS = 0;
    private static final int UNAVAILABLE = -1;

    public interface ResultListener {
        void onError(int code);

        void onReady();

        void onSuccess(CharSequence rid, boolean pass);
    }

    public static class SmOption {
        public String organization, appId, mode, tipMessage, deviceId;
    }

    public SmCaptchaWebView(Context context) { super(context); }

    public int initWithOption(SmOption option, ResultListener listener) { return UNAVAILABLE; }
}
