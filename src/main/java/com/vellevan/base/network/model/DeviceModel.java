/*
 * Plain holder for device, app and location details, with a getter and setter for each field and
 * no logic of its own.
 */
package com.vellevan.base.network.model;

/**
 * Device and application information
 */

public class DeviceModel {
    //User terminal did
    private String did;
    //Current application version
    private int verCode;
    //Device name
    private String firm;
    // Android system version number
    private String sysver;
    private String dml;
    private String city;
    private String debd;
    // Is the debug package
    private boolean debug;
    // Latitude
    private String lat;
    // Longitude
    private String lng;
    private String chId;

    /**
     * channel is declared below these accessors and reads null until setChannel is called.
     */
    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }
    // Market channel

    private String channel;

    /**
     * The boolean getter uses the get prefix, and debug stays false until it is set.
     */
    public boolean getDebug() {
        return debug;
    }

    public void setDebug(boolean debug) {
        this.debug = debug;
    }
    public String getFirm() {
        return firm;
    }

    public void setFirm(String firm) {
        this.firm = firm;
    }

    public String getSysver() {
        return sysver;
    }

    public void setSysver(String sysver) {
        this.sysver = sysver;
    }

    /**
     * verCode is a primitive int, so an unset version reads as 0, not null.
     */
    public int getVerCode() {
        return verCode;
    }

    public void setVerCode(int verCode) {
        this.verCode = verCode;
    }

    public String getChId() {
        return chId;
    }

    public void setChId(String chId) {
        this.chId = chId;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDebd() {
        return debd;
    }

    public void setDebd(String debd) {
        this.debd = debd;
    }

    public String getDid() {
        return did;
    }

    public void setDid(String did) {
        this.did = did;
    }

    public String getDml() {
        return dml;
    }

    public void setDml(String dml) {
        this.dml = dml;
    }

    /**
     * Latitude and longitude are held as strings, so any number formatting or parsing falls to the
     * code that sets or reads them.
     */
    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }


}
