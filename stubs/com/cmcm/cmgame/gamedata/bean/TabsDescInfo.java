// Stands in for the mini-game SDK's tabs card description: the slots of its tabs.
package com.cmcm.cmgame.gamedata.bean;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TabsDescInfo extends BaseCardDescInfo {
    @SerializedName("data")
    private List<CubeLayoutInfo> data;

    public List<CubeLayoutInfo> getData() {
        return data;
    }
}
