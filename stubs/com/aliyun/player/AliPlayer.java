// Stand-in for the video player SDK's player: there is no decoder here. It accepts its source and settings, and
// prepare() reports on the main thread, through the app's error listener, that the video can't be played.
package com.aliyun.player;

import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceHolder;

import com.aliyun.player.bean.ErrorCode;
import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.nativeclass.CacheConfig;
import com.aliyun.player.nativeclass.MediaInfo;
import com.aliyun.player.nativeclass.PlayerConfig;
import com.aliyun.player.source.UrlSource;

public class AliPlayer {
    private IPlayer.OnErrorListener onErrorListener;
    private UrlSource source;
    private PlayerConfig config = new PlayerConfig();
    private IPlayer.ScaleMode scaleMode = IPlayer.ScaleMode.SCALE_ASPECT_FIT;
    private boolean autoPlay, loop;
    private float volume = 1f;

    public void setOnErrorListener(IPlayer.OnErrorListener l) { onErrorListener = l; }

    /**
     * Listeners other than the error listener are dropped in this stub, so none of them is ever
     * called.
     */
    public void setOnPreparedListener(IPlayer.OnPreparedListener l) {
    }

    public void setOnRenderingStartListener(IPlayer.OnRenderingStartListener l) {
    }

    public void setOnLoadingStatusListener(IPlayer.OnLoadingStatusListener l) {
    }

    public void setOnStateChangedListener(IPlayer.OnStateChangedListener l) {
    }

    public void setOnSnapShotListener(IPlayer.OnSnapShotListener l) {
    }

    public void setOnCompletionListener(IPlayer.OnCompletionListener l) {
    }

    public void setOnInfoListener(IPlayer.OnInfoListener l) {
    }

    public void setOnTrackChangedListener(IPlayer.OnTrackChangedListener l) {
    }

    public void setOnSeekCompleteListener(IPlayer.OnSeekCompleteListener l) {
    }

    public void setDataSource(UrlSource source) { this.source = source; }

    /**
     * Unlike the SDK's player, which calls the prepared listener once the source is ready, prepare
     * here only posts one ERROR_UNKNOWN error to the main thread, and posts nothing if no error
     * listener was set.
     */
    public void prepare() {
        final IPlayer.OnErrorListener l = onErrorListener;
        final String uri = source == null ? null : source.getUri();
        if (l != null) new Handler(Looper.getMainLooper()).post(() -> l.onError(new ErrorInfo(ErrorCode.ERROR_UNKNOWN, "no video player here: " + uri)));
    }

    public void start() {
    }

    public void pause() {
    }

    public void stop() {
    }

    public void reset() {
    }

    public void release() { onErrorListener = null; }

    public void redraw() {
    }

    public void setDisplay(SurfaceHolder holder) {
    }

    public void seekTo(int position, IPlayer.SeekMode mode) {
    }

    /** Nothing was ever prepared, so there is no media info and no duration. */
    public MediaInfo getMediaInfo() { return null; }

    public long getDuration() { return 0; }

    public PlayerConfig getConfig() { return config; }

    public void setConfig(PlayerConfig config) { this.config = config; }

    public void setCacheConfig(CacheConfig config) {
    }

    public IPlayer.ScaleMode getScaleMode() { return scaleMode; }

    public void setScaleMode(IPlayer.ScaleMode mode) { scaleMode = mode; }

    public boolean isAutoPlay() { return autoPlay; }

    public void setAutoPlay(boolean autoPlay) { this.autoPlay = autoPlay; }

    public boolean isLoop() { return loop; }

    public void setLoop(boolean loop) { this.loop = loop; }

    public float getVolume() { return volume; }

    public void setVolume(float volume) { this.volume = volume; }

    public void setMute(boolean mute) {
    }
}
