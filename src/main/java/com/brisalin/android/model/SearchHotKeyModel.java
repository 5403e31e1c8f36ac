/*
 * Holds a single keywords string, null unless assigned.
 */
package com.brisalin.android.model;

public class SearchHotKeyModel {
    private String keywords;
    public String getKeywords() { return keywords; }
}
