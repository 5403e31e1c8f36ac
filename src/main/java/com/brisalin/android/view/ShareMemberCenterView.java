/*
 * Renders a share card with a nickname and three images, and saves it as a PNG once every image
 * load has finished. setScreenShot fills the text and starts three Glide loads, each reporting to
 * an mRequestListener. Every report, whether success or failure, calls doScreenShot, which counts
 * down requestNum, and the third report triggers the capture. The capture draws the view onto a
 * white bitmap, writes it to the app image cache and passes the file path to the
 * ScreenShotListener.
 */
package com.brisalin.android.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.brisalin.android.R;
import com.brisalin.android.model.ZYShareModel;
import com.brisalin.android.utils.BitmapUtil;
import com.vellevan.base.utils.CachePathUtil;
import com.vellevan.base.utils.glide.GlideHelp;

public class ShareMemberCenterView extends FrameLayout {
    private ScreenShotListener screenShotListener;
    /**
     * Number of loads still outstanding before the capture; it is reset to 3 by each setScreenShot
     * call and after each capture.
     */
    private int requestNum = 3;
    private ImageView ivShare, ivMinCode, ivUserAvatar;
    private TextView tvUserName;

    public ShareMemberCenterView(Context context) {
        super(context);
    }

    public ShareMemberCenterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShareMemberCenterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        LayoutInflater from = LayoutInflater.from(getContext());
        View view = from.inflate(R.layout.view_share_member_center, null);
        ivShare = (ImageView) view.findViewById(R.id.ivShare);
        ivUserAvatar = (ImageView) view.findViewById(R.id.ivUserAvatar);
        ivMinCode = (ImageView) view.findViewById(R.id.ivMinCode);
        tvUserName = (TextView) view.findViewById(R.id.tvUserName);
        addView(view);
    }

    public void setScreenShot(ZYShareModel shareModel, ScreenShotListener screenShotListener) {
        this.requestNum = 3;
        this.screenShotListener = screenShotListener;
        tvUserName.setText(shareModel.getNickName());
        Glide.with(this).load(shareModel.getShareImg()).listener(new mRequestListener()).into(ivShare);
        Glide.with(this).load(shareModel.getUserImg())
                .apply(GlideHelp.createOptions().setContext(getContext())
                        .setPlaceholderRes(R.mipmap.avatar_default)
                        .setErrorRes(R.mipmap.avatar_default).setRadius(24)
                        .setCornerType(GlideHelp.CornerType.ALL).getOptions()).listener(new mRequestListener()).into(ivUserAvatar);
        // The model's background-image URL is loaded into ivMinCode.
        Glide.with(this).load(shareModel.getBackGroundImage()).listener(new mRequestListener()).into(ivMinCode);
    }

    private void doScreenShot() {
        // Example: the share image is ready (2 left), the avatar fails (1), the background is
        // ready (0), so the capture runs on the third callback whatever the results.
        if (--requestNum <= 0) {
            requestNum = 3;
            // Glide calls these listeners before it sets the drawable on the target, so posting
            // the capture to the view's queue lets all three images be in place when it draws.
            post(() -> {
                // The bitmap is a fixed 750 px wide and as tall as the view; draw paints this view
                // and its children over the white fill.
                Bitmap bitmap = Bitmap.createBitmap(750, getHeight(), Bitmap.Config.ARGB_8888);
                if (bitmap == null)
                    return;
                Canvas canvas = new Canvas(bitmap);
                canvas.drawColor(Color.WHITE);
                draw(canvas);
                // Without a listener nothing is saved, but the bitmap is still recycled.
                if (screenShotListener != null) {
                    String path = BitmapUtil.saveImageFromBitmap(CachePathUtil.INSTANCE.getAppImageCachePath(getContext()), bitmap, Bitmap.CompressFormat.PNG, null);
                    screenShotListener.onScreenShotListener(path);
                }
                bitmap.recycle();
            });
        }
    }

    public interface ScreenShotListener {
        void onScreenShotListener(String path);
    }

    private class mRequestListener implements RequestListener<Drawable> {

        @Override
        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
            doScreenShot();
            // Returning false lets Glide go on to set the drawable, or the error image, on the
            // ImageView.
            return false;
        }

        @Override
        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
            doScreenShot();
            return false;
        }
    }

}
