// Stand-in for the Taobao mini-app container's image hook: the app registers its own image loader.
package com.alibaba.alibctriver;

import android.widget.ImageView;

public class AlibcImageCenter {
    private static IImageLoader imageLoader;

    public interface IImageLoader {
        void loadImage(String url, ImageView imageView);
    }

    public static void registerImage(IImageLoader loader) { imageLoader = loader; }
}
