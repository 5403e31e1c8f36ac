/*
 * Process-wide entry point for image loading: a lazily created singleton that forwards each show
 * call to a loader built once from GlideFactory. Activity and Context requests are dropped first
 * when their activity is destroyed or finishing.
 */
package com.vellevan.imagloader;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.vellevan.imagloader.glide.GlideFactory;

public class ImageLoaderManager extends ImageLoader {

    /**
     * Declared volatile so the double-checked lock in getInstance never hands out a partly built
     * instance.
     */
    private static volatile ImageLoaderManager instance;

    public static ImageLoaderManager getInstance() {
        if (instance == null) {
            synchronized (ImageLoaderManager.class) {
                if (instance == null) {
                    instance = new ImageLoaderManager();
                }
            }
        }
        return instance;
    }

    private ImageLoader imageLoader;

    private ImageLoaderManager() {
        imageLoader = new GlideFactory().create();
    }

    @Override
    public void show(Activity context, ImageLoaderOptions options) {
        // A null activity is also skipped, while Fragment and View requests below are passed on
        // with no check.
        if (context != null && !context.isDestroyed() && !context.isFinishing()) {
            imageLoader.show(context, options);
        }
    }

    @Override
    public void show(Fragment fragment, ImageLoaderOptions options) {
        imageLoader.show(fragment, options);
    }

    @Override
    public void show(Context context, ImageLoaderOptions options) {
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            if (activity.isDestroyed() || activity.isFinishing()) {
                return;
            }
        }
        imageLoader.show(context, options);
    }

    @Override
    public void show(View view, ImageLoaderOptions options) {
        imageLoader.show(view, options);
    }
}
