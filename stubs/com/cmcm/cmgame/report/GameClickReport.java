// Stands in for the mini-game SDK's rank click statistics (logged only).
package com.cmcm.cmgame.report;
public class GameClickReport {
    public void report(String gameName, String tabId, String templateId) {
        BaseReport.log("GameClickReport", gameName, tabId, templateId);
    }
}
