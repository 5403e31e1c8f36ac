/*
 * Wraps a single list of PromotionGoodsModel icons; getIconList returns null until a list is set.
 */
package com.brisalin.android.live.model;

import com.brisalin.android.model.PromotionGoodsModel;

import java.util.List;

public class SiftTopModelV2 {

    private List<PromotionGoodsModel> iconList;

    public List<PromotionGoodsModel> getIconList() {
        return iconList;
    }

    public void setIconList(List<PromotionGoodsModel> iconList) {
        this.iconList = iconList;
    }
}
