/*
 * Holds the selection state of a filter: two oil selection positions, an oil select type and a
 * distance position, as plain getters and setters with no checks.
 */
package com.vellevan.life.model;

public class FilterComeOnSelectModel {

    /**
     * Positions start at 0 and are stored as given, with no range check against any list.
     */
    private int bottomOilSelectPosition = 0;
    private int topOilSelectPosition = 0;
    /**
     * Unlike the positions, the type starts at 1.
     */
    private int oilSelectType = 1;
    /**
     * 距离选择项position
     */
    private int distanceSelectPosition = 0;

    public int getDistanceSelectPosition() {
        return distanceSelectPosition;
    }

    public void setDistanceSelectPosition(int distanceSelectPosition) {
        this.distanceSelectPosition = distanceSelectPosition;
    }

    public int getBottomOilSelectPosition() {
        return bottomOilSelectPosition;
    }

    public void setBottomOilSelectPosition(int bottomOilSelectPosition) {
        this.bottomOilSelectPosition = bottomOilSelectPosition;
    }

    public int getTopOilSelectPosition() {
        return topOilSelectPosition;
    }

    public void setTopOilSelectPosition(int topOilSelectPosition) {
        this.topOilSelectPosition = topOilSelectPosition;
    }

    public int getOilSelectType() {
        return oilSelectType;
    }

    public void setOilSelectType(int oilSelectType) {
        this.oilSelectType = oilSelectType;
    }
}
