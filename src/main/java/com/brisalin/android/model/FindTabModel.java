/*
 * Read-only tab with a materialName string and an int materialType.
 */
package com.brisalin.android.model;

public class FindTabModel {
    private String materialName;
    private int materialType;
    public String getMaterialName() { return materialName; }
    public int getMaterialType() { return materialType; }
}
