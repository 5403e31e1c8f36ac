// Stands in for the mini-game SDK's per-cube data attached to a cube context.
package com.cmcm.cmgame.utils;
import com.cmcm.cmgame.gamedata.bean.CubeLayoutInfo;

import java.util.ArrayList;
import java.util.List;

public class CubeData {
    public final List<CubeLayoutInfo> layouts = new ArrayList<>();
}
