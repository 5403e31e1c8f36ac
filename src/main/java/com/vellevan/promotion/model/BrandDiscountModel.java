/*
 * Holds one discount module: colours, id, title, a subtitle flag and a list of BrandModel entries.
 * The colour getters fall back to defaults when no colour is set.
 */
package com.vellevan.promotion.model;

import android.text.TextUtils;

import java.util.List;

public class BrandDiscountModel {
    public boolean showSubTitle;
    private String bgColor;
    private String bottomColor;
    private String id;
    /**
     * The defaults are public instance fields, so changing them on one object alters only that
     * object's fallback.
     */
    public String DEFAULT_BG_COLOR = "#f5f5f5";
    public String DEFAULT_BOTTOM_COLOR = "#ffffff";

    public String getBgColor() {
        // A null or empty bgColor returns "#f5f5f5".
        return TextUtils.isEmpty(bgColor) ? DEFAULT_BG_COLOR : bgColor;
    }

    public String getBottomColor() {
        return TextUtils.isEmpty(bottomColor) ? DEFAULT_BOTTOM_COLOR : bottomColor;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public boolean isShowSubTitle() {
        return showSubTitle;
    }

    private String title;
    public List<BrandModel> subModuleList;


    public List<BrandModel> getSubModuleList() {
        return subModuleList;

    }
}
