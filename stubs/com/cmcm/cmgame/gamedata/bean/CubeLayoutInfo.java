// Stands in for the mini-game SDK's card slot in a game page: its id and the kind of card ("view").
package com.cmcm.cmgame.gamedata.bean;
import com.google.gson.annotations.SerializedName;

public class CubeLayoutInfo {
    @SerializedName("id")
    private String id;
    @SerializedName("view")
    private String view;

    public CubeLayoutInfo(String id, String view) {
        this.id = id;
        this.view = view;
    }

    public String getId() {
        return id;
    }

    public String getView() {
        return view;
    }
}
