/*
 * A FrameLayout subclass whose one-argument constructor passes null attributes to the two-argument
 * one, which then calls init(); init() has an empty body.
 */
package com.brisalin.android.activity.message.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.meituan.robust.ChangeQuickRedirect;

public class NewsItemView extends FrameLayout {
    public static ChangeQuickRedirect changeQuickRedirect;

    public NewsItemView(Context context) {
        this(context, null);
    }

    public NewsItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
    }
}
