// Stands in for the mini-game SDK's view side of the banner card.
package com.cmcm.cmgame.cmnew.banner;
import com.cmcm.cmgame.gamedata.bean.BannerDescInfo;

import java.util.List;

interface BannerView {
    void showBanners(List<BannerDescInfo.Data> data);

    void setScale(int p, int q);
}
