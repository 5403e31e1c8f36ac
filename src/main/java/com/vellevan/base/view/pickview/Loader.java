/*
 * Loads the path into the ImageView with Glide, center-cropped, with the request tied to the given
 * context.
 */
package com.vellevan.base.view.pickview;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * ImageShowPickerView 的图片加载（Glide，居中裁剪）
 */
public class Loader {

    public void displayImage(Context context, String path, ImageView imageView) {
        Glide.with(context).load(path).apply(new RequestOptions().centerCrop()).into(imageView);
    }
}
