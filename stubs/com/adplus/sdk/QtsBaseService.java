// Stand-in for the adplus wake-up SDK's base service: no wake-up service here, so it stops at once.
package com.adplus.sdk;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class QtsBaseService extends Service {
    @Override
    public IBinder onBind(Intent intent) { return null; }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        stopSelf(startId);
        return START_NOT_STICKY;
    }
}
