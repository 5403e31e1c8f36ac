// Stands in for the mini-game SDK's ad action statistics table (logged only).
package com.cmcm.cmgame.report;
public class gamemoneysdk_sdk_ad_action {
    public void doReportEx(String gameName, String adId, String title, byte action, String place, String scene, String adType, String source) {
        BaseReport.log("gamemoneysdk_sdk_ad_action", gameName, adId, title, action, place, scene, adType, source);
    }
}
