/*
 * SwipeRefreshLayout whose child-can-scroll-up test can come from a callback, letting the caller
 * decide when the content counts as scrolled to its top.
 */
package com.brisalin.android.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class CustomSwipeToRefresh extends SwipeRefreshLayout {
    public CustomSwipeToRefresh(@NonNull Context context) {
        super(context);
    }

    public CustomSwipeToRefresh(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    public interface CanChildScrollUpCallback {
        boolean canSwipeRefreshChildScrollUp();
    }

    private CanChildScrollUpCallback mCanChildScrollUpCallback;

    public void setmCanChildScrollUpCallback(CanChildScrollUpCallback callback) {
        mCanChildScrollUpCallback = callback;
    }

    public CanChildScrollUpCallback getmCanChildScrollUpCallback(){
        return mCanChildScrollUpCallback;
    }

    @Override
    public boolean canChildScrollUp() {
        // Without a callback the layout's default check applies; a true result keeps the
        // pull-to-refresh gesture from starting.
        if (mCanChildScrollUpCallback != null) {
            return mCanChildScrollUpCallback.canSwipeRefreshChildScrollUp();
        }
        return super.canChildScrollUp();
    }
}
