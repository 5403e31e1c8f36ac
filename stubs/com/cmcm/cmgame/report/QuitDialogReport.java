// Stands in for the mini-game SDK's quit dialog statistics (logged only).
package com.cmcm.cmgame.report;
public class QuitDialogReport {
    public void report(byte action, byte scene, String gameId, byte dialogType) {
        BaseReport.log("QuitDialogReport", action, scene, gameId, dialogType);
    }
}
