/*
 * Holds a single integer score count with plain get and set access, defaulting to 0.
 */
package com.brisalin.android.model;

public class RewardPointsInfo {
    private int socreNum;

    public int getSocreNum() {
        return socreNum;
    }

    public void setSocreNum(int socreNum) {
        this.socreNum = socreNum;
    }
}
