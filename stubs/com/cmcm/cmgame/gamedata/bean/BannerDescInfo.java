// Stands in for the mini-game SDK's banner card description: the picture ratio and the banners.
package com.cmcm.cmgame.gamedata.bean;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BannerDescInfo extends BaseCardDescInfo {
    @SerializedName("scale")
    private String scale;
    @SerializedName("data")
    private List<Data> data;

    public String getScale() {
        return scale;
    }

    public List<Data> getData() {
        return data;
    }

    public static class Data {
        @SerializedName("image")
        private String image;
        @SerializedName("target")
        private String target;

        public String getImage() {
            return image;
        }

        public String getTarget() {
            return target;
        }
    }
}
