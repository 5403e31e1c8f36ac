/*
 * NestedScrollView that reports the touch-drag state and the vertical scroll position to listeners
 * typed by CustomScrollView. Each move event reports state 0x01, an up or cancel event reports
 * 0x00, and every touch event still goes to the normal scrolling code. Each scroll change passes
 * on the new vertical offset.
 */
package com.brisalin.android.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.core.widget.NestedScrollView;

public class StateNestedScrollView extends NestedScrollView {

    private CustomScrollView.OnScrollStateListener scrollStateListener;
    private CustomScrollView.OnScrollListener listener = null;

    public StateNestedScrollView(Context context) {
        super(context);
    }

    public StateNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StateNestedScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnScrollStateListener(CustomScrollView.OnScrollStateListener listener) {
        this.scrollStateListener = listener;
    }

    public void setOnScrollListener(CustomScrollView.OnScrollListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE: {
                if (scrollStateListener != null) {
                    // This is sent on every move event, so the listener sees 0x01 many times
                    // during one drag.
                    scrollStateListener.onStateChanged(0x01);
                }
                return super.onTouchEvent(ev);
            }
            // The up case has an empty block and falls through to cancel and then to default, so
            // both report 0x00 and reach super.
            case MotionEvent.ACTION_UP: {
            }
            case MotionEvent.ACTION_CANCEL:
                if (scrollStateListener != null) {
                    scrollStateListener.onStateChanged(0x00);
                }
            default:
                return super.onTouchEvent(ev);
        }
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (this.listener != null) {
            listener.onScroll(getScrollY());
        }
    }
}
