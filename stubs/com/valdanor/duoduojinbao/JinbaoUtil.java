// Stand-in for the PDD affiliate (Jinbao) SDK: it can't be had here, so init reports failure through the app's
// callback, no PDD app is opened and no risk token exists.
package com.valdanor.duoduojinbao;

import android.app.Application;

public class JinbaoUtil {

    public interface InitCallback {
        void onInitEnd(boolean isSuccess);
    }

    public static void init(Application application, InitCallback callback) {
        if (callback != null) callback.onInitEnd(false);
    }

    public static void openPdd(String apiHash) {
    }

    public static String getPati() {
        return null;
    }
}
