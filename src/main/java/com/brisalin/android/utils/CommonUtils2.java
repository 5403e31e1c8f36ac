package com.brisalin.android.utils;

import android.content.Context;
import android.graphics.Point;

/**
 * Screen size, dp and date helpers that delegate to CommonUtil.
 */
public class CommonUtils2 {

    public static Point getScreenSize(Context context) {
        return CommonUtil.getScreenProperty(context);
    }

    public static int dp2px(float dp) {
        return CommonUtil.dip2px(dp);
    }

    public static int dp2px(Context context, float dp) {
        return CommonUtil.dip2px(context, dp);
    }

    public static int dip2px(float dp) {
        return CommonUtil.dip2px(dp);
    }

    /** A list divider in the given orientation (LinearLayout.VERTICAL or HORIZONTAL). */
    public static androidx.recyclerview.widget.DividerItemDecoration createDivider(Context context, int orientation) {
        return new androidx.recyclerview.widget.DividerItemDecoration(context, orientation);
    }

    /** A millisecond time as yyyy-MM-dd. */
    public static String formatDate(long time) {
        return CommonUtil.getDateYyyyMmDd(time);
    }

    /** Cents as yuan without trailing zeros. */
    public static String formatPrice(Integer cents) {
        return CommonUtil.getNumber(cents);
    }

    /** A sale count, over 9999 in units of 10,000. */
    public static String formatSaleNum(Integer number) {
        return CommonUtil.getSaleNumber(number);
    }

    /** The CDN url of an image sized for a view of width x height. */
    public static String resizeImageUrl(String url, int width, int height, boolean multiple) {
        return CommonUtil.getImageForCDN(url, width, height, 1f, multiple);
    }

    public static android.graphics.drawable.Drawable getDrawable(int resId) {
        return CommonUtil.getDrawable(resId);
    }

    public static int dpToPx(float dp) {
        return CommonUtil.dip2px(dp);
    }

    /** A solid shape of a "#rrggbb" colour with its corners (dp) top-left, top-right, bottom-right, bottom-left. */
    public static android.graphics.drawable.Drawable createRoundedDrawable(String color, int topLeft, int topRight, int bottomRight, int bottomLeft) {
        return CommonUtil.getShapeDrawable(0, color, topLeft, topRight, bottomRight, bottomLeft);
    }

    /** The message to show for a failed request. */
    public static <T extends com.brisalin.android.model.result.ResponseData> String getErrorMessage(com.lzy.okgo.model.Response<T> response) {
        return CommonUtil.getErrorText(response);
    }

    public static String getDeviceId() {
        return com.vellevan.base.utils.DeviceIdUtils.getDeviceId();
    }

    /** Cents as yuan without trailing zeros. */
    public static String formatPrice(Long cents) {
        return CommonUtil.getNumber(cents);
    }

    /** The CDN url of an image sized for a view of width x height. */
    public static String buildResizedUrl(String url, int width, int height, float density, boolean multiple) {
        return CommonUtil.getImageForCDN(url, width, height, density, multiple);
    }
}
