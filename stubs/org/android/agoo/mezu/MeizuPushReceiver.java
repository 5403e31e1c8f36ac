// Stand-in for the Meizu push channel receiver that the app subclasses: there is no Meizu push channel, so it
// ignores every broadcast.
package org.android.agoo.mezu;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class MeizuPushReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
