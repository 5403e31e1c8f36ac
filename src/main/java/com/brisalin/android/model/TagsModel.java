/*
 * Read-only tag record without setters: id, parentTagId and tagName stay null, and star 0, unless
 * filled from outside.
 */
package com.brisalin.android.model;

public class TagsModel {
    private String id;
    private String parentTagId;
    private int star;
    private String tagName;
    public String getId() { return id; }
    public String getParentTagId() { return parentTagId; }
    public int getStar() { return star; }
    public String getTagName() { return tagName; }
}
