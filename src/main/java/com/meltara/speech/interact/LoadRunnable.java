package com.meltara.speech.interact;

import android.widget.TextView;

import com.meltara.speech.voicereadsdk.ui.activity.interact.SpeechVoiceInteractLandingH5Activity;

/**
 * Runs the H5 landing page's close countdown: the over page's requestTime seconds, then the close
 * button can be used.
 */
public class LoadRunnable implements Runnable {
    private final SpeechVoiceInteractLandingH5Activity activity;
    private int left = -1;

    public LoadRunnable(SpeechVoiceInteractLandingH5Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        TextView close = activity.tvCountDownClose;
        if (left < 0) left = activity.overPageResult == null ? 0 : activity.overPageResult.getRequestTime();
        if (activity.isFinishing()) return;
        if (left > 0) {
            close.setEnabled(false);
            close.setText(left-- + "s");
            close.postDelayed(this, 1000);
        } else {
            close.setEnabled(true);
            close.setText("关闭");
        }
    }
}
