/*
 * Holds an entry title and two arrays of ResourceModel banners, matching the sample shape in the
 * class comment.
 */
package com.brisalin.android.model;

import com.vellevan.base.model.ResourceModel;

/**
 * @describe 提现成功展示广告实体类
 */
public class WithdrawSucessResModel {

    /**
     * entranceTitle : #玩法/卡
     * generalBanner : [{"hrefUrl":"hrefUrl1","imageUrl":"imageUrl1"},{"hrefUrl":"hrefUrl2","imageUrl":"imageUrl2"}]
     * rightsBanner : [{"hrefUrl":"hrefUrl1","imageUrl":"imageUrl1"},{"hrefUrl":"hrefUrl2","imageUrl":"imageUrl2"}]
     */

    private String entranceTitle;
    private ResourceModel[] generalBanner;
    private ResourceModel[] rightsBanner;

    public String getEntranceTitle() {
        return entranceTitle;
    }

    public void setEntranceTitle(String entranceTitle) {
        this.entranceTitle = entranceTitle;
    }

    /**
     * Returns the stored array itself, not a copy, so changes made through it show up in this
     * model, and it is null when no array was set. getRightsBanner behaves the same.
     */
    public ResourceModel[] getGeneralBanner() {
        return generalBanner;
    }

    public void setGeneralBanner(ResourceModel[] generalBanner) {
        this.generalBanner = generalBanner;
    }

    public ResourceModel[] getRightsBanner() {
        return rightsBanner;
    }

    public void setRightsBanner(ResourceModel[] rightsBanner) {
        this.rightsBanner = rightsBanner;
    }
}
