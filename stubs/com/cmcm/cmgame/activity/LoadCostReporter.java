// Stands in for the mini-game SDK's game load timer: keeps when the last game launch started and
// whether it was preloaded.
package com.cmcm.cmgame.activity;
public class LoadCostReporter {
    private static final LoadCostReporter INSTANCE = new LoadCostReporter();
    private long startTime;
    private boolean first;

    public static LoadCostReporter getInstance() {
        return INSTANCE;
    }

    public void initStartTime(long time) {
        startTime = time;
    }

    public void setIsFirst(boolean first) {
        this.first = first;
    }
}
