// Stands in for the mini-game SDK's game record, as its server (here the backend stand-in's seed
// data) sends it.
package com.cmcm.cmgame.gamedata.bean;
import android.graphics.Point;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class GameInfo {
    @SerializedName("game_id")
    private String gameId;
    @SerializedName("name")
    private String name;
    @SerializedName("icon_url")
    private String iconUrl;
    @SerializedName("icon_url_square")
    private String iconUrlSquare;
    @SerializedName("slogan")
    private String slogan;
    @SerializedName("type_tag_list")
    private List<String> typeTagList;
    @SerializedName("h5_game")
    private H5Game h5Game;
    private transient Point point;
    private transient boolean reported;

    public String getGameId() {
        return gameId;
    }

    public String getName() {
        return name;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getIconUrlSquare() {
        return iconUrlSquare == null || iconUrlSquare.isEmpty() ? iconUrl : iconUrlSquare;
    }

    public String getSlogan() {
        return slogan;
    }

    public List<String> getTypeTagList() {
        return typeTagList == null ? new ArrayList<>() : typeTagList;
    }

    public H5Game getH5Game() {
        return h5Game == null ? new H5Game() : h5Game;
    }

    public Point getPoint() {
        return point;
    }

    public void setPoint(Point point) {
        this.point = point;
    }

    public boolean isNeedReportVisible() {
        return !reported;
    }

    public void setNeedReportVisible(boolean need) {
        reported = !need;
    }

    public static class H5Game {
        @SerializedName("h5_game_url")
        private String h5GameUrl;

        public String getH5_game_url() {
            return h5GameUrl;
        }
    }
}
