/*
 * Sets a view's top margin in place and requests layout; a null view, or params without margins,
 * is left untouched.
 */
package com.meltara.speech.util;

import android.view.View;
import android.view.ViewGroup;

public class ViewUtil {
    public static void setTopMargin(View view, int topMargin) {
        if (view != null && view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) view.getLayoutParams()).topMargin = topMargin;
            view.requestLayout();
        }
    }
}
