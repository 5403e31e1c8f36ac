/*
 * Pairs one MyShopShowShopInfoModel with a list of MyShopShowButtonsModel. The accessors pass
 * references straight through, with no copying or null checks.
 */
package com.brisalin.android.model;

import java.util.List;

public class MyShopShowModel {
    private MyShopShowShopInfoModel shopInfo;
    private List<MyShopShowButtonsModel> buttons;

    public MyShopShowShopInfoModel getShopInfo() {
        return shopInfo;
    }

    public void setShopInfo(MyShopShowShopInfoModel shopInfo) {
        this.shopInfo = shopInfo;
    }

    public List<MyShopShowButtonsModel> getButtons() {
        return buttons;
    }

    public void setButtons(List<MyShopShowButtonsModel> buttons) {
        this.buttons = buttons;
    }
}
