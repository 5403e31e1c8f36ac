/*
 * Loads an image url into an ImageView through Glide, falling back to a spare url. with stores a
 * Context and a Fragment, and each load binds Glide to the Context when it is non-null, otherwise
 * to the Fragment. setImagUrl stores a new Imag as the shared current image. Its into method loads
 * that stored image's main url into a custom target and, on failure, loads the spare url straight
 * into the view. The static loadImage needs no instance and hands the spare url to Glide as an
 * error request instead.
 */
package com.vellevan.base.utils.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

public class GlideUtils {

    private Context context;
    private Fragment fragment;
    
    public class Imag{
        private String imagUrl;
        private String  spareImagUrl;
        private  RequestOptions requestOptions;

        public Imag(String imagUrl, String spareImagUrl) {
            this.imagUrl = TextUtils.isEmpty(imagUrl)?spareImagUrl:imagUrl;//图片地址，如果为空就用备用的
            this.spareImagUrl = spareImagUrl;//备用的图片地址
        }

        public Imag setRequestOptions(RequestOptions requestOptions){
            this.requestOptions = requestOptions;
            return this;
        }

        /**
         * 使用外部类当前持有的 imag 的地址和设置加载
         * @param imageView  加载的view
         */
        public void into(final ImageView imageView) {

            // Because the constructor already replaced an empty main url with the spare one, this
            // is true exactly when both given urls were empty.
            if (TextUtils.isEmpty(imag.imagUrl) && TextUtils.isEmpty(imag.spareImagUrl)) {
                Log.e("erro", " load imgUrl no can null.... ");
                return;
            }
                // Null options become default RequestOptions, and this one instance is reused for
                // any later spare-url or gif reload.
                final RequestOptions requestOptions = (imag.requestOptions == null ?
                    new RequestOptions() : imag.requestOptions);

            // An IllegalStateException from any Glide call here is caught, and the load is
            // abandoned with no retry.
            try {
                if (context == null) {

                    // On the fragment path, a ready resource is shown (a gif url is reloaded into
                    // the view itself); a null resource or failure loads the spare url into the
                    // view.
                    Glide.with(fragment).load(imag.imagUrl).apply(requestOptions).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (resource != null) {
                                if (imag.imagUrl != null && !imag.imagUrl.contains(".gif")) {
                                    imageView.setImageDrawable(resource);
                                } else {
                                    loadGlide(imageView, imag.imagUrl, requestOptions);
                                }
                            } else {
                                loadGlide(imageView, imag.spareImagUrl, requestOptions);
                            }

                        }

                        @Override
                        public void onLoadFailed(Drawable placeholder) {
                            // If the spare url is empty, loadGlide returns at once, so the view is
                            // left as it was.
                            loadGlide(imageView, imag.spareImagUrl, requestOptions);
                        }
                    });

                } else {

                    // Unlike the fragment path, a null resource for a non-gif url is passed
                    // straight to setImageDrawable and does not trigger a spare-url load.
                    Glide.with(context).load(imag.imagUrl).apply(requestOptions).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            // imagUrl is non-null here, because the guard above returns when both
                            // urls are empty. A url containing ".gif" is reloaded into the view
                            // itself; otherwise the loaded drawable is set on the view.
                            if (imag.imagUrl.contains(".gif")) {
                                loadGlide(imageView, imag.imagUrl, requestOptions);
                            } else {
                                imageView.setImageDrawable(resource);
                            }
                        }

                        @Override
                        public void onLoadFailed(Drawable placeholder) {
                            loadGlide(imageView, imag.spareImagUrl, requestOptions);
                        }

                    });
                }
            } catch (IllegalStateException e) {
                e.fillInStackTrace();
            }

        }

        /**加载glide
         * url 要加载的地址，为空时不加载
         */
        private void loadGlide(ImageView imageView, String url, RequestOptions requestOptions) {
            // With spareImagUrl "" after a failed main load, this returns, and nothing further is
            // requested.
            if (TextUtils.isEmpty(url))
                return;
            try {
                // Uses the same context-first choice as into, so both loads of one image bind to
                // the same Glide owner.
                if (context == null) {
                    Glide.with(fragment).load(url).apply(requestOptions).into(imageView);
                } else {
                    Glide.with(context).load(url).apply(requestOptions).into(imageView);
                }
            } catch (IllegalStateException e) {
                e.fillInStackTrace();
            }

        }
    }



    /**
     * Shared current image: into on any Imag reads this field, so it loads whatever setImagUrl
     * stored last.
     */
    private Imag imag;

    public static GlideUtils with(Context context, Fragment fragment){
        return new GlideUtils(context, fragment);
    }

    /**
     * Private, so instances come only from with.
     */
    private GlideUtils(Context context, Fragment fragment) {
        this.context = context;

        this.fragment = fragment;
    }

    public Imag setImagUrl(String imagUrl, String spareImagUrl) {
        this.imag = new Imag(imagUrl, spareImagUrl);
        return imag;
    }


    /**静态方法加载glide，一般使用于先获取到url后使用
     *
     * @param imageView  要加载的imgVew
     * @param imagUrl   加载的url
     * @param spareImgUrl  替换的url
     * @param requestOptions  替换的url的加载设置
     */
    public static void loadImage(ImageView imageView, String imagUrl, String spareImgUrl, RequestOptions requestOptions) {
        // A null view or an empty main url returns without loading. Unlike Imag, the spare url is
        // not tried in place of an empty main one.
        if (imageView == null)
            return;

        if (TextUtils.isEmpty(imagUrl)) {
            return;
        }

        // With no spare url, the main url loads with Glide's defaults, and the passed
        // requestOptions is ignored.
        if (TextUtils.isEmpty(spareImgUrl)) {
            Glide.with(imageView).load(imagUrl).into(imageView);
        } else {
            // The spare request is Glide's error request, so it starts only when the main load
            // fails, and only it gets requestOptions.
            Glide.with(imageView).load(imagUrl).error(Glide.with(imageView).load(spareImgUrl).apply(requestOptions)).into(imageView);
        }

    }


}
