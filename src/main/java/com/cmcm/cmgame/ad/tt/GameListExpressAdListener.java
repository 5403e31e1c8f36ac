/*
 * Receives the result of loading a game-list express interaction ad for
 * GameListExpressInteractionAd. An error is logged, passes code 21 to access$14500 and is
 * reported. A non-empty result keeps only the first ad in owner.expressAd, hands it to
 * access$14700 and then starts its rendering.
 */
package com.cmcm.cmgame.ad.tt;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.cmcm.cmgame.common.log.Logger;
import com.cmcm.cmgame.report.AdErrorReporter;

import java.util.List;

class GameListExpressAdListener implements TTAdNative.NativeExpressAdListener {

    final GameListExpressInteractionAd owner;

    GameListExpressAdListener(GameListExpressInteractionAd owner) {
        this.owner = owner;
    }

    @Override
    public void onError(int code, String message) {
        Logger.debug("gamesdk_GL_EI_AD", "loadInteraction  onError - code: " + code + " message: " + message);
        GameListExpressInteractionAd.access$14500(owner, (byte) 21);
        AdErrorReporter.report("onError-游戏列表模板插屏", code, message);
    }

    @Override
    public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
        // An empty list leaves owner.expressAd as it was and reports nothing.
        if (ads.isEmpty()) {
            return;
        }

        Logger.debug("gamesdk_GL_EI_AD", "loadInteraction load success express : " + ads.size());

        owner.expressAd = ads.get(0);

        // The ad is handed to access$14700 before render is called.
        GameListExpressInteractionAd.access$14700(owner, owner.expressAd);
        owner.expressAd.render();

        // The list is cleared after use, so any ads beyond the first are dropped.
        ads.clear();
    }
}
