package com.brisalin.android.view.tab;

import android.content.Context;
import android.util.AttributeSet;

/** The tab strip of the data and shop pages; a Material tab layout. */
public class TabLayout extends com.google.android.material.tabs.TabLayout {

    public TabLayout(Context context) {
        super(context);
    }

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
