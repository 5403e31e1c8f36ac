// Stands in for the mini-game SDK's ad load listener of its new ad loaders.
package com.cmcm.cmgame.adnew.listener;
import com.cmcm.cmgame.adnew.result.AbstractAdResult;

import java.util.List;

public interface IAdLoadListener {
    void onAdFailed(String source, int code, String message);

    void onAdLoaded(List<AbstractAdResult<?>> ads);
}
