/*
 * Creates a new Glide-backed ImageLoader on every create call.
 */
package com.vellevan.imagloader.glide;

import com.vellevan.imagloader.ImageLoader;

public class GlideFactory implements ImageLoader.Factory {

    @Override
    public ImageLoader create() {
        return new GlideImageLoader();
    }

}
