/*
 * Holds one url behind a getter only; it stays null unless filled from outside.
 */
package com.brisalin.android.model;

public class UrlModel {
    private String url;
    public String getUrl() { return url; }
}
