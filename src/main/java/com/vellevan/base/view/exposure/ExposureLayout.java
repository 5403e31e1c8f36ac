/*
 * Tracks whether this layout has stayed visible enough for long enough. checkExposure runs before
 * every draw through a pre-draw listener that is registered only while attached, and on each app
 * bar offset change. It starts a timer when the visible share first reaches showRatio, reports
 * true once timeLimit has passed, and resets and reports false as soon as the share drops.
 * setExposed forwards only changes, so the callback sees alternating true and false.
 */
package com.vellevan.base.view.exposure;

import android.content.Context;
import android.graphics.Rect;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

/**
 * 曝光布局：可见面积占比达到 showRatio 并持续 timeLimit 毫秒后回调 show(true)，
 * 之后不再满足时回调 show(false)。在每次布局、滚动和绘制前检查。
 */
public class ExposureLayout extends FrameLayout implements ViewTreeObserver.OnPreDrawListener {
    private IExposureCallback exposureCallback;
    private float showRatio = 0.5f;
    /**
     * Defaults to 0, so exposure is reported on the first check that finds the view visible
     * enough.
     */
    private long timeLimit;
    /**
     * Uptime when the view last became visible enough; -1 means no timer is running.
     */
    private long visibleSince = -1;
    private boolean exposed;
    private final Rect rect = new Rect();

    public ExposureLayout(Context context) {
        this(context, null);
    }

    public ExposureLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IExposureCallback getExposureCallback() {
        return exposureCallback;
    }

    public void setExposureCallback(IExposureCallback exposureCallback) {
        this.exposureCallback = exposureCallback;
    }

    public float getShowRatio() {
        return showRatio;
    }

    public void setShowRatio(float showRatio) {
        this.showRatio = showRatio;
    }

    public long getTimeLimit() {
        return timeLimit;
    }

    public void setTimeLimit(long timeLimit) {
        this.timeLimit = timeLimit;
    }

    /** Passes the app bar's vertical offset to [offsetListener] and checks exposure again as it scrolls. */
    public void setAppBarLayout(com.google.android.material.appbar.AppBarLayout appBarLayout, kotlin.jvm.functions.Function1<Integer, kotlin.Unit> offsetListener) {
        if (appBarLayout == null) return;
        appBarLayout.addOnOffsetChangedListener((com.google.android.material.appbar.AppBarLayout.OnOffsetChangedListener) (bar, offset) -> {
            if (offsetListener != null) offsetListener.invoke(offset);
            checkExposure();
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnPreDrawListener(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnPreDrawListener(this);
        // Detaching resets the timer and reports false if the view was exposed, so re-attaching
        // starts a fresh count.
        visibleSince = -1;
        setExposed(false);
        super.onDetachedFromWindow();
    }

    @Override
    public boolean onPreDraw() {
        checkExposure();
        return true;
    }

    private void checkExposure() {
        long area = (long) getWidth() * getHeight();
        boolean visible = isShown() && area > 0 && getGlobalVisibleRect(rect)
                && (long) rect.width() * rect.height() >= area * showRatio;
        if (!visible) {
            visibleSince = -1;
            setExposed(false);
            return;
        }
        long now = SystemClock.uptimeMillis();
        if (visibleSince < 0) {
            visibleSince = now;
        }
        if (now - visibleSince >= timeLimit) {
            setExposed(true);
        } else {
            // Rechecks when the limit would be reached, because a still view may not draw again.
            // With a limit of 1000 ms and 300 ms elapsed, it checks again in 700 ms.
            postDelayed(this::checkExposure, timeLimit - (now - visibleSince));
        }
    }

    private void setExposed(boolean exposed) {
        if (this.exposed != exposed) {
            this.exposed = exposed;
            if (exposureCallback != null) {
                exposureCallback.show(exposed);
            }
        }
    }
}
