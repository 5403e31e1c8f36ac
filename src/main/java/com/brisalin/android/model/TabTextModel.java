/*
 * Mutable pair of a tab name and the isdot flag, which stays false until setIsdot is called.
 */
package com.brisalin.android.model;

public class TabTextModel {
    private boolean isdot;
    private String tabName;
    public boolean getIsdot() { return isdot; }
    public void setIsdot(boolean isdot) { this.isdot = isdot; }
    public String getTabName() { return tabName; }
    public void setTabName(String tabName) { this.tabName = tabName; }
}
