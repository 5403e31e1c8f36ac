/*
 * Holds a category name and a list of BrandsModel entries, both read-only.
 */
package com.brisalin.android.model;

import java.util.List;

public class SuperInsubCategory {
    private List<BrandsModel> brands;
    private String categoryName;
    public List<BrandsModel> getBrands() { return brands; }
    public String getCategoryName() { return categoryName; }
}
