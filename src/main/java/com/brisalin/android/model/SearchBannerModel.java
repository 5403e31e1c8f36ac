package com.brisalin.android.model;

import java.util.List;

/**
 * The banners configured for one search tab type.
 */
public class SearchBannerModel {
    private int type;
    private List<BannerModel> bannerInfo;
    public int getType() { return type; }
    public List<BannerModel> getBannerInfo() { return bannerInfo; }
    /** The first banner of bannerInfo, or null when there is none. */
    public BannerModel queryBannerModel() { return bannerInfo != null && bannerInfo.size() > 0 ? bannerInfo.get(0) : null; }
}
