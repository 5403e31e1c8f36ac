// Stands in for the mini-game SDK's image loader: Glide loads the URL into the view, with an
// optional placeholder.
package com.cmcm.cmgame.image.loader;
import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class ImageLoader2 {
    public static void load(Context context, String url, ImageView view) {
        load(context, url, view, 0);
    }

    public static void load(Context context, String url, ImageView view, int placeholder) {
        if (view == null) return;
        if (placeholder != 0) view.setImageResource(placeholder);
        if (url == null || url.isEmpty()) return;
        Glide.with(view).load(url).placeholder(placeholder).into(view);
    }

    public static void loadImage(Context context, String url, ImageView view) {
        load(context, url, view, 0);
    }

    public static void loadImage(Context context, String url, ImageView view, int placeholder) {
        load(context, url, view, placeholder);
    }
}
