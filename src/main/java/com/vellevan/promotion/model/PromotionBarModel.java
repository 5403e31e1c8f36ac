/*
 * Same fields as the banner model: background colour, picture, resource list.
 */
package com.vellevan.promotion.model;

import java.util.List;

/**
 * 公告 bar：只显示 resourceList 的第一个，背景图和背景色在其后。
 */
public class PromotionBarModel {
    public String bgColor;
    public String bgPicUrl;
    public List<ResourceModel> resourceList;
}
