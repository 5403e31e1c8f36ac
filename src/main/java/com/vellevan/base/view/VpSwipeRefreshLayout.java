/*
 * Refresh layout that stops intercepting a gesture once the gesture turns mainly horizontal,
 * leaving it to a horizontally scrolling child. It records the down point and measures each move
 * against the platform touch slop. The dragging flag keeps the rest of a claimed gesture
 * uninterceptable until up or cancel clears it.
 */
package com.vellevan.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * 解决 ViewPager 与 SwipeRefreshLayout 的滑动冲突：横向滑动超过阈值后本次手势不再拦截
 */
public class VpSwipeRefreshLayout extends SwipeRefreshLayout {
    private float downX;
    private float downY;
    private boolean dragging;
    private final int touchSlop;

    public VpSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (dragging) return false;
                float distanceX = Math.abs(ev.getX() - downX);
                // Example: with a slop of 16 px, a move 20 px across and 5 px down counts as
                // horizontal, while 20 across and 30 down goes to the refresh layout.
                if (distanceX > touchSlop && distanceX > Math.abs(ev.getY() - downY)) {
                    dragging = true;
                    return false;
                }
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }
}
