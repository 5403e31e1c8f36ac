/*
 * Receives the word a user picks in the dislike dialog and only writes its name to the debug log;
 * the owning ExpressInteractionAd is not changed.
 */
package com.cmcm.cmgame.ad.tt;

import com.bytedance.sdk.openadsdk.FilterWord;
import com.cmcm.cmgame.common.log.Logger;

class DislikeWordListener implements com.cmcm.cmgame.dislike.DislikeDialog.OnWordSelectedListener {

    final ExpressInteractionAd owner;

    DislikeWordListener(ExpressInteractionAd owner) {
        this.owner = owner;
    }

    @Override
    public void onWordSelected(FilterWord word) {
        Logger.debug("gamesdk_ExpressInterac", "点击 " + word.getName());
    }
}
