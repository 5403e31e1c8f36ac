/*
 * Callback that receives a view, a float offset and a flag marking the top state.
 */
package com.vellevan.promotion.home.view.slide.listener;

import android.view.View;

public interface SlideViewListener {
    void onChange(View view, float offset, boolean isTop);
}
