/*
 * Receives vivo push callbacks. A notification arrival is handed to the superclass and its result
 * returned, while notification clicks and registration-id callbacks are accepted and ignored.
 */
package com.brisalin.android.receiver;

import android.content.Context;

import com.vivo.push.model.UPSNotificationMessage;
import com.vivo.push.sdk.PushMessageReceiver;

public class SealNotificationReceiver extends PushMessageReceiver {

    @Override
    public boolean onNotificationMessageArrived(Context context, UPSNotificationMessage message) {
        return super.onNotificationMessageArrived(context, message);
    }

    @Override
    public void onNotificationMessageClicked(Context context, UPSNotificationMessage message) {

    }

    @Override
    public void onReceiveRegId(Context context, String s) {

    }
}
