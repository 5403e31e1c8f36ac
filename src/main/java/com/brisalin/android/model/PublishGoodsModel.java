/*
 * Holds a title and an item URL, set by the two-argument constructor or the setters; the empty
 * constructor leaves both null.
 */
package com.brisalin.android.model;

public class PublishGoodsModel {
    private String title;
    private String itemUrl;
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getItemUrl() { return itemUrl; }
    public void setItemUrl(String itemUrl) { this.itemUrl = itemUrl; }
    public PublishGoodsModel() { }
    public PublishGoodsModel(String title, String itemUrl) {
        this.title = title;
        this.itemUrl = itemUrl;
    }
}
