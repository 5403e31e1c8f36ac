/*
 * Filter label with a name fixed at construction and a red flag that can change later; the
 * no-argument constructor leaves name null.
 */
package com.brisalin.android.model;

public class FilterModel {
    private String name;
    private boolean red;
    public String getName() { return name; }
    public boolean isRed() { return red; }
    public void setRed(boolean red) { this.red = red; }
    public FilterModel() { }
    public FilterModel(String name, boolean red) {
        this.name = name;
        this.red = red;
    }
}
