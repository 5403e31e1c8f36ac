/*
 * Plays an APNG into an ImageView through ApngImageLoader and reports playback to an
 * OnFxApngCycleListener by watching the view rather than the decoder. displayApngWithListener
 * remembers the drawable shown before the call and starts the load. It then polls every 50 ms
 * until the ImageView holds a different, non-null drawable or 5 s have passed. Once the drawable
 * changes, prepare and start fire together, and finish follows after that drawable's summed frame
 * durations.
 */
package com.vellevan.base.view.apng;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import com.github.sahasbhop.apngview.ApngImageLoader;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

/**
 * 在 ImageView 中播放 APNG（assets:// 或文件路径），并回调准备、开始、进度、结束
 */
public class FxApngImageLoader {
    private static final FxApngImageLoader INSTANCE = new FxApngImageLoader();
    private static final long POLL_INTERVAL = 50;
    private static final long PREPARE_TIMEOUT = 5000;
    /**
     * Bound to the main looper, so polling and every listener callback run on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    public static FxApngImageLoader getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        ApngImageLoader.getInstance().init(context);
    }

    /**
     * @param numPlays       播放次数，0 按文件自身设置
     * @param clearLastFrame 播放结束后是否清空最后一帧
     * @param autoPlay       准备好后是否自动播放
     */
    public static class ApngConfig {
        final int numPlays;
        final boolean clearLastFrame;
        final boolean autoPlay;

        public ApngConfig(int numPlays, boolean clearLastFrame, boolean autoPlay) {
            this.numPlays = numPlays;
            this.clearLastFrame = clearLastFrame;
            this.autoPlay = autoPlay;
        }
    }

    /**
     * options 为通用图片加载参数，APNG 按原图解码不使用它
     */
    public void displayApngWithListener(String uri, ImageView imageView, DisplayImageOptions options, ApngConfig config, OnFxApngCycleListener listener) {
        if (imageView == null) {
            return;
        }
        Drawable before = imageView.getDrawable();
        ApngImageLoader.getInstance().displayApng(uri, imageView,
                new ApngImageLoader.ApngConfig(config == null ? 0 : config.numPlays, config != null && config.clearLastFrame));
        waitForDrawable(imageView, before, listener, System.currentTimeMillis());
    }

    private void waitForDrawable(ImageView imageView, Drawable before, OnFxApngCycleListener listener, long since) {
        handler.postDelayed(() -> {
            Drawable drawable = imageView.getDrawable();
            // An identity check against the drawable captured before the call tells a fresh load
            // from the old image. A poll that times out just stops, and the listener hears
            // nothing.
            if (drawable == before || drawable == null) {
                if (System.currentTimeMillis() - since < PREPARE_TIMEOUT) {
                    waitForDrawable(imageView, before, listener, since);
                }
                return;
            }
            if (listener == null) {
                return;
            }
            listener.onApngPrepare();
            listener.onApngStart();
            // For an AnimationDrawable of three 100 ms frames, total is 300, so finish fires 300
            // ms after start. For any other drawable, total stays 0.
            long total = 0;
            if (drawable instanceof AnimationDrawable) {
                AnimationDrawable animation = (AnimationDrawable) drawable;
                for (int i = 0; i < animation.getNumberOfFrames(); i++) {
                    total += animation.getDuration(i);
                }
            }
            handler.postDelayed(() -> {
                listener.onApngOngoing(100);
                listener.onApngFinished();
            }, total);
        }, POLL_INTERVAL);
    }
}
