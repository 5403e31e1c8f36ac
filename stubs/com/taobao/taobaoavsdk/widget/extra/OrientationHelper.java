// Stand-in for the Taobao player's orientation helper: keeps the callback; no orientation sensor is listened to here.
package com.taobao.taobaoavsdk.widget.extra;

import android.app.Activity;
import android.view.KeyEvent;

public class OrientationHelper {
    private final Activity activity;
    private OrientationCallback callback;

    public interface OrientationCallback {
        boolean handleBackKey(KeyEvent event);

        void toggleFullScreen(boolean forceChange);
    }

    public OrientationHelper(Activity activity) { this.activity = activity; }

    public void register(OrientationCallback c) { callback = c; }

    public void unregister(OrientationCallback c) { if (callback == c) callback = null; }
}
