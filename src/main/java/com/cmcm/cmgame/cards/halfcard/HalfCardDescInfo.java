/*
 * Gson model for a half-card section. It holds a "scale" string that HalfCardHolder reads as
 * "width:height", and a "data" list of CardItem entries, each with background and icon image
 * sources, text, button text and a click target.
 */
package com.cmcm.cmgame.cards.halfcard;

import com.cmcm.cmgame.gamedata.bean.BaseCardDescInfo;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 半个卡片
 */
public class HalfCardDescInfo extends BaseCardDescInfo {

    @SerializedName("scale")
    private String scale;

    /**
     * This is null when the JSON has no "data" field; CardAdapter.setItems ignores null.
     */
    public List<CardItem> getData() {
        return items;
    }

    @SerializedName("data")
    private List<CardItem> items;

    public String getScale() {
        return scale;
    }

    /**
     * Any field can be null or empty. CardAdapter hides the text block when there is no title,
     * hides the button when there is no button text, and clears the icon when there is no icon.
     */
    public static class CardItem {
        @SerializedName("background")
        private String background;

        @SerializedName("icon")
        private String icon;

        @SerializedName("button_text")
        private String buttonText;

        @SerializedName("subtitle")
        private String subtitle;

        @SerializedName("target")
        private String target;

        @SerializedName("title")
        private String title;

        public String getBackground() {
            return background;
        }

        public String getIcon() {
            return icon;
        }

        public String getButtonText() {
            return buttonText;
        }

        public String getSubtitle() {
            return subtitle;
        }

        public String getTarget() {
            return target;
        }

        public String getTitle() {
            return title;
        }
    }
}
