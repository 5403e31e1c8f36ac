// Stands in for the mini-game SDK's game-list statistics under the name the game list uses
// (logged only).
package com.cmcm.cmgame.report;
import java.util.List;

public class ListReport {
    private static final ListReport INSTANCE = new ListReport();

    public static ListReport getInstance() {
        return INSTANCE;
    }

    public void report(String gameId, String extra, List<String> tags, String source, String theme, String styleVer, int x, int y) {
        BaseReport.log("ListReport", gameId, extra, tags, source, theme, styleVer, x, y);
    }

    public static class GameListReport extends GameListReporter.GameListReport {
        public GameListReport(String source, String theme, String styleVer, int x, int y) {
            super(source, theme, styleVer, x, y);
        }
    }
}
