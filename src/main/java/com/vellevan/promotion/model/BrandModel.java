package com.vellevan.promotion.model;

import java.util.List;

/**
 * 品牌折扣的一个豆腐块。subModuleType: "seckill_doufu" 秒杀, "common_doufu" 通用, "free_doufu" 0元购.
 * countDownTime is the end time in seconds, as text.
 */
public class BrandModel {
    public String subModuleType;
    public String title;
    public String subscriptUrl;
    public String bgColor;
    public String url;
    public String countDownTime;
    public int forceLogin;
    public int handleType;
    public List<BrandDiscountResourceModel> resourceList;
}
