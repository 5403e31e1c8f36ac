// Stands in for the mini-game SDK's description of one tab: its title and card slots.
package com.cmcm.cmgame.gamedata.bean;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TabStubDescInfo extends BaseCardDescInfo {
    @SerializedName("title")
    private String title;
    @SerializedName("data")
    private List<CubeLayoutInfo> data;

    public String getTitle() {
        return title;
    }

    public List<CubeLayoutInfo> getData() {
        return data;
    }
}
