package com.vellevan.promotion.model;

import java.util.List;

/**
 * 限时秒杀。countDownTime is the end time in seconds, 0 for no countdown.
 */
public class SeckillModel {
    public String subscriptUrl;//标题图片
    public String url;
    public String bgColor;
    public long countDownTime;
    public List<ResourceListModel> resourceList;

    public static class ResourceListModel {
        public String title;
        public String picUrl;
        public long itemPrice;
        public long itemDiscountPrice;
    }
}
