/*
 * Builds query-string URLs for one fixed video detail page, plus timestamp-based IDs and a lenient
 * float parser. Null or empty parameters are left out, except screenType. Only videoId is
 * URI-encoded; other values go in as given, so reserved characters in them reach the URL
 * unchanged.
 */
package com.taobao.avplayer.util;

import android.app.Activity;
import android.net.Uri;
import android.text.TextUtils;

public class UrlBuilder {
    public static String buildDetailUrl(Activity activity,String userId, String interactiveVideoId, String videoId, String videoSource,
                                        String from, String contentId, String screenType, String scm, String pvid, boolean onlyShowFullScreenView) {
        StringBuilder url = new StringBuilder(100);
        url.append("http://h5.m.taobao.com/dwvideo/detail.html");
        // Always added; a null screenType appends the text "null".
        url.append("?screenType=").append(screenType);
        if (activity != null) {
            // systemUi is added only when both an activity and a non-empty userId are given, e.g.
            // flags 0 and userId "42" give "?screenType=full&systemUi=0&userId=42".
            int systemUiVisibility = activity.getWindow().getDecorView().getSystemUiVisibility();
            if (!TextUtils.isEmpty(userId)) {
                url.append("&systemUi=").append(systemUiVisibility);
            }
        }
        if (!TextUtils.isEmpty(userId)) {
            url.append("&userId=").append(userId);
        }


        if(!TextUtils.isEmpty(interactiveVideoId)) {
            url.append("&interactiveVideoId=").append(interactiveVideoId);
        }

        if(!TextUtils.isEmpty(videoId)) {
            // Uri.encode escapes reserved characters, so a space becomes %20.
            url.append("&videoId=").append(Uri.encode(videoId));
        }

        if (!TextUtils.isEmpty(videoSource)) {
            url.append("&videoSource=").append(videoSource);
        }

        if (!TextUtils.isEmpty(from)) {
            url.append("&from=").append(from);
        }

        if (!TextUtils.isEmpty(contentId)) {
            url.append("&contentId=").append(contentId);
        }

        if (onlyShowFullScreenView) {
            // False adds nothing; there is no explicit false value.
            url.append("&onlyShowFullscreen=true");
        }

        if (!TextUtils.isEmpty(scm)) {
            url.append("&scm=").append(scm);
        }
        if (!TextUtils.isEmpty(pvid)) {
            url.append("&pvid=").append(pvid);
        }

        return url.toString();
    }

    /**
     * 短链接
     */
    public static String buildShortUrl(String shortKeyId,String userId){
        StringBuilder url = new StringBuilder(100);
        url.append("http://h5.m.taobao.com/dwvideo/detail.html");
        // The "?" is always present, so with no shortKeyId and userId "7" the result ends
        // "detail.html?&userId=7", and with neither it ends in "?".
        url.append("?");

        if(!TextUtils.isEmpty(shortKeyId)) {
            url.append("shortKeyId=").append(shortKeyId);
        }

        if (!TextUtils.isEmpty(userId)) {
            url.append("&userId=").append(userId);
        }

        return url.toString();
    }

    public static String generateUniqueId(String prefix) {
        StringBuilder uniqueId = new StringBuilder(20);

        if (!TextUtils.isEmpty(prefix)) {
            uniqueId.append(prefix).append("_");
        }
        // Two calls in the same millisecond with the same prefix give equal IDs; prefix "dw" at
        // millis 123 gives "dw_123".
        uniqueId.append(System.currentTimeMillis());
        return uniqueId.toString();
    }

    public static String generateTrackingId(String intentValue, String scm) {
        StringBuilder uniqueId = new StringBuilder("android");
        if (!TextUtils.isEmpty(scm)) {
            uniqueId.append("_").append(scm);
        }
        // Gives "android_<scm>_<millis>", or "android_<millis>" when scm is empty.
        uniqueId.append("_").append(System.currentTimeMillis());
        return uniqueId.toString();
    }

    /**
     * Null or unparsable text gives 0, which cannot be told apart from a real zero; "NaN" and
     * "Infinity" parse through unchanged.
     */
    public static float parseFloatSafe(String string) {
        if (string == null){
            return 0f;
        }
        float resutlt = 0f;
        try {
            resutlt = Float.parseFloat(string);
        } catch (NumberFormatException e) {
        }
        return resutlt;
    }

    public static String joinWithUnderscore(String first, String second) {
        // Null arguments become the text "null", e.g. ("a", null) gives "a_null".
        return first + "_" + second;
    }

}
