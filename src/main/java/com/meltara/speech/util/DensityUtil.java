/*
 * Converts dp to rounded pixels with the system density; for example, 10 dp at 2.75 gives 28.
 */
package com.meltara.speech.util;

import android.content.res.Resources;

public class DensityUtil {
    public static int dp2px(float dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
