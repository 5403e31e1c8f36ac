/*
 * Holds a list of entries, each with texts, a picture, a link and the same login and handling
 * flags as other link items.
 */
package com.vellevan.life.model;

import java.util.List;

/**
 * 本地推荐模块（index/module/list）：无商品时在列表下方展示的推荐位。
 */
public class LifeEntertainmentModle {
    public List<ListBean> list;

    public static class ListBean {
        public String title;
        public String subTitle;
        public String picUrl;
        public String url;
        public int forceLogin;
        public int handleType;
    }
}
