/*
 * ScrollView that leaves horizontal drags to its children and reports scroll position and a drag
 * or idle state to optional listeners. onInterceptTouchEvent records the down point and, once a
 * move is mostly horizontal and beyond touch slop, stops intercepting for the rest of that
 * gesture. onScrollChanged forwards the vertical offset, and onTouchEvent maps moves to
 * RecyclerView's dragging constant and up or cancel to idle.
 */
package com.brisalin.android.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ScrollView;

import androidx.recyclerview.widget.RecyclerView;

// 自定义ScrollView
public class CustomScrollView extends ScrollView {

    private OnScrollListener listener = null;

    private float mStartX = 0;
    private float mStartY = 0;
    /**
     * System touch slop in pixels; horizontal movement must exceed it before a drag counts as
     * horizontal.
     */
    private final int mTouvhSlop;
    /**
     * Set once a gesture is judged horizontal and kept until the next down, up or cancel.
     */
    private boolean mIsVpDrag;
    private OnScrollStateListener scrollStateListener;

    public CustomScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mTouvhSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public CustomScrollView(Context context) {
        this(context, null);
    }

    public CustomScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);

        if (listener != null) {
            // Only the vertical offset is passed on; horizontal changes are not reported.
            listener.onScroll(getScrollY());
        }
    }


    public void setOnScrollListener(OnScrollListener listener) {
        this.listener = listener;
    }

    public void setOnScrollStateListener(OnScrollStateListener listener) {
        this.scrollStateListener = listener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mStartX = ev.getX();
                mStartY = ev.getY();
                mIsVpDrag = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // After a gesture is judged horizontal, every later move skips interception.
                if (mIsVpDrag) {
                    return false;
                }
                float endX = ev.getX();
                float endY = ev.getY();
                float distanceX = Math.abs(endX - mStartX);
                float distanceY = Math.abs(endY - mStartY);
                // 横向滑动超过阈值时不拦截，交给子View处理
                if (distanceX > mTouvhSlop && distanceX > distanceY) {
                    // Example: slop 16 with dx 30 and dy 10 gives 30 > 16 and 30 > 10, so the
                    // child keeps the gesture.
                    mIsVpDrag = true;
                    return false;
                }

                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                mIsVpDrag = false;
                break;
        }
        // All other cases use ScrollView's own vertical intercept logic.
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Every move reports DRAGGING, so the listener can receive it many times in one gesture,
        // and only for events that reach this view's own touch handling.
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                if (scrollStateListener != null) {
                    scrollStateListener.onStateChanged(RecyclerView.SCROLL_STATE_DRAGGING);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (scrollStateListener != null) {
                    scrollStateListener.onStateChanged(RecyclerView.SCROLL_STATE_IDLE);
                }
                break;
        }
        return super.onTouchEvent(ev);
    }



    public interface OnScrollListener {
        void onScroll(int scrollY);
    }

    public interface OnScrollStateListener {
        void onStateChanged(int newState);
    }

}
