package com.brisalin.android.view.imageshowpickerview;

import android.content.Context;
import android.widget.ImageView;

/** Loads a picture of the picker into its cell. */
public interface ImageLoaderInterface {
    void displayImage(Context context, String path, ImageView imageView);
}
