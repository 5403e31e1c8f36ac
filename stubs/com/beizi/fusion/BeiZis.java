// Stand-in for the Beizi ad SDK entry: keeps the app id, initialises without error.
package com.beizi.fusion;

import android.content.Context;

public class BeiZis {
    static String appId, oaid;
    static boolean downloadDirect;

    public static void init(Context context, String id, Object customController, String extra, String oaidValue) { appId = id; oaid = oaidValue; }

    public static void setDownloadDirect(boolean direct) { downloadDirect = direct; }
}
