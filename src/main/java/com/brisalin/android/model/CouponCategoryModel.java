/*
 * Read-only coupon category with a name, an id, a URL and a list of CouponCategoryChildModel
 * sub-categories; getChildCategorys returns the stored ArrayList itself.
 */
package com.brisalin.android.model;

import java.util.ArrayList;

public class CouponCategoryModel {
    private String categoryName;
    private ArrayList<CouponCategoryChildModel> childCategorys;
    private long id;
    private String url;
    public String getCategoryName() { return categoryName; }
    public ArrayList<CouponCategoryChildModel> getChildCategorys() { return childCategorys; }
    public long getId() { return id; }
    public String getUrl() { return url; }
}
