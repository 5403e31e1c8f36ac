/*
 * Holds content, icon and URL strings and implements Serializable, so instances can be written
 * with Java serialization. content and icon have setters; url can only be read.
 */
package com.brisalin.android.model;

import java.io.Serializable;

public class SuperEnterNavigationModel implements Serializable {
    private String content;
    private String icon;
    private String url;
    public String getContent() { return content; }
    public String getIcon() { return icon; }
    public String getUrl() { return url; }
    public void setContent(String content) { this.content = content; }
    public void setIcon(String icon) { this.icon = icon; }
}
