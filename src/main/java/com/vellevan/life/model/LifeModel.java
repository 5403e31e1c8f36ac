/*
 * Response for the local discount home page, one field per block of the page. LifeBannerView reads
 * intervalTime and the entries of bannerList, and its clicks pass each banner's url, title,
 * forceLogin and handleType on to Scheme.schemePage.
 */
package com.vellevan.life.model;

import java.util.List;

/**
 * 身边优惠首页（localDiscount/index）：顶部背景、icon、banner、秒杀、美团优选、豆腐块。
 * Any block may be missing from the response, so every field can be null.
 */
public class LifeModel {
    public String bgPicUrl;
    public String bgColor;
    public String moreIconUrl;//icon 浏览更多
    /**
     * LifeBannerView uses 3000 when this is 0 or below.
     */
    public int intervalTime;//banner 轮播间隔（毫秒）
    public List<IconListModel> iconList;
    /**
     * In LifeBannerView, a null or empty list hides the banner, one entry shows a single image,
     * and two or more start the carousel.
     */
    public List<BannerListModel> bannerList;
    public List<BannerListModel> douFuBannerList;//豆腐块，取前两个
    public SeckillModuleModel seckillModule;
    public MeiTuanFoodMarketModel mtPreferred;//美团商户优选

    public static class IconListModel {
        public String title;
        public String picUrl;
        public String url;
        public int forceLogin;
        public int handleType;
    }

    /**
     * One banner entry. The picture is loaded from picUrl, and a click sends url, title,
     * forceLogin and handleType on to the link handler.
     */
    public static class BannerListModel {
        /**
         * Passed whole, together with the position, to the exposure and click event calls.
         */
        public String moduleId;
        public String title;
        public String picUrl;
        public String url;
        public double aspectRatio;//宽高比，0 时用默认值
        public int forceLogin;
        public int handleType;
    }

    /**
     * One discount-item block: a title, a link, an end time and a list of items.
     */
    public static class SeckillModuleModel {
        public String title;//标题图片
        public String url;
        public long countDownTime;//结束时间戳（毫秒），0 不倒计时
        public List<SeckillListModel> seckillList;

        public static class SeckillListModel {
            public String itemTitle;
            public String itemPicUrl;
            public String discount;
            public long itemPrice;
            public long finalPrice;
        }
    }

    /**
     * The mtPreferred block: a title, a link and a list of resources.
     */
    public static class MeiTuanFoodMarketModel {
        public String title;//标题图片
        public String url;
        public List<ResourceModel> resourceList;

        public static class ResourceModel {
            public String title;
            public String picUrl;
            public String url;
            public long itemDiscountPrice;
        }
    }
}
