package com.brisalin.android.alibc.auth.listener;

/**
 * Receives the consent dialog's choice: agree or decline.
 */
public interface AlipayAuthListener {
    // 同意按钮
    void agree();
    // 不同意按钮
    void noAgree();
}
