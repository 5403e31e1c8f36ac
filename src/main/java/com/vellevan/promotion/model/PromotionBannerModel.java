/*
 * Background colour and picture, plus the list of slides to rotate.
 */
package com.vellevan.promotion.model;

import java.util.List;

/**
 * 热门活动轮播：背景色/背景图和轮播的活动图。
 */
public class PromotionBannerModel {
    public String bgColor;
    public String bgPicUrl;
    public List<ResourceModel> resourceList;
}
