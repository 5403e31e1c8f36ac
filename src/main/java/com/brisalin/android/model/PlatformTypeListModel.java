/*
 * Holds a display name, a type string and a selected flag; all three have setters, so one instance
 * can be relabelled or toggled in place.
 */
package com.brisalin.android.model;

public class PlatformTypeListModel {
    private String chName;
    private boolean select;
    private String type;
    public String getChName() { return chName; }
    public void setChName(String chName) { this.chName = chName; }
    public boolean isSelect() { return select; }
    public void setSelect(boolean select) { this.select = select; }
    public String getType() { return type; }
    public void setType(String type) { this.type = type; }
}
