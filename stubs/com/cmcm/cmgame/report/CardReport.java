// Stands in for the mini-game SDK's card statistics (logged only).
package com.cmcm.cmgame.report;
public class CardReport extends BaseReport<CardReport> {
    public CardReport setTarget(String target) {
        return put("target", target);
    }

    public CardReport setCubeId(String cubeId) {
        return put("cube_id", cubeId);
    }

    public CardReport setPageId(String pageId) {
        return put("page_id", pageId);
    }
}
