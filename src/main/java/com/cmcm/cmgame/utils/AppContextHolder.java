// Stands in for the mini-game SDK's application-context holder; the context is the one the SDK
// captured when its first view or screen was created.
package com.cmcm.cmgame.utils;
import android.content.Context;

import com.cmcm.cmgame.CmGameSdk;

public class AppContextHolder {
    public static Context getAppContext() {
        return CmGameSdk.getAppContext();
    }
}
