package com.brisalin.android.model;

import java.util.List;

public class FindHomeIndexModel {

    private List<FindBannerModel> bannerList;
    private List<FindTopicModel> topicList;
    private List<FindUserInfoModel> userInfoList;

    public List<FindBannerModel> getBannerList() {
        return bannerList;
    }

    public void setBannerList(List<FindBannerModel> bannerList) {
        this.bannerList = bannerList;
    }

    public List<FindTopicModel> getTopicList() {
        return topicList;
    }

    public void setTopicList(List<FindTopicModel> topicList) {
        this.topicList = topicList;
    }

    public List<FindUserInfoModel> getUserInfoList() {
        return userInfoList;
    }

    public void setUserInfoList(List<FindUserInfoModel> userInfoList) {
        this.userInfoList = userInfoList;
    }
}
