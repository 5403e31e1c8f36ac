// Stands in for the mini-game SDK's view side of the tabs card.
package com.cmcm.cmgame.cards.tabs;
import com.cmcm.cmgame.gamedata.bean.CubeLayoutInfo;

import java.util.List;

interface TabsView {
    void bindTabs(List<String> ids, List<String> titles, List<List<CubeLayoutInfo>> tabsData);
}
