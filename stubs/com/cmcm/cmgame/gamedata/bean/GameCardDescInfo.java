// Stands in for the mini-game SDK's description of a game-grid card: title, optional header
// action, the game ids shown, and each game's grid point.
package com.cmcm.cmgame.gamedata.bean;
import android.graphics.Point;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GameCardDescInfo extends BaseCardDescInfo {
    @SerializedName("title")
    private String title;
    @SerializedName("action")
    private ActionInfo action;
    @SerializedName("data")
    private List<String> data;
    private transient Map<String, Point> points;

    public GameCardDescInfo(String title, List<String> data) {
        this.title = title;
        this.data = data;
    }

    public String getTitle() {
        return title;
    }

    public ActionInfo getAction() {
        return action;
    }

    public List<String> getData() {
        return data;
    }

    /** Row (x) and column (y) of a game in the grid, counted from 1; null for an unknown id. */
    public Point getGamePoint(String gameId) {
        if (points == null) {
            points = new HashMap<>();
            for (int i = 0; data != null && i < data.size(); i++) points.put(data.get(i), new Point(i / 3 + 1, i % 3 + 1));
        }
        return points.get(gameId);
    }

    public static class ActionInfo {
        @SerializedName("type")
        private String type;
        @SerializedName("text")
        private String text;
        @SerializedName("icon")
        private String icon;
        @SerializedName("target")
        private String target;

        public String getType() {
            return type;
        }

        public String getText() {
            return text;
        }

        public String getIcon() {
            return icon;
        }

        public String getTarget() {
            return target;
        }
    }
}
