/*
 * Builds the default Banner page, a full-size FrameLayout holding a center-cropped ImageView, and
 * offers static helpers to reach into such a page.
 */
package com.vellevan.base.view.banner.callback;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * 创建 Banner 的页面：一个 FrameLayout，里面是铺满的 ImageView（居中裁剪）
 */
public class CreateViewCaller {

    public static CreateViewCaller build() {
        return new CreateViewCaller();
    }

    /**
     * Returns a new view on every call; Banner calls it once for each page it instantiates.
     */
    public View create(Context context) {
        FrameLayout layout = new FrameLayout(context);
        layout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        layout.addView(imageView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        return layout;
    }

    public static FrameLayout findFrameLayout(View view) {
        // Returns null for any other view type, so callers must check.
        return view instanceof FrameLayout ? (FrameLayout) view : null;
    }

    /**
     * 页面中的第一个 ImageView（调用方清空页面后为 null）
     */
    public static ImageView findImageView(View view) {
        // Looks only at the view itself and its direct children and returns the first ImageView in
        // child order. Deeper nesting or an empty page gives null.
        if (view instanceof ImageView) {
            return (ImageView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (group.getChildAt(i) instanceof ImageView) {
                    return (ImageView) group.getChildAt(i);
                }
            }
        }
        return null;
    }
}
