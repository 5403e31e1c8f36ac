// Stand-in for the Taobao trade SDK entry: init keeps the application context and reports success on the main thread.
package com.baichuan.nb_trade.core;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.ali.auth.third.core.context.KernelContext;
import com.baichuan.nb_trade.callback.AlibcTradeInitCallback;

import java.util.Map;

public class AlibcTradeSDK {
    public static final int STATE_NONE = 0, STATE_INITIALIZING = 1, STATE_SUCCESS = 2, STATE_FAILED = 3;
    private static volatile int initState = STATE_NONE;

    public static void asyncInit(Application application, Map<String, Object> properties, AlibcTradeInitCallback callback) {
        initState = STATE_INITIALIZING;
        KernelContext.context = application;
        new Handler(Looper.getMainLooper()).post(() -> {
            initState = STATE_SUCCESS;
            if (callback != null) callback.onSuccess();
        });
    }

    public static int getInitState() { return initState; }
}
