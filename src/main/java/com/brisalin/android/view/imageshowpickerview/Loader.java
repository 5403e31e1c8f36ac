package com.brisalin.android.view.imageshowpickerview;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/** Picker image loader over Glide, cropped to the square cell. */
public class Loader implements ImageLoaderInterface {
    @Override
    public void displayImage(Context context, String path, ImageView imageView) {
        Glide.with(context).load(path).centerCrop().into(imageView);
    }
}
