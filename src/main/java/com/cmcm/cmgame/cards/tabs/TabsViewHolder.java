/*
 * A list row that shows a tabs card in a TabsPagerView. TabsPresenter builds the tab lists and
 * calls bindTabs, which gives the pager the presenter's cube context and then the lists.
 */
package com.cmcm.cmgame.cards.tabs;

import android.view.View;

import com.cmcm.cmgame.R;
import com.cmcm.cmgame.TabsPagerView;
import com.cmcm.cmgame.cards.CubeContext;
import com.cmcm.cmgame.gamedata.bean.CubeLayoutInfo;
import com.cmcm.cmgame.gamedata.holder.BaseViewHolder2;

import java.util.List;

class TabsViewHolder extends BaseViewHolder2<TabsPresenter> implements TabsView {
    private TabsPagerView pagerView;

    TabsViewHolder(View itemView) {
        super(itemView);
        pagerView = itemView.findViewById(R.id.cmgamesdk_tabs_pager_view);
    }


    @Override
    public void bindTabs(List<String> key, List<String> titles, List<List<CubeLayoutInfo>> tabsData) {
        CubeContext cubeContext = getPresenter().getCubeContext();
        pagerView.setCubeContext(cubeContext);
        // The lists are index-aligned: key[i], titles[i] and tabsData[i] describe the same tab.
        pagerView.bindTabs(key, titles, tabsData);
    }

    @Override
    public TabsPresenter createPresenter() {
        return new TabsPresenter(this);
    }
}
