/*
 * Makes a linear RecyclerView snap to one page per swipe with PagerSnapHelper and turns layout
 * events into page callbacks. The first child attach signals that setup is complete, each child
 * detach reports a released page, and each settled scroll reports the selected page. The last
 * scroll delta is kept so a release can say which way the list was moving.
 */
package com.meltara.speech.voicereadsdk.ui.widget.viewpager;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.meltara.speech.pager.OnViewPagerListener;

/** A list that moves one full page at a time and reports its pages to onViewPagerListener. */
public class ViewPagerLayoutManager extends LinearLayoutManager {
    public OnViewPagerListener onViewPagerListener;
    private final PagerSnapHelper snapHelper = new PagerSnapHelper();
    /**
     * Set once the first child attaches while a listener is present, so onInitComplete fires at
     * most once per manager.
     */
    private boolean initDone;
    private int drift;

    public ViewPagerLayoutManager(Context context, int orientation) {
        super(context, orientation, false);
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        snapHelper.attachToRecyclerView(view);
        view.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View child) {
                if (!initDone && onViewPagerListener != null) {
                    initDone = true;
                    // Posted to the view's message queue, so the callback runs after the attach
                    // has finished rather than inside it.
                    view.post(onViewPagerListener::onInitComplete);
                }
            }

            @Override
            public void onChildViewDetachedFromWindow(View child) {
                // The first argument is true when the last scroll delta was zero or positive, that
                // is, toward later items.
                if (onViewPagerListener != null) onViewPagerListener.onPageRelease(drift >= 0, getPosition(child));
            }
        });
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        View page = state == RecyclerView.SCROLL_STATE_IDLE ? snapHelper.findSnapView(this) : null;
        if (page != null && onViewPagerListener != null) {
            int position = getPosition(page);
            // The second argument is true only for the final item; with 5 items, that is position
            // 4.
            onViewPagerListener.onPageSelected(position, position == getItemCount() - 1);
        }
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        drift = dy;
        return super.scrollVerticallyBy(dy, recycler, state);
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        drift = dx;
        return super.scrollHorizontallyBy(dx, recycler, state);
    }
}
