/*
 * Holds an area code string and a region name, both read-only.
 */
package com.brisalin.android.model;

public class RegionModel {
    private String areaCode;
    private String region;
    public String getAreaCode() { return areaCode; }
    public String getRegion() { return region; }
}
