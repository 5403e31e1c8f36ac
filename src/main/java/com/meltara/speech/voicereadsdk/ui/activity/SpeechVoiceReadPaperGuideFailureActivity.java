/*
 * Shows a guide dialog over the read-paper page in one of two modes, read from the intent: novice
 * (0, the default) or fail (2). Titles, tips and the button text come from pageConfig. In novice
 * mode, a GuideCountDownTimer runs while the page is resumed and is cancelled on pause or page
 * finish. Close finishes without a result, confirm finishes with RESULT_OK, and the back key is
 * ignored.
 */
package com.meltara.speech.voicereadsdk.ui.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.TextView;

import com.meltara.speech.net.EventTracker;
import com.meltara.speech.page.GuideCountDownTimer;
import com.meltara.speech.page.ReadPaperBaseActivity;
import com.meltara.speech.util.OnSingleClickListener;
import com.meltara.speech.voicereadsdk.R;

public class SpeechVoiceReadPaperGuideFailureActivity extends ReadPaperBaseActivity {

    public long countDownDuration;
    public CountDownTimer countDownTimer;
    public TextView confirmView;
    public static final String EXTRA_DISPLAY_MODE = "extra_display_mode";
    public static final int MODE_NOVICE = 0;
    public static final int MODE_FAIL = 2;
    public int displayMode;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // When the extra is missing, novice mode is used.
        displayMode = getIntent().getIntExtra(EXTRA_DISPLAY_MODE, MODE_NOVICE);

        // The configured value is in seconds, so 5 becomes 5000 ms.
        countDownDuration = pageConfig.getStrategyCountDownDuration() * 1000L;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The timer runs only in novice mode with a positive duration. Any old timer is cancelled
        // first. Because onPause cancels it too, each resume starts a fresh full countdown ticking
        // every second.
        if (displayMode == MODE_NOVICE && countDownDuration > 0) {
            cancelCountDown();
            countDownTimer = new GuideCountDownTimer(this, countDownDuration, 1000L);
            countDownTimer.start();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.xlx_voice_activity_read_paper_guide_failure;
    }

    @Override
    public void initView() {
        super.initView();

        confirmView = findViewById(R.id.xlx_voice_tv_confirm);

        View closeView = findViewById(R.id.xlx_voice_iv_close);
        closeView.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // A mode other than 0 or 2 closes without tracking an event.
                if (displayMode == MODE_NOVICE) {
                    EventTracker.track("read_paper_novice_guide_close_btn_click");
                } else if (displayMode == MODE_FAIL) {
                    EventTracker.track("read_paper_not_done_close_click");
                }
                finish();
            }
        });

        confirmView.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (displayMode == MODE_NOVICE) {
                    EventTracker.track("read_paper_novice_guide_confirm_btn_click");
                } else if (displayMode == MODE_FAIL) {
                    EventTracker.track("read_paper_not_done_click");
                }
                // RESULT_OK is set only on this path. Close finishes without setting a result.
                setResult(RESULT_OK);
                finish();
            }
        });

        confirmView.setText(pageConfig.getStrategyButton());

        ViewGroup container = findViewById(R.id.xlx_voice_layout_container);

        TextView titleView = findViewById(R.id.xlx_voice_dialog_title);
        TextView subTitleView = findViewById(R.id.xlx_voice_tv_title);

        if (displayMode == MODE_FAIL) {
            titleView.setText(pageConfig.getFailStrategyTitle());

            // The subtitle is hidden when the fail tip is empty.
            subTitleView.setVisibility(TextUtils.isEmpty(pageConfig.getFailStrategyTip()) ? View.GONE : View.VISIBLE);
            subTitleView.setText(pageConfig.getFailStrategyTip());

            // 普通弹窗动画
            ScaleAnimation scaleAnimation = new ScaleAnimation(0.6f, 1f, 0.6f, 1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            // Only fail mode grows the container from 60 % to full size around its centre over 300
            // ms.
            scaleAnimation.setDuration(300);
            container.startAnimation(scaleAnimation);
        } else {
            titleView.setText(pageConfig.getStrategyTitle());
            subTitleView.setVisibility(TextUtils.isEmpty(pageConfig.getStrategyTip()) ? View.GONE : View.VISIBLE);
            subTitleView.setText(pageConfig.getStrategyTip());
        }
    }

    /**
     * Back is ignored, so the page can be left only through close or confirm.
     */
    @Override
    public void onBackPressed() {
        // 屏蔽返回键
    }

    @Override
    public void onPageFinish() {
        super.onPageFinish();
        // The countdown is stopped whenever the base page finishes.
        cancelCountDown();
    }

    public final void cancelCountDown() {
        // Setting the field to null after cancelling makes repeated calls harmless.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        cancelCountDown();
    }
}
