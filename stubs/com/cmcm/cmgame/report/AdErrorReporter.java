// Stands in for the mini-game SDK's ad error statistics (logged only).
package com.cmcm.cmgame.report;
public class AdErrorReporter {
    public static void report(String place, int code, String message) {
        BaseReport.log("AdError", place, code, message);
    }
}
