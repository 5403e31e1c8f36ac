// Stands in for the mini-game SDK's game exposure statistics (logged only).
package com.cmcm.cmgame.report;
import java.util.List;

public class ExposureReport {
    public static String joinTags(List<String> tags) {
        return tags == null ? "" : String.join(",", tags);
    }

    public void report(int action, String gameName, int x, int y, String tags, String theme, int type, int source, String tabId) {
        BaseReport.log("ExposureReport", action, gameName, x, y, tags, theme, type, source, tabId);
    }
}
