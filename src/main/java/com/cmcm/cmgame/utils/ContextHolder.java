// Stands in for the mini-game SDK's context holder used by its ad code (same context).
package com.cmcm.cmgame.utils;
import android.content.Context;

public class ContextHolder extends AppContextHolder {
    public static Context getContext() {
        return getAppContext();
    }
}
