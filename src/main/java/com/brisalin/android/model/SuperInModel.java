/*
 * Groups a parent category name with its brand list and sub-category list. The lists are stored
 * and returned as the same references, and stay null until set.
 */
package com.brisalin.android.model;

import java.util.List;

public class SuperInModel {
    //品牌
    private List<BrandsModel> brands;
    //分类
    private List<SuperInsubCategory> subCategorys;
    //父标签名称
    private String categoryName;

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public List<BrandsModel> getBrands() {
        return brands;
    }

    public void setBrands(List<BrandsModel> brands) {
        this.brands = brands;
    }

    public List<SuperInsubCategory> getSubCategorys() {
        return subCategorys;
    }

    public void setSubCategorys(List<SuperInsubCategory> subCategorys) {
        this.subCategorys = subCategorys;
    }
}
