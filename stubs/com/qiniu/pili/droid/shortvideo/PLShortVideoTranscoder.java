// Stand-in for the short-video SDK's transcoder: there is no encoder here, so transcode() reports failure through
// the app's listener and writes no file.
package com.qiniu.pili.droid.shortvideo;

import android.content.Context;

public class PLShortVideoTranscoder {
    private static final int UNAVAILABLE = -1;

    public PLShortVideoTranscoder(Context context, String srcPath, String dstPath) {
    }

    public boolean transcode(int width, int height, int bitrate, PLVideoSaveListener listener) {
        if (listener != null) listener.onSaveVideoFailed(UNAVAILABLE);
        return false;
    }

    public void cancelTranscode() {
    }
}
