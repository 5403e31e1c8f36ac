/*
 * Holds a title and a subtitle string, both read-only.
 */
package com.brisalin.android.model;

public class PutForwardSuccessMobel {
    private String subTitle;
    private String title;
    public String getSubTitle() { return subTitle; }
    public String getTitle() { return title; }
}
