/*
 * Counts down on the guide failure page's confirm button, appending the whole seconds left in
 * parentheses on each tick and restoring the plain strategy text at the end.
 */
package com.meltara.speech.page;

import android.os.CountDownTimer;

import com.meltara.speech.voicereadsdk.ui.activity.SpeechVoiceReadPaperGuideFailureActivity;

/** Shows the seconds left on the strategy dialog's button. */
public class GuideCountDownTimer extends CountDownTimer {
    private final SpeechVoiceReadPaperGuideFailureActivity activity;

    public GuideCountDownTimer(SpeechVoiceReadPaperGuideFailureActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Adding 999 rounds up: 4,001 ms left shows 5s and 4,000 ms shows 4s, so 0s never appears
        // before onFinish.
        activity.confirmView.setText(activity.pageConfig.getStrategyButton() + "(" + (millisUntilFinished + 999) / 1000 + "s)");
    }

    @Override
    public void onFinish() {
        activity.confirmView.setText(activity.pageConfig.getStrategyButton());
    }
}
