/*
 * Holds a video card's description as parsed by Gson: a scale string, a group name and a list of
 * video entries, each with title, description, link target, icon and video address. The presenter
 * reads the scale, name and list, and the adapter reads each entry.
 */
package com.cmcm.cmgame.cmnew.cmgoto;

import com.cmcm.cmgame.gamedata.bean.BaseCardDescInfo;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VideoGroupInfo extends BaseCardDescInfo {

    @SerializedName("scale")
    private String scale;

    @SerializedName("name")
    private String name;

    /**
     * The JSON key is "data", which getData exposes; the field stays null when that key is absent.
     */
    @SerializedName("data")
    private List<VideoItemInfo> items;

    public List<VideoItemInfo> getData() {
        return items;
    }

    public String getName() {
        return name;
    }

    public String getScale() {
        return scale;
    }

    public static class VideoItemInfo {

        @SerializedName("title")
        private String title;

        @SerializedName("desc")
        private String description;

        @SerializedName("target")
        private String target;

        @SerializedName("icon")
        private String icon;

        @SerializedName("video_url")
        private String videoUrl;

        public String getDescription() {
            return description;
        }

        public String getTarget() {
            return target;
        }

        public String getIcon() {
            return icon;
        }

        public String getTitle() {
            return title;
        }

        public String getVideoUrl() {
            return videoUrl;
        }
    }
}
