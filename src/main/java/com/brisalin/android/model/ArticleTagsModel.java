/*
 * A tag with an id and a name plus a selection flag. Only seclect has a setter, so the flag can be
 * toggled in place while id and name stay fixed.
 */
package com.brisalin.android.model;

import com.vellevan.base.network.model.imp.BaseModel;

public class ArticleTagsModel extends BaseModel {
    private long id;
    private String name;
    private boolean seclect;
    public long getId() { return id; }
    public String getName() { return name; }
    public boolean isSeclect() { return seclect; }
    public void setSeclect(boolean seclect) { this.seclect = seclect; }
}
