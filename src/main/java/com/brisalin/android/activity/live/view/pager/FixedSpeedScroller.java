/*
 * A Scroller with replaced durations: the four-argument startScroll always uses mDuration. The
 * five-argument one uses mDuration or half the caller's duration, depending on the time since
 * mRecentTouchTime.
 */
package com.brisalin.android.activity.live.view.pager;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

public class FixedSpeedScroller extends Scroller {

    /**
     * A System.currentTimeMillis value set only in the constructor. With the default mDuration, a
     * call 1 s later with duration 600 runs 300 ms; one 3 s later runs 1500 ms.
     */
    private long mRecentTouchTime;
    private int mDuration = 1500;

    FixedSpeedScroller(Context context, Interpolator interpolator, long time) {
        super(context, interpolator);
        mRecentTouchTime = time;
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        // more than 2 seconds since the last touch: fixed duration, otherwise half the requested one
        long time = System.currentTimeMillis() - mRecentTouchTime;
        super.startScroll(startX, startY, dx, dy, time > 2000 ? mDuration : duration / 2);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy) {
        super.startScroll(startX, startY, dx, dy, mDuration);
    }

    void setDuration(int mDuration) {
        this.mDuration = mDuration;
    }

}
