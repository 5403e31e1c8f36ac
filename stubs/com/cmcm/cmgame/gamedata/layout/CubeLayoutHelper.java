// Stands in for the mini-game SDK's page layout editor: inserts card slots into a page's list of
// slots (kept with the page's cube data) at a row, or at the end when the row is out of range.
package com.cmcm.cmgame.gamedata.layout;
import com.cmcm.cmgame.gamedata.bean.CubeLayoutInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class CubeLayoutHelper {
    private static final Map<String, List<CubeLayoutInfo>> PAGES = new ConcurrentHashMap<>();

    public static List<CubeLayoutInfo> getLayouts(String sceneId) {
        return PAGES.computeIfAbsent(sceneId, k -> new ArrayList<>());
    }

    public static void insertLayouts(int type, int point, String sceneId, List<CubeLayoutInfo> layouts, Runnable done) {
        List<CubeLayoutInfo> page = getLayouts(sceneId);
        synchronized (page) {
            int at = point >= 0 && point <= page.size() ? point : page.size();
            page.addAll(at, layouts);
        }
        if (done != null) done.run();
    }
}
