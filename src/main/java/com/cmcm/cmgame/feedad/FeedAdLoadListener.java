// Stands in for the mini-game SDK's load callback of the exit-dialog express feed ad: keeps the
// loaded ads, shows one at once when asked to; a failure is reported.
package com.cmcm.cmgame.feedad;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.cmcm.cmgame.common.log.GameLog;
import com.cmcm.cmgame.report.AdErrorReport;

import java.util.List;

class FeedAdLoadListener implements TTAdNative.NativeExpressAdListener {
    private final ExpressFeedAd owner;
    private final boolean autoShow;

    FeedAdLoadListener(ExpressFeedAd owner, boolean autoShow) {
        this.owner = owner;
        this.autoShow = autoShow;
    }

    @Override
    public void onError(int code, String message) {
        GameLog.debug("gamesdk_ttExpressFeedAd", "loadAd onError code: " + code + " message: " + message);
        AdErrorReport.report("onError-游戏退出模板信息流", code, message);
    }

    @Override
    public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
        if (ads == null || ads.isEmpty()) return;
        owner.adList.clear();
        owner.adList.addAll(ads);
        if (autoShow && owner.container != null) owner.showAd(owner.container, owner.sceneName, owner.extraInfo);
    }
}
