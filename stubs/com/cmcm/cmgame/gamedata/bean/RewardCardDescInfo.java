// Stands in for the mini-game SDK's reward card description: the reward entries.
package com.cmcm.cmgame.gamedata.bean;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RewardCardDescInfo extends BaseCardDescInfo {
    @SerializedName("data")
    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public static class Data {
        @SerializedName("name")
        private String name;
        @SerializedName("icon")
        private String icon;
        @SerializedName("target")
        private String target;

        public String getName() {
            return name;
        }

        public String getIcon() {
            return icon;
        }

        public String getTarget() {
            return target;
        }
    }
}
