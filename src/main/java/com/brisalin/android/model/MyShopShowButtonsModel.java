/*
 * Holds three read-only strings: content, a replacement for that content, and a URL.
 */
package com.brisalin.android.model;

public class MyShopShowButtonsModel {
    private String content;
    private String replaceContent;
    private String url;
    public String getContent() { return content; }
    public String getReplaceContent() { return replaceContent; }
    public String getUrl() { return url; }
}
