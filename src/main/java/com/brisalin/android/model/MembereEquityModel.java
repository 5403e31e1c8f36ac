/*
 * Plain holder for a URL string, a list of EquityListModel entries and a list of ChanbelAllModel
 * entries. Each getter returns the stored reference unchanged, including null, and each setter
 * keeps the caller's list without copying it.
 */
package com.brisalin.android.model;

import java.util.List;

public class MembereEquityModel {

private String vipRightUrl;
private List<EquityListModel> earnInfoList;
private List<ChanbelAllModel> iconList;

    public String getVipRightUrl() {
        return vipRightUrl;
    }

    public void setVipRightUrl(String vipRightUrl) {
        this.vipRightUrl = vipRightUrl;
    }

    public List<EquityListModel> getEarnInfoList() {
        return earnInfoList;
    }

    public void setEarnInfoList(List<EquityListModel> earnInfoList) {
        this.earnInfoList = earnInfoList;
    }

    public List<ChanbelAllModel> getIconList() {
        return iconList;
    }

    public void setIconList(List<ChanbelAllModel> iconList) {
        this.iconList = iconList;
    }
}
