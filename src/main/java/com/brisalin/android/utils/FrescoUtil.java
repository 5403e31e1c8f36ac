/*
 * Static helpers that load urls into a SimpleDraweeView. They do nothing when the view is null or
 * no url is set.
 */
package com.brisalin.android.utils;

import android.text.TextUtils;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.request.ImageRequest;

/**
 * Loads image urls into Fresco views.
 */
public class FrescoUtil {

    public static void url(SimpleDraweeView view, String url) {
        if (view != null && !TextUtils.isEmpty(url)) {
            view.setImageURI(url);
        }
    }

    /**
     * Shows the first url that loads: url, else fallbackUrl.
     */
    public static void url(SimpleDraweeView view, String url, String fallbackUrl) {
        if (view == null) {
            return;
        }
        // With at most one usable url there is no fallback chain to build, so the single-url
        // overload loads whichever url is set.
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(fallbackUrl)) {
            url(view, TextUtils.isEmpty(url) ? fallbackUrl : url);
            return;
        }
        // Fresco tries the requests in order and shows the first one available. Passing the old
        // controller lets the view reuse it.
        view.setController(Fresco.newDraweeControllerBuilder()
                .setOldController(view.getController())
                .setFirstAvailableImageRequests(new ImageRequest[]{ImageRequest.fromUri(url), ImageRequest.fromUri(fallbackUrl)})
                .build());
    }
}
