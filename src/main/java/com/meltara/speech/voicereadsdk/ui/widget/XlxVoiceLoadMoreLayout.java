/*
 * Watches touches passing to a wrapped list without taking them. When the finger drags upward far
 * enough while the list cannot scroll further down, it shows a "loading" footer and, if allowed,
 * asks the listener for more. The loading flag blocks further triggers until finishLoadMore clears
 * it and hides the footer.
 */
package com.meltara.speech.voicereadsdk.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Wraps a list: pulling up past its end shows "loading" and, while callLoadMore holds, asks the
 * listener for more; finishLoadMore hides it again.
 */
public class XlxVoiceLoadMoreLayout extends FrameLayout {
    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    private final TextView footer;
    private final int touchSlop;
    /**
     * openLoadMore starts off, so nothing triggers until setOpenLoadMore(true). With callLoadMore
     * false, a pull still shows the footer and sets the loading flag but calls no listener.
     */
    private boolean openLoadMore, callLoadMore = true, loadingMore;
    private OnLoadMoreListener listener;
    private float downY;

    public XlxVoiceLoadMoreLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        footer = new TextView(context);
        footer.setText("加载中...");
        footer.setTextColor(Color.WHITE);
        footer.setPadding(0, 0, 0, 60);
        footer.setVisibility(View.GONE);
        addView(footer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
    }

    public void setOpenLoadMore(boolean open) {
        openLoadMore = open;
    }

    public void setCallLoadMore(boolean call) {
        callLoadMore = call;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        this.listener = listener;
    }

    public boolean isLoadingMore() {
        return loadingMore;
    }

    public void finishLoadMore() {
        loadingMore = false;
        footer.setVisibility(View.GONE);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && openLoadMore && !loadingMore
                && downY - ev.getY() > touchSlop * 3 && getChildCount() > 1
                && !(getChildAt(0) == footer ? getChildAt(1) : getChildAt(0)).canScrollVertically(1)) {
            // The pull must rise more than three touch slops above the down point: with an 8 px
            // slop, more than 24 px. The list checked is whichever child is not the footer,
            // because the footer starts as child 0 and moves to the end after bringToFront.
            loadingMore = true;
            footer.setVisibility(View.VISIBLE);
            footer.bringToFront();
            if (callLoadMore && listener != null) listener.onLoadMore();
        }
        // Returning false never steals the gesture, so the list keeps scrolling while this layout
        // watches.
        return false;
    }
}
