// Stand-in for the Kuaishou ad SDK's slide path view: reports each touch and each finished slide to its listener.
package com.kwad.components.ad.splashscreen.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class KsSplashSlidePathView extends View {
    private SlideTouchListener listener;
    private float startX, startY;

    public interface SlideTouchListener {
        void onSlide(float startX, float startY, float endX, float endY);

        void onTouch(MotionEvent event);
    }

    public KsSplashSlidePathView(Context context) { super(context); }

    public KsSplashSlidePathView(Context context, AttributeSet attrs) { super(context, attrs); }

    public void setOnSlideTouchListener(SlideTouchListener l) { listener = l; }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (listener == null) return super.onTouchEvent(event);
        listener.onTouch(event);
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            startX = event.getX();
            startY = event.getY();
        } else if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            listener.onSlide(startX, startY, event.getX(), event.getY());
        }
        return true;
    }
}
