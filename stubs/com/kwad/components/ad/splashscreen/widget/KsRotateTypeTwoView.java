// Stand-in for the Kuaishou ad SDK's splash interaction widget: a plain view whose hint animation is a no-op.
package com.kwad.components.ad.splashscreen.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class KsRotateTypeTwoView extends View {
    public KsRotateTypeTwoView(Context context) { super(context); }

    public KsRotateTypeTwoView(Context context, AttributeSet attrs) { super(context, attrs); }

    public void startAnimation() {
    }

    public void stopAnimation() {
    }
}
