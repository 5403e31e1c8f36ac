/*
 * Read-only module with title, description, route URL, a list of avatar strings and a list of
 * FindFindItemModel entries; both lists are returned uncopied.
 */
package com.brisalin.android.model;

import java.util.List;

public class LiveModuleInfoModel {
    private List<String> avatarList;
    private String desc;
    private List<FindFindItemModel> liveList;
    private String routeUrl;
    private String title;
    public List<String> getAvatarList() { return avatarList; }
    public String getDesc() { return desc; }
    public List<FindFindItemModel> getLiveList() { return liveList; }
    public String getRouteUrl() { return routeUrl; }
    public String getTitle() { return title; }
}
