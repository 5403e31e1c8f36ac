// Stand-in for the Taobao live video view's start/pause callbacks.
package com.taobao.taobaoavsdk.widget.media;

import tv.taobao.media.player.MediaPlayer;

public class TaoLiveVideoView {
    public interface OnStartListener {
        void onPlayerStarted(MediaPlayer player);
    }

    public interface OnPauseListener {
        void onPlayerPaused(MediaPlayer player);
    }
}
