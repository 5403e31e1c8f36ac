/*
 * Covers a WebView reload with a still image. captureSnapshot hides the view and puts a bitmap of
 * it in an ImageView in the same parent. showWithAnimation later reveals the view with an in
 * animation while the snapshot plays an out animation and is removed when that ends. The back mode
 * flag selects the back pair of animations instead of the forward pair and is reset after the
 * removal.
 */
package com.xy.sdk;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

final class SnapshotTransition {

    private ImageView snapshotView;
    private boolean backMode = false;

    /**
     * fillAfter keeps each view at its final animated position, and wallpaper detachment is
     * requested only below Android Q. Without a snapshot no out animation starts, so its end
     * listener never runs and back mode stays set.
     */
    void showWithAnimation(View view, Context context) {
        view.setVisibility(View.VISIBLE);
        if (snapshotView != null) {
            snapshotView.setVisibility(View.GONE);
        }

        Animation in = AnimationUtils.loadAnimation(context, R.anim.translate_in_go);
        Animation out = AnimationUtils.loadAnimation(context, R.anim.translate_out_go);
        if (isBackMode()) {
            in = AnimationUtils.loadAnimation(context, R.anim.translate_in_back);
            out = AnimationUtils.loadAnimation(context, R.anim.translate_out_back);
        }
        in.setFillAfter(true);
        out.setFillAfter(true);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            in.setDetachWallpaper(true);
            out.setDetachWallpaper(true);
        }

        if (snapshotView != null) {
            snapshotView.startAnimation(out);
        }
        view.startAnimation(in);

        out.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (snapshotView != null) {
                    ViewGroup parent = (ViewGroup) view.getParent();
                    parent.removeView(snapshotView);
                    snapshotView = null;
                    setBackMode(false);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    /**
     * A snapshot is built only when none exists, so repeated page starts before the out animation
     * ends reuse the first image. It is added only when the view has a parent, and it stays empty
     * when the drawing cache yields no bitmap.
     */
    void captureSnapshot(View webview, Context context) {
        webview.setVisibility(View.GONE);
        if (snapshotView == null) {
            snapshotView = new ImageView(context);
            snapshotView.setPadding(0, 0, 0, 0);

            webview.setDrawingCacheEnabled(true);
            Bitmap bitmap = webview.getDrawingCache();
            if (bitmap != null) {
                snapshotView.setImageBitmap(Bitmap.createBitmap(bitmap));
            }
            ViewGroup parent = (ViewGroup) webview.getParent();
            if (parent != null) {
                parent.addView(snapshotView);
            }
        }
    }

    boolean isBackMode() {
        return backMode;
    }

    void setBackMode(boolean backMode) {
        this.backMode = backMode;
    }
}
