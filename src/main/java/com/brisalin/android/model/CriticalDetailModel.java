package com.brisalin.android.model;

public class CriticalDetailModel implements com.chad.library.adapter.base.entity.MultiItemEntity {
    private int type;
    private String value;
    public int getType() { return type; }
    public String getValue() { return value; }
    // 详情列表的行类型即 type（1 大标题 2 标题 3 文本 4 图片 5 商品）
    @Override public int getItemType() { return type; }
}
