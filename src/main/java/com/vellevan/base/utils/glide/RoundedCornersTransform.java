/*
 * Adds nothing to RadiusTransform: the constructor passes the context and radius straight through.
 */
package com.vellevan.base.utils.glide;

import android.content.Context;

import com.vellevan.imagloader.glide.RadiusTransform;

/**
 * 居中裁剪加圆角（px），setNeedCorner 选择圆角的位置
 */
public class RoundedCornersTransform extends RadiusTransform {

    public RoundedCornersTransform(Context context, int radius) {
        super(context, radius);
    }
}
