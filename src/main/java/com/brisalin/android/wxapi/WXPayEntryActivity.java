package com.brisalin.android.wxapi;

/**
 * WeChat starts this screen with its answer to a payment (PayResp); it goes on to the pay listener that
 * WXUtils.wechatPayment was given.
 */
public class WXPayEntryActivity extends WXEntryActivity {

    @Override
    boolean isPay() {
        return true;
    }
}
