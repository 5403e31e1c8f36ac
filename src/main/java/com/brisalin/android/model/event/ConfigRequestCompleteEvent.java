/*
 * Event carrying the result of a configuration load: a search text and two auditing flags, set
 * together in the constructor and changeable afterwards through setters.
 */
package com.brisalin.android.model.event;

/**
 * <p>配置加载完成Event
 */
public class ConfigRequestCompleteEvent {
     private boolean auditing;
     private boolean samsungAuditing;
     private String searchText;

    /**
     * Argument order differs from field order: searchText comes first, then auditing, then
     * samsungAuditing, and swapping the two booleans still compiles.
     */
    public ConfigRequestCompleteEvent(String searchText, boolean auditing, boolean samsungAuditing) {
        this.searchText = searchText;
        this.auditing = auditing;
        this.samsungAuditing = samsungAuditing;
    }

    public boolean isSamsungAuditing() {
        return samsungAuditing;
    }

    public void setSamsungAuditing(boolean samsungAuditing) {
        this.samsungAuditing = samsungAuditing;
    }

    public String getSearchText() {
        return searchText;
    }

    public void setSearchText(String searchText) {
        this.searchText = searchText;
    }

    public boolean isAuditing() {
        return auditing;
    }

    public void setAuditing(boolean auditing) {
        this.auditing = auditing;
    }
}
