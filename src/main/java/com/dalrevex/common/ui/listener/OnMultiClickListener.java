/*
 * Debounces clicks: a click reaches onMultiClick only if at least 500 ms have passed since the
 * last forwarded click. lastClickTime starts at 0, so the first click passes, and dropped clicks
 * do not reset the timer.
 */
package com.dalrevex.common.ui.listener;

import android.view.View;

/**
 * 多次点击时变换成一次点击事件的监听器
 */
public abstract class OnMultiClickListener implements View.OnClickListener {

    // 最小点击时间间隔
    private static final int MIN_CLICK_DELAY_TIME = 500;

    private long lastClickTime;

    @Override
    public void onClick(View v) {
        long currentTime = System.currentTimeMillis();
        long deltaTime = currentTime - lastClickTime;
        if (deltaTime < MIN_CLICK_DELAY_TIME) {
            return;
        }
        lastClickTime = currentTime;
        onMultiClick(v);
    }

    public abstract void onMultiClick(View v);
}
