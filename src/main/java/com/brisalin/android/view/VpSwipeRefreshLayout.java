/*
 * SwipeRefreshLayout that stops intercepting a touch gesture once it turns mostly horizontal, so a
 * horizontally swiping child such as a ViewPager keeps the gesture. The down position is saved on
 * ACTION_DOWN, and each move is compared against it and the system touch slop.
 */
package com.brisalin.android.view;

import android.content.Context;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

/**
 * 解决viewpager与SwipeRefreshLayout的滑动冲突
 */
public class VpSwipeRefreshLayout extends SwipeRefreshLayout {
    private float downY;
    private float downX;
    /**
     * Set once a gesture is judged horizontal, and stays true until the next down, up or cancel.
     */
    private boolean dragging;
    private final int touchSlop;

    public VpSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN://记录按下的位置和状态
                downY = ev.getY();
                downX = ev.getX();
                dragging = false;
                break;
            case MotionEvent.ACTION_CANCEL://取消后
            case MotionEvent.ACTION_UP://松手后
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE://横向滑动超过系统阈值时不拦截
                if (dragging) return false;
                float upY = ev.getY();
                float distanceX = Math.abs(ev.getX() - downX);
                float distanceY = Math.abs(upY - downY);
                // The sideways move must exceed both the slop and the vertical move. With a slop
                // of 16, moving 30 px sideways and 10 px down stops interception for the rest of
                // the gesture.
                if (distanceX > touchSlop && distanceX > distanceY) {
                    dragging = true;
                    return false;
                }
                break;
        }
        // All other events still go to the parent, so its own pull-to-refresh detection keeps
        // working.
        return super.onInterceptTouchEvent(ev);
    }

}
