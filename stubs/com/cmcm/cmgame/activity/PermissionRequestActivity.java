// Stands in for the mini-game SDK's permission screen: with nothing to grant for a web game, it
// hands over to the waiting callback at once and closes.
package com.cmcm.cmgame.activity;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.cmcm.cmgame.utils.PermissionState;

public class PermissionRequestActivity extends Activity {
    private static PermissionCallback pending;

    public static void start(Context context, PermissionCallback callback, int type) {
        pending = callback;
        Intent intent = new Intent(context, PermissionRequestActivity.class).putExtra("type", type);
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PermissionCallback callback = pending;
        pending = null;
        if (callback != null && PermissionState.isGranted()) callback.onPermissionGranted();
        finish();
    }

    public interface PermissionCallback {
        void onPermissionGranted();
    }
}
