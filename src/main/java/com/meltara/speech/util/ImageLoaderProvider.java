/*
 * Hands out the single shared ImageLoader from utils.
 */
package com.meltara.speech.util;

import com.meltara.speech.utils.ImageLoader;

public class ImageLoaderProvider {
    public static ImageLoader get() {
        return ImageLoader.getInstance();
    }
}
