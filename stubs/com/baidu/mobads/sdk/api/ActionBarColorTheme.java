// Stand-in for the Baidu ad landing-page title bar themes.
package com.baidu.mobads.sdk.api;

public enum ActionBarColorTheme {
    ACTION_BAR_WHITE_THEME
}
