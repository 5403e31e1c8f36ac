// Stands in for the mini-game SDK's ad source (one ad network behind the new ad loaders).
package com.cmcm.cmgame.adnew.source;
import android.content.Context;

import com.cmcm.cmgame.CmGameAppInfo;

public abstract class AdSource {
    public void initConfig(Context context, CmGameAppInfo appInfo) {
    }

    public abstract String getSourceType();
}
