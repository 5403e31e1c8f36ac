/*
 * A plain View subclass with the two standard constructors and no behavior of its own, marked
 * @Keep so shrinking tools retain it.
 */
package com.alibaba.triver.triver_render.view.flutter.tinycanvas.view;

import android.content.Context;
import android.support.annotation.Keep;
import android.util.AttributeSet;
import android.view.View;

@Keep
public class TinyNativeCanvasView extends View {
    public TinyNativeCanvasView(Context context) {
        this(context, null);
    }

    public TinyNativeCanvasView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
