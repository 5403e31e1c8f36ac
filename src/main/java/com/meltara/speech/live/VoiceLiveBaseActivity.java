/*
 * Plays one live ad full screen. onCreate reads the ad and the optional over page from the intent,
 * inflates a fixed layout, creates the player, lets the subclass fill the view fields in
 * setupViews, then wires the surface, ratio frame and buffering indicator. With an over page it
 * starts at once; otherwise it fetches one by the ad's log id and closes the ad if that fails.
 * startLive sets the stream, plays it and starts the reward countdown, which onDestroy cancels
 * along with releasing the player.
 */
package com.meltara.speech.live;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.meltara.speech.base.BaseActivity;
import com.meltara.speech.callback.EmptyHttpCallback;
import com.meltara.speech.callback.HttpCallback;
import com.meltara.speech.callback.HttpError;
import com.meltara.speech.core.SpeechManager;
import com.meltara.speech.request.AdLogReporter;
import com.meltara.speech.request.AdRequester;
import com.meltara.speech.util.StatusBarUtil;
import com.meltara.speech.util.ToastUtil;
import com.meltara.speech.voicereadsdk.R;
import com.meltara.speech.voicereadsdk.bean.resp.OverPageResult;
import com.meltara.speech.voicereadsdk.bean.resp.SingleAdDetailResult;
import com.meltara.speech.voicereadsdk.component.media.video.IVideoPlayer;
import com.meltara.speech.voicereadsdk.component.media.video.VideoPlayerFactory;
import com.meltara.speech.voicereadsdk.ui.widget.AspectRatioFrameLayout;

/**
 * A single live ad ("data", over page "EXTRA_OVER_PAGE" or fetched): plays its stream and counts
 * down to its reward; close or back leaves the ad. setupViews binds the page's views.
 */
public abstract class VoiceLiveBaseActivity extends BaseActivity {
    /**
     * Null until setupViews assigns them; onCreate uses playerView, ratioFrameLayout,
     * liveNameView, closeView, bufferingLayout and later countDownView, so every subclass must set
     * those.
     */
    public SurfaceView playerView;
    public AspectRatioFrameLayout ratioFrameLayout;
    public RecyclerView commentRecyclerView;
    public ImageView liveIconView;
    public TextView liveNameView, watchCountView, commonWordsView, sendView, sendMsgHintView, loveCountView, countDownView;
    public View rootLayout, sendMsgLayout, loveLayout, dividerLine, closeView, bufferingLayout;
    public EditText sendMsgEditText;
    public ViewGroup tagLayout, emojiContainer;
    /**
     * Its adName and logId are read directly in onCreate, so the intent must carry this extra.
     */
    public SingleAdDetailResult adDetail;
    /**
     * Null until the intent supplies it or the fetch succeeds; startLive reads it.
     */
    public OverPageResult overPageResult;
    /** Emojis the user sent, reported when the page closes. */
    public int reportCount;
    /**
     * Created in onCreate before setupViews and released in onDestroy.
     */
    public IVideoPlayer videoPlayer;
    /**
     * Stays null if the live never started.
     */
    private CountDownTimer timer;

    public abstract void setupViews();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        StatusBarUtil.initStatusBar(this);
        super.onCreate(savedInstanceState);
        adDetail = getIntent().getParcelableExtra("data");
        overPageResult = getIntent().getParcelableExtra("EXTRA_OVER_PAGE");
        setContentView(R.layout.xlx_voice_activity_live_video_h5);
        videoPlayer = VideoPlayerFactory.create(this);
        setupViews();
        liveNameView.setText(adDetail.adName);
        closeView.setOnClickListener(v -> SpeechManager.Holder.INSTANCE.closeAd(this));
        // The surface and ratio frame are attached before any play call, so the stream has a view
        // to render into and size against.
        videoPlayer.attachSurface(playerView.getHolder());
        videoPlayer.attachRatioFrameLayout(ratioFrameLayout);
        // The buffering layout shows until the player reports playing and returns whenever
        // playback stops.
        videoPlayer.setAudioListener(playing -> bufferingLayout.setVisibility(playing ? View.GONE : View.VISIBLE));
        if (overPageResult != null) {
            startLive();
        } else {
            new AdRequester().loadOverPage(adDetail.logId, new HttpCallback() {
                @Override
                public void onSuccess(Object response) {
                    overPageResult = (OverPageResult) response;
                    // The answer can arrive after the user has left; a finishing page starts
                    // neither playback nor a timer.
                    if (!isFinishing()) startLive();
                }

                @Override
                public void onError(HttpError error) {
                    ToastUtil.show(error.message);
                    // Without an over page there is no stream or reward time, so the ad closes.
                    SpeechManager.Holder.INSTANCE.closeAd(VoiceLiveBaseActivity.this);
                }
            });
        }
        // Enqueued right away on every creation, alongside the over-page fetch rather than after
        // it, whether or not the live starts.
        AdLogReporter.report(adDetail.logId, new EmptyHttpCallback());
    }

    private void startLive() {
        videoPlayer.setMediaUrl(overPageResult.getLiveStream());
        videoPlayer.play();
        // Kept so onDestroy can cancel the countdown.
        timer = SpeechManager.Holder.INSTANCE.startRewardCountDown(countDownView, overPageResult.getRequestTime(), adDetail);
    }

    @Override
    public void onBackPressed() {
        // Back goes through the speech manager, the same path as the close button.
        SpeechManager.Holder.INSTANCE.closeAd(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The timer is null when the over page never arrived.
        if (timer != null) timer.cancel();
        videoPlayer.release();
    }
}
