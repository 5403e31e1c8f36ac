// Stands in for the mini-game SDK's recommend dialog statistics (logged only).
package com.cmcm.cmgame.report;
public class GameRecommendReport extends BaseReport<GameRecommendReport> {
    public GameRecommendReport setScene(int scene) {
        return put("scene", scene);
    }

    public GameRecommendReport setPosition(int position) {
        return put("position", position);
    }

    public GameRecommendReport setDialogType(int type) {
        return put("dialog_type", type);
    }

    public void reportEvent(byte action, byte style, String scene, byte dialogType) {
        setAction(action).put("style", style).put("scene", scene).setDialogType(dialogType).report();
    }
}
