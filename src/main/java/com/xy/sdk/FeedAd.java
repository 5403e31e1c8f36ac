/*
 * Feed ad type that only passes its context and unit id to BaseAd.
 */
package com.xy.sdk;

import android.content.Context;

public class FeedAd extends BaseAd {
    public FeedAd(String unitId) {
        super(SDK.getContext(), unitId);
    }

    public FeedAd(Context ctx, String unitId) {
        super(ctx, unitId);
    }
}
