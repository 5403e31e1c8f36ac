/*
 * Gson-mapped search card description: the JSON keys hot_key and name fill two read-only fields,
 * and the name is the text the search card displays.
 */
package com.cmcm.cmgame.cmnew.cmchar;

import com.cmcm.cmgame.gamedata.bean.BaseCardDescInfo;
import com.google.gson.annotations.SerializedName;

public class SearchCardInfo extends BaseCardDescInfo {

    @SerializedName("hot_key")
    private String hotKey;
    @SerializedName("name")
    private String name;


    public String getHotKey() {
        return hotKey;
    }

    public String getName() {
        return name;
    }
}
