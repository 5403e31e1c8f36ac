/*
 * Shows a short toast using the context held by SpeechManager's singleton; nothing is shown when
 * that context is null or the message is empty.
 */
package com.meltara.speech.util;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.meltara.speech.core.SpeechManager;

public class ToastUtil {
    public static void show(String message) {
        Context context = SpeechManager.Holder.INSTANCE.context;
        if (context != null && !TextUtils.isEmpty(message)) Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
