/*
 * Builds Glide RequestOptions for image loading. Every overload funnels into one of three full
 * builders. In each, a resource id of 0 falls back to image_placeholder for both the placeholder
 * and the error image, and a radius given in dp is converted with CommonUtil.dip2px before the
 * corners are rounded.
 */
package com.brisalin.android.utils;

import android.content.Context;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CenterInside;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.brisalin.android.R;

public class RequestOptionsUtil {

    /**
     * 配置显示默认图
     */
    public static RequestOptions getOptions(Context context) {

        return RequestOptionsUtil.getOptions(context, 0, 0);
    }

    /**
     * 配置显示默认图和圆角
     *
     * @param radius  圆角 dp
     */
    public static RequestOptions getOptions(Context context, int radius) {

        // Unlike the size overloads, this path applies CenterInside and RoundedCorners even when
        // radius is 0.
        return RequestOptionsUtil.getOptions(context, 0, 0, radius);
    }

    /**
     * 配置显示默认图和显示大概指定大小
     */
    public static RequestOptions getOptions(Context context, int[] size) {

        // With radius 0 the full builder only sets the override size and adds no transformation.
        return RequestOptionsUtil.getOptions(context, size, 0);
    }

    /**
     * 配置显示默认图、圆角和显示大概指定大小
     *
     * @param size    [宽dp，高dp]
     * @param radius  圆角 dp
     */
    public static RequestOptions getOptions(Context context, int[] size, int radius) {

        return RequestOptionsUtil.getOptions(context, 0, 0, size, radius);
    }

    /**
     * 配置显示默认头像图、圆角和显示大概指定大小
     *
     * @param size    [宽dp，高dp]
     * @param radius  圆角 dp
     */
    public static RequestOptions getOptionsHaveDefault(Context context, int[] size, int radius) {

        // Uses the default avatar image for both the placeholder and the error image.
        return RequestOptionsUtil.getOptions(context, R.mipmap.img_avatar_default, R.mipmap.img_avatar_default, size, radius);
    }

    public static RequestOptions getOptions(Context context, int[] size, int radius, int errorResId) {

        // The trailing error() call replaces the error image chosen by the builder, so only the
        // placeholder still falls back to image_placeholder.
        return RequestOptionsUtil.getOptions(context, 0, 0, size, radius).error(errorResId);
    }

    /**
     * 配置显示默认图和错误图
     *
     * @param defaultResId 默认图 默认为图片占位图
     * @param errorResId   异常图 默认为图片占位图
     */
    public static RequestOptions getOptions(Context context, int defaultResId, int errorResId) {

        RequestOptions options = new RequestOptions()
                .placeholder(defaultResId == 0 ? R.mipmap.image_placeholder : defaultResId)
                .error(errorResId == 0 ? R.mipmap.image_placeholder : errorResId);
        return options;
    }

    /**
     * 配置显示默认图、错误图和圆角
     *
     * @param defaultResId 默认图 默认为图片占位图
     * @param errorResId   异常图 默认为图片占位图
     * @param radius       圆角值 dp
     */
    public static RequestOptions getOptions(Context context, int defaultResId, int errorResId, int radius) {

        RequestOptions options = new RequestOptions().placeholder(defaultResId == 0 ? R.mipmap.image_placeholder : defaultResId)
                .error(errorResId == 0 ? R.mipmap.image_placeholder : errorResId);
        // CenterInside scales the image to fit without cropping before the corners are rounded;
        // the size-limited builder below uses CenterCrop instead.
        options.transforms(new CenterInside(), new RoundedCorners(CommonUtil.dip2px(radius)));
        return options;
    }

    /**
     * 配置显示默认图、错误图、圆角和显示大概指定大小
     *
     * @param defaultResId 默认图 默认为图片占位图
     * @param errorResId   异常图 默认为图片占位图
     * @param size         [宽dp，高dp]
     * @param radius       圆角 dp
     */
    public static RequestOptions getOptions(Context context,
                                            int defaultResId,
                                            int errorResId,
                                            int[] size,
                                            int radius) {

        // size must hold at least two entries, width then height; they go to override unchanged,
        // while radius passes through dip2px.
        RequestOptions options;
        // Radius 0 returns early with no transformation; any other value crops to fill and then
        // rounds, so radius 8 becomes RoundedCorners(dip2px(8)).
        if (radius == 0) {
            options = new RequestOptions()
                    .placeholder(defaultResId == 0 ? R.mipmap.image_placeholder : defaultResId)
                    .error(errorResId == 0 ? R.mipmap.image_placeholder : errorResId)
                    .override(size[0], size[1]);

            return options;
        } else {
            options = new RequestOptions()
                    .placeholder(defaultResId == 0 ? R.mipmap.image_placeholder : defaultResId)
                    .error(errorResId == 0 ? R.mipmap.image_placeholder : errorResId)
                    .override(size[0], size[1]);
            options.transforms(new CenterCrop(), new RoundedCorners(CommonUtil.dip2px(radius)));
        }

        return options;
    }

}
