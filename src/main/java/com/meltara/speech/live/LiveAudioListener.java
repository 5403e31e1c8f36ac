/*
 * Relays the player's play-state changes to its pager item, which hides the loading spinner while
 * playing and shows it otherwise.
 */
package com.meltara.speech.live;

import com.meltara.speech.voicereadsdk.component.media.video.IVideoPlayer;

/** Shows the page's loading sign until its stream plays. */
public class LiveAudioListener implements IVideoPlayer.AudioListener {
    private final LiveVideoItemView itemView;

    public LiveAudioListener(LiveVideoItemView itemView) {
        this.itemView = itemView;
    }

    @Override
    public void onPlayStateChanged(boolean playing) {
        itemView.setPlaying(playing);
    }
}
