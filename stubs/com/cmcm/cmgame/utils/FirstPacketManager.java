// Stands in for the mini-game SDK's first-packet preloader. Game packages are not preloaded here
// (the game page loads in the game screen), so it reports itself disabled.
package com.cmcm.cmgame.utils;
import android.content.Context;

public class FirstPacketManager {
    private String url;

    public FirstPacketManager(Context context) {
    }

    public void init(String url) {
        this.url = url;
    }

    public boolean isEnable() {
        return false;
    }

    public boolean isNeedUpdate() {
        return false;
    }

    public void loadUrl(String url, OnLoadFinishCallback callback) {
        this.url = url;
        callback.finish(false);
    }

    public interface OnLoadFinishCallback {
        void finish(boolean success);

        void onProgress(int progress);
    }
}
