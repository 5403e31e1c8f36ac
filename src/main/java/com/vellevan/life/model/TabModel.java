package com.vellevan.life.model;

/**
 * 一级分类 tab。categoryType "1" 为商户列表，"2" 为没有搜索的页面（如加油）。
 */
public class TabModel {
    public int catId;
    public String catName;
    public String categoryType;
    /**
     * Position in the full category list, set by the page; not sent by the server.
     */
    public int tabIndex;
}
