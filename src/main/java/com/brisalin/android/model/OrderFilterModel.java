/*
 * Holds one filter option: a selected flag that setSelect can toggle, plus a fixed source code and
 * title.
 */
package com.brisalin.android.model;

public class OrderFilterModel {
    private boolean select;
    private int source;
    private String title;
    public boolean isSelect() { return select; }
    public void setSelect(boolean select) { this.select = select; }
    public int getSource() { return source; }
    public String getTitle() { return title; }
}
