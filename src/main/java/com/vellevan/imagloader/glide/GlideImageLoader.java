/*
 * ImageLoader built on Glide. Each public show picks a Glide RequestManager tied to the given
 * Activity, Fragment, View or Context and passes it, with a context, to the private show. That
 * method loads the resource id, or else the url, and chains a backup-url request as the error
 * fallback. It then applies the options from convertOptions and delivers into the ImageView or
 * custom target. convertOptions turns ImageLoaderOptions into Glide RequestOptions and builds the
 * transformation list in a fixed order: scale, then rounding or circle, then blur.
 */
package com.vellevan.imagloader.glide;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CenterInside;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.bumptech.glide.request.RequestOptions;
import com.vellevan.imagloader.ImageLoader;
import com.vellevan.imagloader.ImageLoaderOptions;
import com.vellevan.imagloader.ImageRadius;

import java.util.ArrayList;
import java.util.List;

class GlideImageLoader extends ImageLoader {


    @Override
    public void show(Activity context, ImageLoaderOptions options) {
        // The request follows the activity's lifecycle; this overload does no destroyed check of
        // its own.
        show(context, Glide.with(context), options);
    }

    @Override
    public void show(Fragment fragment, ImageLoaderOptions options) {
        // The fragment's context is used only to build the rounded-corner transform.
        show(fragment.getContext(), Glide.with(fragment), options);
    }

    @Override
    public void show(Context context, ImageLoaderOptions options) {
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            // Glide does not accept loads for a destroyed activity, so such calls return without
            // loading.
            if (activity.isDestroyed() || activity.isFinishing()) {
                return;
            }
        }
        show(context, Glide.with(context), options);
    }

    @Override
    public void show(View view, ImageLoaderOptions options) {
        show(view.getContext(), Glide.with(view), options);
    }

    /**
     * 通用加载
     *
     * @param requestManager 加载器
     * @param options        链接参数
     */
    private void show(Context context, RequestManager requestManager, ImageLoaderOptions options) {
        // Null options load nothing.
        if (options == null) {
            return;
        }
        RequestBuilder<Drawable> requestBuilder;
        // -1 is the builder's unset marker, so in that case the url is loaded instead, and it may
        // be null.
        if (options.getResource() != -1) {
            requestBuilder = requestManager.load(options.getResource());
        } else {
            requestBuilder = requestManager.load(options.getUrl());
        }
        // A non-empty backup url becomes Glide's error request, which runs when the main load
        // fails; it gets its own copy of the same converted options.
        if (!TextUtils.isEmpty(options.getBackupUrl())) {
            requestBuilder.error(requestManager.load(options.getBackupUrl()).apply(convertOptions(context, options)));
        }
        requestBuilder.apply(convertOptions(context, options));
        // The view takes precedence over a target, and it must be an ImageView or the cast throws
        // ClassCastException. With neither set, the request is built but never started.
        if (options.getViewContainer() != null) {
            requestBuilder.into((ImageView) options.getViewContainer());
        } else if (options.getTarget() != null) {
            requestBuilder.into(options.getTarget());
        }
    }

    /**
     * 属性适配（'请求参数转换成第三方的'版本）
     *
     * @param context 上下文
     * @param options 传入参数
     * @return 适配好的参数
     */
    private RequestOptions convertOptions(Context context, ImageLoaderOptions options) {
        RequestOptions requestOptions = new RequestOptions();

        // Null options give empty RequestOptions, so Glide's defaults apply.
        if (options == null) {
            return requestOptions;
        }
        // 占位图
        if (options.getHolderDrawable() != -1) {
            requestOptions.placeholder(options.getHolderDrawable());
        }
        // 错误图片
        if (options.getErrorDrawable() != -1) {
            requestOptions.error(options.getErrorDrawable());
        }
        // 缓存策略
        if (options.getDiskCacheStrategy() != ImageLoaderOptions.DiskCacheStrategy.DEFAULT) {
            if (ImageLoaderOptions.DiskCacheStrategy.NONE == options.getDiskCacheStrategy()) {
                requestOptions.diskCacheStrategy(DiskCacheStrategy.NONE);
            } else if (ImageLoaderOptions.DiskCacheStrategy.All == options.getDiskCacheStrategy()) {
                requestOptions.diskCacheStrategy(DiskCacheStrategy.ALL);
            } else if (ImageLoaderOptions.DiskCacheStrategy.SOURCE == options.getDiskCacheStrategy()) {
                requestOptions.diskCacheStrategy(DiskCacheStrategy.DATA);
            } else if (ImageLoaderOptions.DiskCacheStrategy.RESULT == options.getDiskCacheStrategy()) {
                requestOptions.diskCacheStrategy(DiskCacheStrategy.RESOURCE);
            }
        }
        // 跳过内存缓存
        if (options.isSkipMemoryCache()) {
            requestOptions.skipMemoryCache(true);
        }
        // 保存想要大小
        if (options.getImageSize() != null) {
            requestOptions.override(options.getImageSize().getWidth(), options.getImageSize().getHeight());
        }

        // 图片变换（缩放、圆角/圆形，模糊放在最后）
        List<Transformation<Bitmap>> transforms = new ArrayList<>();
        // A null scale type adds no scaling step.
        if (options.getScaleType()!=null) {
            switch (options.getScaleType()) {
                case CENTER_CROP:
                    transforms.add(new CenterCrop());
                    break;
                case FIT_CENTER:
                    transforms.add(new FitCenter());
                    break;
                case CIRCLE_CROP:
                    transforms.add(new CircleCrop());
                    break;
                case CENTER_INSIDE:
                    transforms.add(new CenterInside());
                    break;
                default:
                    break;
            }
        }
        // Rounded corners win over isCircle, though a CIRCLE_CROP scale type still adds its own
        // crop. Example: CENTER_CROP with ImageRadius(8, TOP) yields [CenterCrop, RadiusTransform
        // on the two top corners].
        if (options.needImageRadius()) {
            ImageRadius imageRadius = options.getImageRadius();
            RadiusTransform radiusTransform = new RadiusTransform(context, imageRadius.getRadius());
            // As these cases use them, the four flags are top-left, top-right, bottom-left and
            // bottom-right: TOP_LEFT sets only the first, BOTTOM_RIGHT only the last.
            switch (imageRadius.getRadiusType()) {
                case ALL:
                    radiusTransform.setNeedCorner(true, true, true, true);
                    break;
                case TOP:
                    radiusTransform.setNeedCorner(true, true, false, false);
                    break;
                case BOTTOM:
                    radiusTransform.setNeedCorner(false, false, true, true);
                    break;
                case RIGHT:
                    radiusTransform.setNeedCorner(false, true, false, true);
                    break;
                case LEFT:
                    radiusTransform.setNeedCorner(true, false, true, false);
                    break;
                case TOP_RIGHT:
                    radiusTransform.setNeedCorner(false, true, false, false);
                    break;
                case TOP_LEFT:
                    radiusTransform.setNeedCorner(true, false, false, false);
                    break;
                case BOTTOM_RIGHT:
                    radiusTransform.setNeedCorner(false, false, false, true);
                    break;
                case BOTTOM_LEFT:
                    radiusTransform.setNeedCorner(false, false, true, false);
                    break;
                default:
                    break;
            }
            transforms.add(radiusTransform);
        } else if (options.isCircle()) {
            transforms.add(new CircleCrop());
        }
        // Blur is added last so it works on the already scaled and rounded bitmap.
        if (options.isBlurImage()) {
            transforms.add(new BlurTransformation(options.getBlurValue()));
        }
        // Glide applies the transformations in list order; nothing is set when the list is empty.
        if (transforms.size() > 0) {
            requestOptions.transforms(transforms.toArray(new Transformation[transforms.size()]));
        }

        return requestOptions;
    }
}
