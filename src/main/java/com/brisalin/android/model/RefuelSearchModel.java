/*
 * Holds one search result: name, address, city, a double distance, and latitude and longitude kept
 * as strings. Only city has a setter, so it is the one value callers can overwrite.
 */
package com.brisalin.android.model;

public class RefuelSearchModel {
    private String address;
    private String city;
    private double distance;
    private String latitude;
    private String longitude;
    private String name;
    public String getAddress() { return address; }
    public String getCity() { return city; }
    public void setCity(String city) { this.city = city; }
    public double getDistance() { return distance; }
    public String getLatitude() { return latitude; }
    public String getLongitude() { return longitude; }
    public String getName() { return name; }
}
