/*
 * Builds the tab list for a tabs card. loadTab gets the TabsDescInfo from CardDescCache. loadTabs
 * then collects one id, one title and one layout list for each cached "sub_tab" entry. The three
 * index-aligned lists go to the view's bindTabs. All three lists are rebuilt on every bind, and
 * the view gets nothing when the tabs description isn't cached.
 */
package com.cmcm.cmgame.cards.tabs;

import com.cmcm.cmgame.core.presenter.BasePresenter;
import com.cmcm.cmgame.gamedata.bean.CubeLayoutInfo;
import com.cmcm.cmgame.gamedata.bean.TabStubDescInfo;
import com.cmcm.cmgame.gamedata.bean.TabsDescInfo;
import com.cmcm.cmgame.gamedata.cache.CardDescCache;

import java.util.ArrayList;
import java.util.List;

class TabsPresenter extends BasePresenter<TabsView> {

    private List<List<CubeLayoutInfo>> tabsData;

    private TabsDescInfo tabsDesc;
    private List<String> titles;
    private List<String> ids;

    /**
     * Needs a non-null tabsDesc with a non-null data list; loadTab checks only the first.
     */
    private void loadTabs() {
        List<CubeLayoutInfo> dataList = tabsDesc.getData();

        // The size of the data list is only an upper bound, since entries of other view types and
        // uncached sub-tabs are dropped.
        tabsData = new ArrayList<>(dataList.size());
        titles = new ArrayList<>(dataList.size());
        ids = new ArrayList<>(dataList.size());
        for (CubeLayoutInfo cubeLayoutInfo : dataList) {
            if (!"sub_tab".equals(cubeLayoutInfo.getView())) {
                continue;
            }
            // sub_tab 使用id匹配
            String stubPageId = cubeLayoutInfo.getId();
            // Sub-tab pages are looked up under the cube id, while loadTab looks up the tabs card
            // under the context's page id.
            TabStubDescInfo result = (TabStubDescInfo) CardDescCache.getInstance()
                    .getDescInfo(getCubeId(), stubPageId);
            // A sub_tab whose page is not cached is skipped whole, so ids, titles and tabsData
            // stay index-aligned.
            if (result == null) {
                continue;
            }
            ids.add(cubeLayoutInfo.getId());
            tabsData.add(result.getData());
            titles.add(result.getTitle());
        }

    }

    TabsPresenter(TabsView cardView) {
        super(cardView);
    }

    @Override
    public void bind(CubeLayoutInfo layoutInfo, int position) {
        loadTab(layoutInfo);
    }

    private void loadTab(CubeLayoutInfo layoutInfo) {
        final String sourceId = layoutInfo.getId();

        // The key is the context's page id plus this layout's id.
        tabsDesc = (TabsDescInfo) CardDescCache
                .getInstance().getDescInfo(getCubeContext().getPageId(), sourceId);
        if (tabsDesc == null) {
            return;
        }

        loadTabs();
        // These can be empty lists when no sub_tab entry has a cached page.
        getView().bindTabs(ids, titles, tabsData);
    }

}
