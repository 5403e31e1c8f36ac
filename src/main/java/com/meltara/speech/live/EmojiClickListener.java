/*
 * Switches the live page's emoji panel between shown and gone on each click.
 */
package com.meltara.speech.live;

import android.view.View;

/** Opens or closes the emoji panel. */
public class EmojiClickListener implements View.OnClickListener {
    private final VoiceLiveBaseActivity activity;

    public EmojiClickListener(VoiceLiveBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        View panel = activity.emojiContainer;
        // Anything not VISIBLE, INVISIBLE included, becomes VISIBLE.
        panel.setVisibility(panel.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }
}
