/*
 * Builds a full-size pager item in code: a texture view inside an aspect-ratio frame, a centered
 * spinner, and two top labels for the ad name and the reward countdown. bind attaches a bean and a
 * player and resets the labels and spinner. startLive first runs releasePlayer, then starts the
 * reward countdown on the countdown label. releasePlayer cancels that timer and pauses the player;
 * handleExit does the same and also closes the ad when the item's top is at its parent's top.
 */
package com.meltara.speech.live;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.meltara.speech.core.SpeechManager;
import com.meltara.speech.voicereadsdk.bean.VideoLiveBean;
import com.meltara.speech.voicereadsdk.component.media.video.IVideoPlayer;
import com.meltara.speech.voicereadsdk.ui.widget.AspectRatioFrameLayout;

/**
 * One page of the live pager: the stream on the page's shared player, the ad's name and the
 * countdown to its reward.
 */
public class LiveVideoItemView extends FrameLayout {
    /**
     * Null until bind sets it; releasePlayer checks for that before pausing.
     */
    public IVideoPlayer videoPlayer;
    public final TextureView textureView;
    public final AspectRatioFrameLayout ratioFrameLayout;
    private final TextView nameView, countDownView;
    private final View loadingView;
    private VideoLiveBean bean;
    /**
     * The running reward countdown, or null when none is running.
     */
    private CountDownTimer timer;

    public LiveVideoItemView(Context context) {
        super(context);
        setBackgroundColor(Color.BLACK);
        // RecyclerView layout params that fill both directions, so one item fills the whole pager.
        setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        ratioFrameLayout = new AspectRatioFrameLayout(context);
        textureView = new TextureView(context);
        ratioFrameLayout.addView(textureView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        addView(ratioFrameLayout, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER));
        loadingView = new ProgressBar(context);
        addView(loadingView, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        nameView = label(Gravity.TOP | Gravity.START);
        countDownView = label(Gravity.TOP | Gravity.END);
    }

    private TextView label(int gravity) {
        TextView label = new TextView(getContext());
        label.setTextColor(Color.WHITE);
        // Padding in pixels, not dp: 30 at the sides and 90 on top, pushing both labels down from
        // the top edge.
        label.setPadding(30, 90, 30, 0);
        addView(label, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, gravity));
        return label;
    }

    /**
     * Must come before startLive, which reads the bean's ad detail; the bean's ad detail must not
     * be null, since its name is read here.
     */
    public void bind(VideoLiveBean bean, IVideoPlayer player) {
        this.bean = bean;
        videoPlayer = player;
        nameView.setText(bean.getAdDetail().adName);
        // Clears countdown text left from an earlier bind of this view.
        countDownView.setText("");
        // The spinner shows until the player reports that it is playing.
        setPlaying(false);
    }

    public void setPlaying(boolean playing) {
        loadingView.setVisibility(playing ? View.GONE : View.VISIBLE);
    }

    /** Counts requestTime seconds of watching; then the ad's reward is verified. */
    public void startLive(int requestTime) {
        // Cancels any earlier timer first, so two countdowns never write into the same label; this
        // also pauses the player.
        releasePlayer();
        timer = SpeechManager.Holder.INSTANCE.startRewardCountDown(countDownView, requestTime, bean.getAdDetail());
    }

    /**
     * Can be called more than once: the timer is nulled after cancel, and pause is only tried once
     * a player has been bound.
     */
    public void releasePlayer() {
        if (timer != null) timer.cancel();
        timer = null;
        if (videoPlayer != null) videoPlayer.pause();
    }

    /** Leaving this page; when it is the one on screen (not scrolled away) the live ad closes. */
    public void handleExit() {
        releasePlayer();
        // A top of 0 means the item rests at the parent's top edge; closeAd needs an Activity, so
        // any other context skips the close.
        if (getTop() == 0 && getContext() instanceof Activity) SpeechManager.Holder.INSTANCE.closeAd((Activity) getContext());
    }
}
