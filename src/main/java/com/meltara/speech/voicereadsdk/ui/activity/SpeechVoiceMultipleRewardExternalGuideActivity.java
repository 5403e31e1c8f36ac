/*
 * Shows a full-screen guide that plays either a looping video or a GIF chosen by the page config,
 * over a looping swipe hint. A downward swipe or the back key closes it with a reverse transition.
 * The player pauses in onPause, restarts in onResume, and is released together with the animator
 * in onDestroy.
 */
package com.meltara.speech.voicereadsdk.ui.activity;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ImageView;
import android.widget.TextView;

import com.meltara.speech.base.BaseActivity;
import com.meltara.speech.net.EventTracker;
import com.meltara.speech.util.ImageLoaderProvider;
import com.meltara.speech.util.StatusBarUtil;
import com.meltara.speech.util.ViewUtil;
import com.meltara.speech.voicereadsdk.R;
import com.meltara.speech.voicereadsdk.bean.resp.ExperienceAdvertPageInfo;
import com.meltara.speech.voicereadsdk.component.media.video.IVideoPlayer;
import com.meltara.speech.voicereadsdk.component.media.video.VideoPlayerFactory;
import com.meltara.speech.voicereadsdk.ui.widget.AspectRatioFrameLayout;

public class SpeechVoiceMultipleRewardExternalGuideActivity extends BaseActivity {

    public ExperienceAdvertPageInfo pageInfo;
    public ImageView icon;
    public IVideoPlayer videoPlayer;
    public float lastX, lastY;
    public ViewConfiguration viewConfig;
    public ObjectAnimator swipeAnimator;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        StatusBarUtil.initStatusBar(this);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.xlx_voice_activity_multiple_reward_external_guide);

        pageInfo = getIntent().getParcelableExtra("extra_page_info");

        icon = findViewById(R.id.xlx_voice_iv_icon);
        TextView swipeTip = findViewById(R.id.xlx_voice_tv_swipe_tip);
        ImageView guideImage = findViewById(R.id.xlx_voice_iv_image);

        // The icon is pushed below the status bar by its height plus the dp_11 dimension.
        ViewUtil.setTopMargin(icon, StatusBarUtil.getStatusBarHeight(this) + getResources().getDimensionPixelOffset(R.dimen.xlx_voice_dp_11));

        videoPlayer = VideoPlayerFactory.create(this);

        AspectRatioFrameLayout aspectRatioFrameLayout = findViewById(R.id.xlx_voice_ratio_frame);
        videoPlayer.attachRatioFrameLayout(aspectRatioFrameLayout);

        SurfaceView videoView = findViewById(R.id.xlx_voice_player_view);

        videoPlayer.attachSurface(videoView.getHolder());

        swipeTip.setText(pageInfo.getPageTextConfig().getSwipeDownGuideTip());

        // Guide type 1 plays guideSrc as a video with repeat mode 1. Any other type loads it as a
        // GIF and hides the video frame.
        if (pageInfo.getPageTextConfig().getGuideType() == 1) {
            videoPlayer.setMediaUrl(pageInfo.getPageTextConfig().getGuideSrc());
            videoPlayer.setRepeatMode(1);
            videoPlayer.play();
        } else {
            String guideSrc = pageInfo.getPageTextConfig().getGuideSrc();
            ImageLoaderProvider.get().loadGifImage(this, guideSrc, guideImage);
            guideImage.setVisibility(View.VISIBLE);
            aspectRatioFrameLayout.setVisibility(View.GONE);
        }

        viewConfig = ViewConfiguration.get(this);

        EventTracker.track("experience_cpd_guide_show");

        // Together the holders fade the hint from opaque to clear while it moves from 75 to -75 px
        // over 1200 ms. A repeat count of -1 repeats forever.
        PropertyValuesHolder p1 = PropertyValuesHolder.ofFloat("alpha", 1f, 0f);
        PropertyValuesHolder p2 = PropertyValuesHolder.ofFloat("translationY", 75f, -75f);

        swipeAnimator = ObjectAnimator.ofPropertyValuesHolder(findViewById(R.id.xlx_voice_layout_swipe), p1, p2);
        swipeAnimator.setDuration(1200);
        swipeAnimator.setRepeatCount(-1);
        swipeAnimator.start();
    }

    @Override
    public void onBackPressed() {
        finish();
        // The transition is set right after finish so that the close uses the reverse animations.
        overridePendingTransition(R.anim.xlx_voice_revert_out_to_up, R.anim.xlx_voice_revert_in_from_down);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        videoPlayer.release();
        swipeAnimator.cancel();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Each move is compared with the last recorded point. Moves within the touch slop on both
        // axes return false without updating that point, so small moves add up.
        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            float difY = Math.abs(lastY - event.getY());
            float difX = Math.abs(lastX - event.getX());

            if (difY > viewConfig.getScaledTouchSlop() || difX > viewConfig.getScaledTouchSlop()) {
                // The page closes only when the move is mainly vertical, points down (Y grew), and
                // exceeds twice the slop. With a slop of 8 px, dy 20 and dx 5 closes the page,
                // while dy 12 only updates the recorded point.
                if (difY > difX && event.getY() > lastY) {
                    if (difY > viewConfig.getScaledTouchSlop() * 2) {
                        // 视为下滑关闭页面
                        onBackPressed();
                    }
                }
            } else {
                return false;
            }
        }
        // Non-move events such as ACTION_DOWN also record the point, so a gesture is measured from
        // where it began.
        lastX = event.getX();
        lastY = event.getY();
        return super.onTouchEvent(event);
    }

    @Override
    public void onPause() {
        super.onPause();
        videoPlayer.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        videoPlayer.restart();
    }
}
