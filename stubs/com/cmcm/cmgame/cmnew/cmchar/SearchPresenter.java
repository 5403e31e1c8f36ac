// Stands in for the mini-game SDK's search card presenter: shows the card's description (the
// hint text in the search box) from the card cache.
package com.cmcm.cmgame.cmnew.cmchar;
import com.cmcm.cmgame.core.presenter.BasePresenter;
import com.cmcm.cmgame.gamedata.bean.BaseCardDescInfo;
import com.cmcm.cmgame.gamedata.bean.CubeLayoutInfo;
import com.cmcm.cmgame.gamedata.cache.CardDescCache;

class SearchPresenter extends BasePresenter<SearchView> {
    SearchPresenter(SearchView view) {
        super(view);
    }

    @Override
    public void bind(CubeLayoutInfo layoutInfo, int position) {
        BaseCardDescInfo desc = CardDescCache.getInstance().getDescInfo(getCubeId(), layoutInfo.getId());
        if (desc instanceof SearchCardInfo) getView().showSearchInfo((SearchCardInfo) desc);
    }
}
