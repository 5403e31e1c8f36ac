// Stands in for the mini-game SDK's game-list statistics; its record travels with a game launch.
package com.cmcm.cmgame.report;
public class GameListReporter {
    public static class GameListReport {
        public final String source;
        public final String theme;
        public final String styleVer;
        public final int x;
        public final int y;

        public GameListReport(String source, String theme, String styleVer, int x, int y) {
            this.source = source;
            this.theme = theme;
            this.styleVer = styleVer;
            this.x = x;
            this.y = y;
        }
    }
}
