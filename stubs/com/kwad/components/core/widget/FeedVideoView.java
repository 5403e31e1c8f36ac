// Stand-in for the Kuaishou ad SDK's feed video view: a plain frame with no player (video is not played here).
package com.kwad.components.core.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.kwad.components.core.download.ApkDownloadHelper;
import com.kwad.sdk.api.KsAdVideoPlayConfig;

public class FeedVideoView extends FrameLayout {
    private String videoSource;
    private View.OnClickListener endBtnClickListener;
    private WindowFullScreenListener fullScreenListener;
    private final float[] touchCoords = new float[2];

    public interface WindowFullScreenListener {
        void onEnterFullScreen();

        void onExitFullScreen();
    }

    public FeedVideoView(Context context) { super(context); }

    public FeedVideoView(Context context, AttributeSet attrs) { super(context, attrs); }

    public void setVideoSource(String source) { videoSource = source; }

    /**
     * Empty here: the config and helper are ignored and no player is made, so nothing plays,
     * unlike the SDK's view, which binds a video player.
     */
    public void bindPlayer(KsAdVideoPlayConfig config, ApkDownloadHelper helper) {
    }

    public void setOnEndBtnClickListener(View.OnClickListener l) { endBtnClickListener = l; }

    public void setWindowFullScreenListener(WindowFullScreenListener l) { fullScreenListener = l; }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        touchCoords[0] = ev.getX();
        touchCoords[1] = ev.getY();
        return super.dispatchTouchEvent(ev);
    }

    public float[] getTouchCoords() { return touchCoords; }

    public void release() { videoSource = null; }
}
