/*
 * Top-level home response that holds one field per home section, all public and without logic. Any
 * section may be null when absent.
 */
package com.vellevan.promotion.model;

import java.util.List;

/**
 * Description: 首页数据模型
 */
public class PromotionHomeModel {
    public String bgPicUrl;
    public String bgColor;
    public PromotionBannerModel promotionBanner;//banner信息
    public List<IconModel> iconList;//金刚位
    public TopBrandsModel majorSuitList;//爆款好物
    public List<ECommerceActitivtyModel> channelList;//频道tab
    public  FxFreshModel fenxiangFreshList;
    public PromotionBarModel promotionBar;//公告
    public BrandDiscountModel seckillModule;//牌折扣
    public SeckillModel seckill;//限时秒杀
}
