/*
 * Holds a click URL and a picture URL, both read-only.
 */
package com.brisalin.android.model;

public class OilCardListModel {
    private String clickUrl;
    private String pictureUrl;
    public String getClickUrl() { return clickUrl; }
    public String getPictureUrl() { return pictureUrl; }
}
