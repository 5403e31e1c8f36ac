/*
 * Adds nothing to the base layout and offers only the XML inflation constructor taking a Context
 * and attributes.
 */
package com.vellevan.life.customview;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 身边页面用的下拉刷新：与 base 的 VpSwipeRefreshLayout 相同，横向滑动（ViewPager、横向列表）时不拦截。
 */
public class VpSwipeRefreshLayout extends com.vellevan.base.view.VpSwipeRefreshLayout {

    public VpSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
