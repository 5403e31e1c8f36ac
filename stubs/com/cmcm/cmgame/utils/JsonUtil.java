// Stands in for the mini-game SDK's JSON helper: Gson parsing that answers null for bad input.
package com.cmcm.cmgame.utils;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

public class JsonUtil {
    public static <T> T fromJson(Class<T> type, String json) {
        try {
            return new Gson().fromJson(json, type);
        } catch (JsonParseException e) {
            return null;
        }
    }
}
