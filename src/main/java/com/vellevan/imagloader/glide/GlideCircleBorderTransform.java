/*
 * Glide transformation that cuts a bitmap to a centred square, paints it as a circle and, when the
 * width is positive, draws a coloured ring over its edge. transform does all the drawing. key()
 * joins the class name, border width and colour into one string. equals, hashCode and the disk
 * cache key are all built from that string, so two instances with equal settings share cached
 * results.
 */
package com.vellevan.imagloader.glide;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * 圆形裁剪并描边，描边宽度单位 px
 */
public class GlideCircleBorderTransform extends BitmapTransformation {
    private final float borderWidth;
    private final int borderColor;

    /**
     * The int width is widened to float. A width of 0 or below draws no ring.
     */
    public GlideCircleBorderTransform(int borderWidth, int borderColor) {
        this.borderWidth = borderWidth;
        this.borderColor = borderColor;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // The square's side is the shorter edge, centred: a 300x200 source gives size 200, x 50
        // and y 0. outWidth and outHeight are not read, so the result is always size by size.
        int size = Math.min(toTransform.getWidth(), toTransform.getHeight());
        int x = (toTransform.getWidth() - size) / 2;
        int y = (toTransform.getHeight() - size) / 2;
        Bitmap squared = Bitmap.createBitmap(toTransform, x, y, size, size);
        Bitmap result = pool.get(size, size, Bitmap.Config.ARGB_8888);
        // Marked as having alpha so the area outside the circle can stay transparent.
        result.setHasAlpha(true);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(squared, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        float r = size / 2f;
        canvas.drawCircle(r, r, r, paint);
        if (borderWidth > 0) {
            Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            borderPaint.setStyle(Paint.Style.STROKE);
            borderPaint.setStrokeWidth(borderWidth);
            borderPaint.setColor(borderColor);
            // The stroke is centred on its path, so pulling the radius in by half the width keeps
            // the whole ring inside the bitmap. For example, size 100 and width 4 give r 50 and a
            // path radius of 48, so the ring covers 46 to 50.
            canvas.drawCircle(r, r, r - borderWidth / 2f, borderPaint);
        }
        return result;
    }

    private String key() {
        // Width 4 and colour -1 give the class name followed by "4.0-1".
        return getClass().getName() + borderWidth + borderColor;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof GlideCircleBorderTransform && ((GlideCircleBorderTransform) o).key().equals(key());
    }

    @Override
    public int hashCode() {
        return key().hashCode();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(key().getBytes(Charset.forName("UTF-8")));
    }
}
