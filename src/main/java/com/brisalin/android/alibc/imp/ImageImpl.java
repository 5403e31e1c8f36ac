/*
 * Handles image requests from the Taobao container by giving each url and its target view to
 * Glide.
 */
package com.brisalin.android.alibc.imp;

import android.content.Context;
import android.widget.ImageView;

import com.alibaba.alibctriver.AlibcImageCenter;
import com.bumptech.glide.Glide;

/**
 * Image loading for the Taobao container's pages, done with Glide.
 */
public class ImageImpl implements AlibcImageCenter.IImageLoader {
    private final Context context;

    public ImageImpl(Context context) {
        // Holding the application context keeps no activity alive and ties Glide requests to the
        // app's lifecycle.
        this.context = context.getApplicationContext();
    }

    @Override
    public void loadImage(String url, ImageView imageView) {
        // A null view makes the call do nothing.
        if (imageView != null) {
            Glide.with(context).load(url).into(imageView);
        }
    }
}
