// Stands in for the mini-game SDK's rank card description: a title and the ranked game ids.
package com.cmcm.cmgame.gamedata.bean;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RankCardDescInfo extends BaseCardDescInfo {
    @SerializedName("title")
    private String title;
    @SerializedName("data")
    private List<String> data;

    public String getTitle() {
        return title;
    }

    public List<String> getData() {
        return data;
    }
}
