/*
 * Mutable filter option with a name, an int type and a select flag that callers toggle through
 * setSelect.
 */
package com.brisalin.android.model;

public class FilterData {
    private String name;
    private boolean select;
    private int type;
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public boolean isSelect() { return select; }
    public void setSelect(boolean select) { this.select = select; }
    public int getType() { return type; }
    public void setType(int type) { this.type = type; }
}
