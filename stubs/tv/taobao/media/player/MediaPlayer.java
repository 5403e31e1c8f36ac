// Stand-in for the Taobao media player interface and its callbacks.
package tv.taobao.media.player;

public interface MediaPlayer {
    interface OnPreparedListener {
        void onPrepared(MediaPlayer player);
    }

    interface OnCompletionListener {
        void onCompletion(MediaPlayer player);
    }

    interface OnErrorListener {
        boolean onError(MediaPlayer player, int what, int extra);
    }
}
