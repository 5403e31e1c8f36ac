/*
 * Read-only set of load parameters handed to an ImageLoader, made through the nested Builder. One
 * of three Builder constructors picks the source and destination: a view with a url, a view with a
 * resource id, or a custom target with a url. The chained setters fill in the rest, and build
 * copies every field into a new options object. An unset placeholder, error image or resource is
 * marked by -1, blur strength defaults to 15 and disk caching to DEFAULT. The Glide loader reads
 * these markers to decide what to apply.
 */
package com.vellevan.imagloader;

import android.view.View;

import com.bumptech.glide.request.target.CustomViewTarget;

/**
 * 统一数据源
 */
public class ImageLoaderOptions {

    /**
     * 控制缩放方式
     */
    public enum ScaleType {
        /**
         * 居中裁剪
         */
        CENTER_CROP,

        /**
         * 等比缩放居中
         */
        FIT_CENTER,

        /**
         * 以圆的方式
         */
        CIRCLE_CROP,

        /**
         * 居中完整显示
         */
        CENTER_INSIDE,
    }


    /**
     * 磁盘缓存数据源
     */
    public enum DiskCacheStrategy {
        All,
        NONE,
        SOURCE,
        RESULT,
        /**
         * GlideImageLoader maps All, NONE, SOURCE and RESULT to Glide's ALL, NONE, DATA and
         * RESOURCE; DEFAULT sets no strategy, so Glide's own default applies.
         */
        DEFAULT
    }

    /**
     * 占位图
     */
    private int holderDrawable;

    /**
     * 圆角值
     */
    private ImageRadius imageRadius;

    /**
     * 指定加载大小
     */
    private ImageSize imageSize;

    /**
     * 加载失败图片
     */
    private int errorDrawable;

    /**
     * 缓存策略
     */
    private DiskCacheStrategy mDiskCacheStrategy;

    /**
     * 是否跳过缓存
     */
    private boolean isSkipMemoryCache;

    /**
     * 是否圆形图片
     */
    private boolean isCircle;

    /**
     * url
     */
    private String url;

    /**
     * 顶替url(上一个加载失败的情况下执行)
     */
    private String backupUrl;

    /**
     * ImageView
     */
    private View viewContainer;

    /**
     * 资源图片（提前放置好图片的情况下  R.drawable.xx）
     */
    private int resource;

    /**
     * 是否开启模糊（需要开发者自己手动配置）
     */
    private boolean blurImage;

    /**
     * 模糊度
     */
    private int blurValue;

    /**
     * 缩放类型
     */
    private ScaleType scaleType;

    /**
     * 自定义Target
     */
    private CustomViewTarget target;


    /**
     * Private, so options come only from Builder.build. Values are read at build time, so later
     * builder changes do not alter this object, though the view, target and ImageRadius are shared
     * references.
     */
    private ImageLoaderOptions(Builder builder) {
        this.errorDrawable = builder.errorDrawable;
        this.holderDrawable = builder.holderDrawable;
        this.imageSize = builder.mImageSize;
        this.isSkipMemoryCache = builder.isSkipMemoryCache;
        this.mDiskCacheStrategy = builder.mDiskCacheStrategy;
        this.url = builder.url;
        this.backupUrl = builder.backupUrl;
        this.blurImage = builder.blurImage;
        this.blurValue = builder.blurValue;
        this.resource = builder.resource;
        this.viewContainer = builder.mViewContainer;
        this.imageRadius = builder.imageRadius;
        this.scaleType = builder.scaleType;
        this.isCircle = builder.isCircle;
        this.target = builder.target;
    }

    public CustomViewTarget getTarget() {
        return target;
    }

    public boolean isCircle() {
        return isCircle;
    }

    /**
     * True only for a non-null radius above zero: ImageRadius(8, ALL) gives true and
     * ImageRadius(0, ALL) gives false. When true, the Glide loader uses the radius and ignores
     * isCircle.
     */
    public boolean needImageRadius() {
        return imageRadius != null && imageRadius.hasRadius();
    }

    public ImageRadius getImageRadius() {
        return imageRadius;
    }

    /**
     * Stays -1 unless the resource constructor was used; the Glide loader loads the url whenever
     * this is -1.
     */
    public int getResource() {
        return resource;
    }

    /**
     * Null when built with a custom target; otherwise the Glide loader casts it to ImageView.
     */
    public View getViewContainer() {
        return viewContainer;
    }

    /**
     * Null when built from a resource id.
     */
    public String getUrl() {
        return url;
    }

    /**
     * -1 means no placeholder is set.
     */
    public int getHolderDrawable() {
        return holderDrawable;
    }

    public ImageSize getImageSize() {
        return imageSize;
    }

    /**
     * -1 means no error image. This is separate from backupUrl, which retries the load with
     * another link.
     */
    public int getErrorDrawable() {
        return errorDrawable;
    }

    public boolean isBlurImage() {
        return blurImage;
    }

    public int getBlurValue() {
        // Used only when isBlurImage is true; defaults to 15.
        return blurValue;
    }

    public boolean isSkipMemoryCache() {
        return isSkipMemoryCache;
    }

    /**
     * Null or empty means no fallback request is made.
     */
    public String getBackupUrl() {
        return backupUrl;
    }

    public ScaleType getScaleType() {
        return scaleType;
    }


    public DiskCacheStrategy getDiskCacheStrategy() {
        return mDiskCacheStrategy;
    }

    /**
     * 图片大小
     */
    public static final class ImageSize {

        /**
         * Stored as given with no range checks and passed straight to Glide's override.
         */
        private int width;
        private int height;

        /**
         * @param width  宽
         * @param height 高
         */
        public ImageSize(int width, int height) {
            this.width = width;
            this.height = height;
        }

        public int getHeight() {
            return height;
        }

        public int getWidth() {
            return width;
        }
    }

    /**
     * 加载参数构建器
     */
    public static final class Builder {

        /**
         * 占位图
         */
        private int holderDrawable = -1;

        /**
         * 圆角值
         */
        private ImageRadius imageRadius;

        /**
         * 指定加载大小
         */
        private ImageSize mImageSize;

        /**
         * 跳过内存缓存
         */
        private boolean isSkipMemoryCache;

        /**
         * 加载失败图片
         */
        private int errorDrawable = -1;

        /**
         * 缓存策略
         */
        private DiskCacheStrategy mDiskCacheStrategy = DiskCacheStrategy.DEFAULT;

        /**
         * 请求链接
         */
        private String url;

        /**
         * 顶替url
         */
        private String backupUrl;

        /**
         * ImageView
         */
        private View mViewContainer;

        /**
         * 资源ID
         */
        private int resource = -1;

        /**
         * 模糊
         */
        private boolean blurImage = false;

        /**
         * 模糊度
         */
        private int blurValue = 15;

        /**
         * 规定展示效果
         */
        private ScaleType scaleType;

        /**
         * 是否圆形
         */
        private boolean isCircle;

        /**
         * 当做ImageView来使用
         * @param viewContainer  ImageView
         * @param url            图片链接
         */
        public Builder(View viewContainer, String url) {
            // Leaves resource at -1 and target null, so the loader loads this url into the view.
            this.url = url;
            this.mViewContainer = viewContainer;
        }

        /**
         * 当做ImageView来使用
         * @param viewContainer  ImageView
         * @param resource       图片资源Id
         */
        public Builder(View viewContainer, int resource) {
            // Leaves url null. Passing -1 here counts as no resource, so the null url would be
            // requested.
            this.resource = resource;
            this.mViewContainer = viewContainer;
        }

        /**
         * 当做Target来使用
         * @param target     Target
         * @param url        图片链接
         */
        public Builder(CustomViewTarget target, String url) {
            // Leaves the view null, so the loader delivers into this target; the target field it
            // sets is declared just below.
            this.url = url;
            this.target = target;
        }
        /**
         * 自定义Target
         */
        private CustomViewTarget target;
        /**
         * 占位图
         *
         * @param holderResID 内置资源文件
         */
        public Builder placeholder(int holderResID) {
            this.holderDrawable = holderResID;
            return this;
        }

        /**
         * 图片圆角
         *
         * @param imageRadius 圆角
         */
        public Builder imageRadius(ImageRadius imageRadius) {
            // Null is allowed and means no rounded corners, as does any radius of zero or less.
            this.imageRadius = imageRadius;
            return this;
        }

        /**
         * 不缓存
         *
         * @param isSkip true 不需要 false 需要
         */
        public Builder isSkipMemoryCache(boolean isSkip) {
            this.isSkipMemoryCache = isSkip;
            return this;
        }

        /**
         * 指定加载图片大小
         *
         * @param width  宽
         * @param height 高
         */
        public Builder override(int width, int height) {
            // Each call replaces the previous size, so the last call wins.
            this.mImageSize = new ImageSize(width, height);
            return this;
        }

        /**
         * 模糊图片
         *
         * @param enableBlur 是否需要模糊
         */
        public Builder blurImage(boolean enableBlur) {
            this.blurImage = enableBlur;
            return this;
        }

        /**
         * 模糊值
         *
         * @param blurValue 模糊值
         */
        public Builder blurValue(int blurValue) {
            // Has effect only together with blurImage(true); a value below 1 makes the blur step
            // return null instead of a bitmap.
            this.blurValue = blurValue;
            return this;
        }

        /**
         * 加载失败，默认显示图片
         *
         * @param errorDrawable 异常图片
         */
        public Builder error(int errorDrawable) {
            this.errorDrawable = errorDrawable;
            return this;
        }

        /**
         * 缓存数据源
         *
         * @param diskCacheStrategy 磁盘数据源
         */
        public Builder diskCacheStrategy(DiskCacheStrategy diskCacheStrategy) {
            // A null strategy matches none of the loader's cases, so, as with DEFAULT, no disk
            // strategy is set.
            this.mDiskCacheStrategy = diskCacheStrategy;
            return this;
        }

        /**
         * 备用链接
         *
         * @param backupUrl 链接
         */
        public Builder backupUrl(String backupUrl) {
            // Used only when non-empty; its request gets the same converted options as the main
            // one.
            this.backupUrl = backupUrl;
            return this;
        }

        /**
         * 缩放类型
         *
         * @param scaleType 缩放类型
         */
        public Builder scaleType(ScaleType scaleType) {
            this.scaleType = scaleType;
            return this;
        }

        /**
         * 圆形展示
         *
         * @param circle 是否圆形
         */
        public Builder isCircle(boolean circle) {
            // Ignored when imageRadius holds a radius above zero, since rounded corners take
            // precedence.
            this.isCircle = circle;
            return this;
        }

        /**
         * May be called more than once; each call returns a new options object from the builder's
         * current values.
         */
        public ImageLoaderOptions build() {
            return new ImageLoaderOptions(this);
        }
    }

    /**
     * 当做ImageView来使用
     *
     * @param viewContainer  图片容器
     * @param url            加载链接
     */
    public static Builder createImageOptions(View viewContainer, String url) {
        // Same as new Builder(viewContainer, url).
        return new Builder(viewContainer, url);
    }

    /**
     * 当做ImageView来使用
     *
     * @param viewContainer  图片容器
     * @param resource       资源图片id
     */
    public static Builder createImageOptions(View viewContainer, int resource) {
        return new Builder(viewContainer, resource);
    }

    /**
     * 当做Target来使用
     *
     * @param target  图片容器
     * @param url     图片链接
     */
    public static Builder createImageOptions(CustomViewTarget target, String url) {
        return new Builder(target, url);
    }

}
