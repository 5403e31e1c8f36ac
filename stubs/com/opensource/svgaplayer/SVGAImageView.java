// Stand-in for SVGAPlayer's SVGAImageView: an ImageView with a loop count and start/stop calls for an animation
// drawable (nothing animates without an SVGA engine).
package com.opensource.svgaplayer;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class SVGAImageView extends AppCompatImageView {
    private int loops;

    public SVGAImageView(Context context) {
        this(context, null);
    }

    public SVGAImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SVGAImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public int getLoops() {
        return loops;
    }

    public void setLoops(int loops) {
        this.loops = loops;
    }

    public void startAnimation() {
        if (getDrawable() instanceof Animatable) ((Animatable) getDrawable()).start();
    }

    public void stopAnimation() {
        if (getDrawable() instanceof Animatable) ((Animatable) getDrawable()).stop();
    }
}
