// Stand-in for the Kuaishou ad SDK's slide arrow widget: a plain view whose hint animation is a no-op.
package com.kwad.components.ad.splashscreen.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class KsSlideArrowView extends View {
    private long delay;

    public KsSlideArrowView(Context context) { super(context); }

    public KsSlideArrowView(Context context, AttributeSet attrs) { super(context, attrs); }

    public void setAnimationDelayTime(long delayMs) { delay = delayMs; }

    public void startAnimation() {
    }

    public void stopAnimation() {
    }
}
