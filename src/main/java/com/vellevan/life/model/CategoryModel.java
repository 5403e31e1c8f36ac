package com.vellevan.life.model;

/**
 * 二级分类筛选项。isSelect is view state only.
 */
public class CategoryModel {
    public String catName;
    public boolean isSelect;
}
