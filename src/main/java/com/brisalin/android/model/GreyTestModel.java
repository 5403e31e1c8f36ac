/*
 * Read-only holder of a version string, popup text and a download URL.
 */
package com.brisalin.android.model;

public class GreyTestModel {
    private String downloadUrl;
    private String popUpTxt;
    private String version;
    public String getDownloadUrl() { return downloadUrl; }
    public String getPopUpTxt() { return popUpTxt; }
    public String getVersion() { return version; }
}
