/*
 * Lazily created singleton that decides which feed ad, if any, to prepare, and takes down whatever
 * is on display. loadAd returns early for VIP members and when the remote switch is off. It then
 * prefers an express ad id over a native one, builds the wrapper for that id only once and reuses
 * it for later requests. dismissAd forwards to whichever wrappers exist.
 */
package com.cmcm.cmgame.cmif;

import android.text.TextUtils;
import android.util.Log;

import com.cmcm.cmgame.common.log.SdkLog;
import com.cmcm.cmgame.gamedata.GameAdConfig;
import com.cmcm.cmgame.membership.MemberInfoHolder;
import com.cmcm.cmgame.membership.bean.MemberInfoRes;
import com.cmcm.cmgame.utils.GameAdUtils;

public class FeedAdManager {

    /**
     * volatile lets the double-checked locking in getInstance publish a fully built instance to
     * other threads.
     */
    private volatile static FeedAdManager instance = null;

    private ExpressFeedAd expressFeed;

    private NativeFeedAd feedAd;

    private FeedAdManager() {
    }

    public static FeedAdManager getInstance() {
        if (instance == null) {
            synchronized (FeedAdManager.class) {
                if (instance == null) {
                    instance = new FeedAdManager();
                }
            }
        }
        return instance;
    }

    public void dismissAd() {
        if (expressFeed != null) {
            expressFeed.dismissAd();
        }
        if (feedAd != null) {
            feedAd.dismissAd();
        }
    }

    public void loadAd() {
        MemberInfoRes info = MemberInfoHolder.getMemberInfo();
        if (info != null && info.isVip()) {
            // Dropping both wrappers leaves nothing for dismissAd to act on, and a later non-VIP
            // load builds fresh ones.
            expressFeed = null;
            feedAd = null;
            Log.i("gamesdk_ttFeedAdM", "loadAd Vip member not load ad");
            return;
        }

        boolean showFeedAd = GameAdUtils.getConfigValue("",
                "game_end_feed_ad_switch", true, boolean.class);
        if (!showFeedAd) {
            SdkLog.warn("gamesdk_ttFeedAdM", "loadAd switch is off");
            return;
        }

        // The express (template) feed ad takes precedence over the native one
        String expressCodeId = GameAdConfig.getExpressFeedAdId();
        // Once an express id is configured, the native ad is never loaded in this call.
        if (!TextUtils.isEmpty(expressCodeId)) {
            if (expressFeed == null) {
                expressFeed = new ExpressFeedAd(expressCodeId);
            }
            expressFeed.requestAd();
            return;
        }

        String adCodeId = GameAdConfig.getFeedAdId();
        if (!TextUtils.isEmpty(adCodeId)) {
            if (feedAd == null) {
                feedAd = new NativeFeedAd(adCodeId);
            }
            feedAd.loadAd();
        }
    }
}
