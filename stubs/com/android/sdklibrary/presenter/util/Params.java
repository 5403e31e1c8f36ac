// Stand-in for the card-store SDK's switches.
package com.android.sdklibrary.presenter.util;

public class Params {
    public static boolean isDebug;
    public static String serverScene;
}
