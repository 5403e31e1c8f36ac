// Stand-in for the Kuaishou ad SDK's display helper.
package com.kwad.sdk.common.ui;

import android.content.Context;

public class DisplayUtil {
    public static float px2dip(Context context, float px) {
        return context == null ? px : px / context.getResources().getDisplayMetrics().density;
    }
}
