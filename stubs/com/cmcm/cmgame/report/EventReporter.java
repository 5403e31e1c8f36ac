// Stands in for the mini-game SDK's menu event statistics (logged only).
package com.cmcm.cmgame.report;
public class EventReporter {
    public void report(String entry, int action, String gameName, String extra) {
        BaseReport.log("EventReporter", entry, action, gameName, extra);
    }
}
