package com.vellevan.imagloader;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

/**
 * 抽象出API层
 */
public abstract class ImageLoader {

    /**
     * 创建加载器工厂
     */
    public interface Factory {
        /**
         * Each call returns a new loader; the manager calls this once and keeps the result.
         */
        ImageLoader create();
    }

    /**
     * 根据提供参数展示
     *
     * @param context 通过Activity层加载（自动感知生命周期）
     * @param options 请求参数
     */
    public abstract void show(Activity context, ImageLoaderOptions options);

    /**
     * 根据提供参数展示
     *
     * @param fragment 通过Fragment层加载（自动感知生命周期）
     * @param options  请求参数
     */
    public abstract void show(Fragment fragment, ImageLoaderOptions options);

    /**
     * 根据提供参数展示
     *
     * @param context 通过Context加载（不能自动感知生命周期）
     * @param options 请求参数
     */
    public abstract void show(Context context, ImageLoaderOptions options);

    /**
     * 根据提供参数展示
     *
     * @param view    通过View层去加载（间接感知生命周期）
     * @param options 请求参数
     */
    public abstract void show(View view, ImageLoaderOptions options);
}
