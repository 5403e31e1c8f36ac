// Stands in for the mini-game SDK's statistics record. Its statistics server is not rebuilt: a
// report collects its fields and writes them to logcat.
package com.cmcm.cmgame.report;
import android.util.Log;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class BaseReport<R extends BaseReport<R>> {
    protected final Map<String, Object> fields = new LinkedHashMap<>();

    @SuppressWarnings("unchecked")
    protected R put(String key, Object value) {
        fields.put(key, value);
        return (R) this;
    }

    public R setAction(int action) {
        return put("action", action);
    }

    public R setGameId(String gameId) {
        return put("game_id", gameId);
    }

    public R setGameName(String gameName) {
        return put("game_name", gameName);
    }

    public R setTabId(String tabId) {
        return put("tab_id", tabId);
    }

    public R setTemplateId(String templateId) {
        return put("template_id", templateId);
    }

    public void report() {
        Log.d("gamesdk_report", getClass().getSimpleName() + " " + fields);
    }

    static void log(String name, Object... values) {
        Log.d("gamesdk_report", name + " " + java.util.Arrays.toString(values));
    }
}
