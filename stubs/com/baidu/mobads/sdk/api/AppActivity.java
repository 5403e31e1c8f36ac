// Stand-in for the Baidu ad landing-page activity settings: keeps what the app sets.
package com.baidu.mobads.sdk.api;

public class AppActivity {
    static ActionBarColorTheme theme;
    static boolean showActionBarTitle;

    public static void setActionBarColorTheme(ActionBarColorTheme t) { theme = t; }

    public static void setIsShowActionBarTitle(boolean show) { showActionBarTitle = show; }
}
