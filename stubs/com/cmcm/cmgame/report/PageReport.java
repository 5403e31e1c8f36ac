// Stands in for the mini-game SDK's page section statistics (logged only).
package com.cmcm.cmgame.report;
public class PageReport {
    public void reportSection(String section, String value) {
        BaseReport.log("PageReport", section, value);
    }
}
