/*
 * Groups the data for a refuel list: two link strings plus four lists for platform types, oil
 * banners, oil cards and general banners. The lists start out empty, so a fresh object returns
 * empty lists rather than null, unless a setter has replaced one with null.
 */
package com.brisalin.android.model;

import java.util.ArrayList;
import java.util.List;

public class RefuelListModel {

    /**
     * The two URL strings have no default and stay null until set.
     */
    private String commonProblemUrl;
    private String myOrderUrl;
    private List<PlatformTypeListModel> platformTypeList = new ArrayList<>();
    private List<OilBannerListModel> oilBannerList = new ArrayList<>();
    private List<OilCardListModel> oilCardList = new ArrayList<>();
    private List<OilFloatingBanner> generalBannerList = new ArrayList<>();

    public List<OilFloatingBanner> getGeneralBannerList() {
        return generalBannerList;
    }

    public void setGeneralBannerList(List<OilFloatingBanner> generalBannerList) {
        // Setters store the given reference rather than a copy, so later changes to the caller's
        // list also show up here.
        this.generalBannerList = generalBannerList;
    }

    public String getCommonProblemUrl() {
        return commonProblemUrl;
    }

    public void setCommonProblemUrl(String commonProblemUrl) {
        this.commonProblemUrl = commonProblemUrl;
    }

    public String getMyOrderUrl() {
        return myOrderUrl;
    }

    public void setMyOrderUrl(String myOrderUrl) {
        this.myOrderUrl = myOrderUrl;
    }

    public List<PlatformTypeListModel> getPlatformTypeList() {
        return platformTypeList;
    }

    public void setPlatformTypeList(List<PlatformTypeListModel> platformTypeList) {
        this.platformTypeList = platformTypeList;
    }

    public List<OilBannerListModel> getOilBannerList() {
        return oilBannerList;
    }

    public void setOilBannerList(List<OilBannerListModel> oilBannerList) {
        this.oilBannerList = oilBannerList;
    }

    public List<OilCardListModel> getOilCardList() {
        return oilCardList;
    }

    public void setOilCardList(List<OilCardListModel> oilCardList) {
        this.oilCardList = oilCardList;
    }


}
