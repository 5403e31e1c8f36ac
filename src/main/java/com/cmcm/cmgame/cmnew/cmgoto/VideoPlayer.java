/*
 * Muted, looping, cached video view for one tile that starts and stops itself depending on how
 * much of it is on screen. While the view is attached, a VisibilityPoller on the handler checks
 * every checkIntervalMs whether at least half of it is visible and passes the answer to
 * updatePlayback. Window focus changes also go to updatePlayback. It sends one card action report
 * per visible stretch, using game, tab and template ids that must be set beforehand.
 */
package com.cmcm.cmgame.cmnew.cmgoto;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.cmcm.cmgame.R;
import com.cmcm.cmgame.report.CardActionReport;
import com.cmcm.cmgame.utils.ViewUtils;
import com.tanjinc.omgvideoplayer.BaseVideoPlayer;

public class VideoPlayer extends BaseVideoPlayer {

    private String videoUrl;

    /**
     * Bound to the looper of the thread that constructs the player, so the poller runs on that
     * thread.
     */
    Handler handler = new Handler(Looper.myLooper());
    public int checkIntervalMs = 500;

    /**
     * Cleared whenever the view is found not visible, so the next visible check reports again.
     */
    private boolean hasReported;
    private String gameId = "";
    private String tabId;
    private String templateId;

    Runnable visibilityPoller = new VisibilityPoller(this);

    public VideoPlayer(Context context) {
        super(context, new BaseVideoPlayer.cmdo_2()
                .cmdo(R.layout.cmgame_sdk_item_video_player_controller)
                .cmdo(BaseVideoPlayer.cmif.TextureView)
                .cmdo(BaseVideoPlayer.cmbyte.FULL_SCREEN)
                .cmdo(BaseVideoPlayer.cmint.MEDIA_PLAYER)
        );

        configurePlayer();
    }


    final boolean isMostlyVisible() {
        return ViewUtils.isVisible(this, 0.5f);
    }


    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Starts the polling loop; the poller re-posts itself after each check, so this single
        // post keeps it running until detach.
        handler.postDelayed(visibilityPoller, checkIntervalMs);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Passing null removes every pending post, which ends the polling loop so no checks run
        // after detach.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onFinishTemporaryDetach() {
        super.onFinishTemporaryDetach();
        Log.d("CmVideoPlayer", "onFinishTemporaryDetach: ");
    }

    @Override
    public void onStartTemporaryDetach() {
        super.onStartTemporaryDetach();
        Log.d("CmVideoPlayer", "onStartTemporaryDetach: ");
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        Log.d("CmVideoPlayer", "onWindowFocusChanged: " + hasFocus);
        // Losing focus pauses the player as if it were off screen; regaining focus resumes it and
        // may send a new report.
        updatePlayback(hasFocus);
    }

    public void setGameId(String gameId) {
        this.gameId = gameId;
    }

    public void setTabId(String tabId) {
        this.tabId = tabId;
    }

    public void setTemplateId(String templateId) {
        this.templateId = templateId;
    }

    @Override
    public void setVideoUrl(String videoUrl) {
        super.setVideoUrl(videoUrl);
        this.videoUrl = videoUrl;
    }

    private void configurePlayer() {
        setMute(true);
        enableMultiPlay(true);
        setReplay(true);
        useVideoCache(true);
        setScreenOnWhilePlaying(false);
    }


    // Plays while visible and reports once per visible period; pauses otherwise
    final void updatePlayback(boolean visible) {

        if (visible) {
            if (!isPlaying()) {
                start();
            }

            if (!hasReported) {
                new CardActionReport().setAction(16).setGameId(gameId).setTabId(tabId).setTemplateId(templateId).report();
                hasReported = true;
            }

        } else {
            if (isPlaying()) {
                pause();
            }

            hasReported = false;
        }
    }


}
