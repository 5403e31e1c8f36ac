// Stand-in for the omgvideoplayer BaseVideoPlayer (as shipped inside the mini-game SDK): a view that shows its preview
// image in the given container and plays nothing; it never reports playing.
package com.tanjinc.omgvideoplayer;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

public class BaseVideoPlayer extends FrameLayout {
    private final ImageView preview;
    private String videoUrl;

    public BaseVideoPlayer(Context context, cmdo_2 options) {
        super(context);
        if (options.layoutId != 0) inflate(context, options.layoutId, this);
        preview = new ImageView(context);
        preview.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(preview, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setRootView(ViewGroup root) {
        if (getParent() == root) return;
        if (getParent() instanceof ViewGroup) ((ViewGroup) getParent()).removeView(this);
        root.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setPreviewImage(Drawable drawable) {
        preview.setImageDrawable(drawable);
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public void setMute(boolean mute) {
    }

    public void enableMultiPlay(boolean enable) {
    }

    public void setReplay(boolean replay) {
    }

    public void useVideoCache(boolean use) {
    }

    public void setScreenOnWhilePlaying(boolean screenOn) {
    }

    /** No video engine here: playback does not start. */
    public void start() {
    }

    public void pause() {
    }

    public boolean isPlaying() {
        return false;
    }

    /** Player options: controller layout, render view, screen mode and engine. */
    public static class cmdo_2 {
        int layoutId;

        public cmdo_2 cmdo(int layoutId) {
            this.layoutId = layoutId;
            return this;
        }

        public cmdo_2 cmdo(cmif renderView) {
            return this;
        }

        public cmdo_2 cmdo(cmbyte screenMode) {
            return this;
        }

        public cmdo_2 cmdo(cmint engine) {
            return this;
        }
    }

    public enum cmif {TextureView, SurfaceView}

    public enum cmbyte {FULL_SCREEN, NORMAL}

    public enum cmint {MEDIA_PLAYER, EXO_PLAYER}
}
