/*
 * Adapts Glide to the youth banner ImageLoader: for each banner item it loads the picture URL into
 * the ImageView with radius-8 rounding on all corners, and a placeholder image shows while loading
 * and on error.
 */
package com.vellevan.base.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.vellevan.base.R;
import com.vellevan.base.model.response.ChoiceBannerModel;
import com.vellevan.base.utils.glide.GlideHelp;
import com.youth.banner.loader.ImageLoader;

public class BannerImageLoader extends ImageLoader {
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {

        // Any path that is not a BannerBean is ignored, and the ImageView is left unchanged.
        if (path instanceof ChoiceBannerModel.BannerBean) {
            // A null context or view returns before any Glide request is built.
            if (context == null||imageView==null){
                return;
            }
            ChoiceBannerModel.BannerBean bean = (ChoiceBannerModel.BannerBean) path;
            String url = bean.getPicUrl();
            RequestOptions options = GlideHelp.createOptions()
                    .setContext(context)
                    .setErrorRes(R.mipmap.image_placeholder)
                    .setPlaceholderRes(R.mipmap.image_placeholder)
                    .setRadius(8)
                    .setCornerType(GlideHelp.CornerType.ALL)
                    .getOptions();

            Glide.with(context).load(url).apply(options).into(imageView);

        }
    }
}
