/*
 * TextView that sets a font from the app assets on creation; the one- and two-argument
 * constructors chain into the three-argument one, so every path applies it.
 */
package com.brisalin.android.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

public class CusFntTextView extends TextView {

    public CusFntTextView(Context context) {
        this(context, null);
    }

    public CusFntTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CusFntTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // The font file is read from assets again for each instance; a missing asset makes
        // createFromAsset throw during construction.
        initView();
    }

    /**
     * view初始化方法
     */
    private void initView() {
        //设置字体
        setTypeface(Typeface.createFromAsset(getContext().getAssets(), "fonts/cochin.ttf"));
    }
}
