/*
 * Holds the life module's request URLs as public static final strings, each formed by appending a
 * relative path to SERVER from BaseUrls, so all of these endpoints share that one base address.
 */
package com.vellevan.life.url;

import com.vellevan.base.network.BaseUrls;

/**
 * Subclassing BaseUrls lets each initialiser below use SERVER without qualifying it.
 */
public class Url extends BaseUrls {
    //生活必需
    public final static String LIFE_LOCAL = SERVER + "index/module/list";
    //加油
    public final static String URL_REFUEL_LIST = SERVER + "oil/station/list";
    public final static String URL_REFUEL_WEB_URL = SERVER + "oil/convert/url";

    //本地折扣性查询所有一级标题
    public final static String LIFE_DISCOUNT = SERVER + "localDiscount/index";
    //美团二级标题内容
    public final static String LIFE_MEITUAN_CATEGORY = SERVER + "localDiscount/mt/categoryCityRegion";
    //美团的二级标题中获取到菜单item
    public final static String LIFE_MEITUAN_SHOP = SERVER + "localDiscount/mtz/item/list";
    //点击美团item 跳转第三方
    public final static String LIFE_ITEM_CONVERT = SERVER + "localDiscount/mtz/item/convert";
    //普通搜索
    public final static String SEARCH_SHOP = SERVER + "localDiscount/mt/shop/keyWords";

}
