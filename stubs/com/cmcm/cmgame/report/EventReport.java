// Stands in for the mini-game SDK's list event statistics (logged only).
package com.cmcm.cmgame.report;
public class EventReport extends BaseReport<EventReport> {
    public EventReport setSceneId(String sceneId) {
        return put("scene_id", sceneId);
    }

    public EventReport setReportInfo(String reportInfo) {
        return put("report_info", reportInfo);
    }

    public void reportCard(int action, String gameName, String sceneId, String cardId) {
        setAction(action).setGameName(gameName).setSceneId(sceneId).put("card_id", cardId).report();
    }
}
