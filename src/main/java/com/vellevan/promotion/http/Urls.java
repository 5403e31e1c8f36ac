/*
 * Promotion endpoint URLs, each built by appending a path to the SERVER value inherited from
 * BaseUrls.
 */
package com.vellevan.promotion.http;

import com.vellevan.base.network.BaseUrls;

public class Urls extends BaseUrls {
    public final static String URL_PROMOTION_INDEX = SERVER + "promotion/index";
    public final static String URL_PROMOTION_SHOPTYPE_LIST = SERVER + "promotion/shopType/list";
    public final static String URL_PROMOTION_GOODS_LIST = SERVER + "promotion/goods/list";

}
