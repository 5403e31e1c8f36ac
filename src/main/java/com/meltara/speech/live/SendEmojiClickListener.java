package com.meltara.speech.live;

import android.view.View;

/** Sends a heart to the live: counted, shown, and the panel closes. */
public class SendEmojiClickListener implements View.OnClickListener {
    private final VoiceLiveBaseActivity activity;

    public SendEmojiClickListener(VoiceLiveBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.reportCount++;
        activity.loveCountView.setText(String.valueOf(activity.reportCount));
        activity.emojiContainer.setVisibility(View.GONE);
    }
}
