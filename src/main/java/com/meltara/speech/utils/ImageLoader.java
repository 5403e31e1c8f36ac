/*
 * Wraps Glide for the SDK. Plain and GIF loads go straight into an ImageView, and blurred loads
 * add a Blur transformation. Blur is keyed by its radius in equals, hashCode and the disk cache
 * key, so Glide reuses a cached blur only for the same radius.
 */
package com.meltara.speech.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/** The SDK's pictures, through Glide. */
public class ImageLoader {
    private static final ImageLoader INSTANCE = new ImageLoader();

    public static ImageLoader getInstance() {
        return INSTANCE;
    }

    public void loadImage(Context context, String url, ImageView view) {
        Glide.with(context).load(url).into(view);
    }

    public void loadGifImage(Context context, String url, ImageView view) {
        Glide.with(context).asGif().load(url).into(view);
    }

    /** Blurred by shrinking radius times and stretching back with filtering. */
    public void loadBlurImage(Context context, String file, int radius, ImageView view) {
        // The radius is clamped to at least 1 so Blur never divides by zero.
        Glide.with(context).load(file).transform(new Blur(Math.max(radius, 1))).into(view);
    }

    private static final class Blur extends BitmapTransformation {
        private final int radius;

        Blur(int radius) {
            this.radius = radius;
        }

        @Override
        protected Bitmap transform(BitmapPool pool, Bitmap source, int outWidth, int outHeight) {
            // For example, a 1080x720 source with radius 8 shrinks to 135x90 and is stretched back
            // to 1080x720. The max with 1 keeps tiny sources from reaching 0 pixels. outWidth and
            // outHeight are not used.
            Bitmap small = Bitmap.createScaledBitmap(source, Math.max(source.getWidth() / radius, 1), Math.max(source.getHeight() / radius, 1), true);
            return Bitmap.createScaledBitmap(small, source.getWidth(), source.getHeight(), true);
        }

        @Override
        public void updateDiskCacheKey(MessageDigest digest) {
            digest.update(("speech.blur." + radius).getBytes(StandardCharsets.UTF_8));
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof Blur && ((Blur) o).radius == radius;
        }

        @Override
        public int hashCode() {
            return 31 * Blur.class.hashCode() + radius;
        }
    }
}
