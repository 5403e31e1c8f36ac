/*
 * Holds a content string and an item id string, both read-only.
 */
package com.brisalin.android.model;

public class ShareContentModel {
    private String content;
    private String itemId;
    public String getContent() { return content; }
    public String getItemId() { return itemId; }
}
