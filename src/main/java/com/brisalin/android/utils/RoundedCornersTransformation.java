/*
 * Produces a centre-cropped copy of a Glide bitmap with rounded corners, any of which can be left
 * square. The radius and corner flags also form its cache key and identity, so differently rounded
 * results stay apart.
 */
package com.brisalin.android.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Glide centre-crop with rounded corners of radius px; setCorners picks which corners are round
 * (top-left, top-right, bottom-left, bottom-right).
 */
public class RoundedCornersTransformation extends BitmapTransformation {
    private final float radius;
    private boolean topLeft = true, topRight = true, bottomLeft = true, bottomRight = true;

    public RoundedCornersTransformation(Context context, int radius) {
        this.radius = radius;
    }

    /**
     * These flags feed the cache key and hashCode, so each corner combination caches separately.
     */
    public void setCorners(boolean topLeft, boolean topRight, boolean bottomLeft, boolean bottomRight) {
        this.topLeft = topLeft;
        this.topRight = topRight;
        this.bottomLeft = bottomLeft;
        this.bottomRight = bottomRight;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap source = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        int width = source.getWidth();
        int height = source.getHeight();
        // ARGB_8888 keeps the pixels outside the rounded shape transparent.
        Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The CLAMP shader paints the cropped image itself, so any shape drawn with this paint
        // shows the image.
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        canvas.drawRoundRect(new RectF(0, 0, width, height), radius, radius, paint);
        // Square corners are painted back over the rounding where a corner is not round.
        if (!topLeft) canvas.drawRect(0, 0, radius, radius, paint);
        // With width 300 and radius 20, this repaints x 280 to 300 and y 0 to 20.
        if (!topRight) canvas.drawRect(width - radius, 0, width, radius, paint);
        if (!bottomLeft) canvas.drawRect(0, height - radius, radius, height, paint);
        if (!bottomRight) canvas.drawRect(width - radius, height - radius, width, height, paint);
        return result;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Radius 20 with all corners round gives
        // 'RoundedCornersTransformation20.0truetruetruetrue'; the float radius prints with a
        // decimal.
        messageDigest.update(("RoundedCornersTransformation" + radius + topLeft + topRight + bottomLeft + bottomRight).getBytes(StandardCharsets.UTF_8));
    }

    @Override
    public boolean equals(Object o) {
        // Two instances count as equal when the hashes of their key strings match, which ties
        // equality to the radius and the four flags.
        return o instanceof RoundedCornersTransformation && o.hashCode() == hashCode();
    }

    @Override
    public int hashCode() {
        return ("RoundedCornersTransformation" + radius + topLeft + topRight + bottomLeft + bottomRight).hashCode();
    }
}
