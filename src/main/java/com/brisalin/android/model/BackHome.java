/*
 * Carries a target tab index plus optional extra flags. The tab index is fixed at construction and
 * can only be read.
 */
package com.brisalin.android.model;

public class BackHome {
    private int tabIndex;
    private int enterforCheckOrders;
    private int showVipTabindex;

    /**
     * findTabIndex and showVipTabindex can be changed after construction through setters. tabIndex
     * and enterforCheckOrders have no setters.
     */
    private int findTabIndex;

    public int getFindTabIndex() {
        return findTabIndex;
    }

    public void setFindTabIndex(int findTabIndex) {
        this.findTabIndex = findTabIndex;
    }

    /**
     * FIND_TAB and FIND_INDEX are public static but not final, so any code can reassign them for
     * every user of the class.
     */
    public static int FIND_TAB = 2;
    public static int FIND_INDEX = 2;
    /**
     * With this constructor, enterforCheckOrders stays 0.
     */
    public BackHome(int tabIndex) {
        this.tabIndex = tabIndex;
    }

    public int getShowVipTabindex() {
        return showVipTabindex;
    }

    public void setShowVipTabindex(int showVipTabindex) {
        this.showVipTabindex = showVipTabindex;
    }

    public BackHome(int tabIndex,int enterforCheckOrders) {
        this.tabIndex = tabIndex;
        
        this.enterforCheckOrders = enterforCheckOrders;
    }

    public int getEnterforCheckOrders() {
        return enterforCheckOrders;
    }

    public int getTabIndex() {
        return tabIndex;
    }

}
