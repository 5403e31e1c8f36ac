/*
 * Describes one shop-type tab: type, name, selection pool id and a resource version. It also
 * carries a tabPosition that the client sets.
 */
package com.vellevan.promotion.model;

import android.text.TextUtils;

public class PromotionPlatfromShopModel {

    /**
     * shopType : shopType
     * shopName : shopName
     * selectionPoolId : shopName
     * version:1;//资源版本号
     */

    public String shopType;
    public String shopName;
    public String selectionPoolId;
    public String version;

    /**
     * tabPosition is not among the documented response fields, so it holds whatever position the
     * caller assigns.
     */
    public int tabPosition;

    public int getTabPosition() {
        return tabPosition;
    }

    public void setTabPosition(int tabPosition) {
        this.tabPosition = tabPosition;
    }

    public String getShopType() {
        return shopType;
    }

    public void setShopType(String shopType) {
        this.shopType = shopType;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getSelectionPoolId() {
        return selectionPoolId;
    }

    public void setSelectionPoolId(String selectionPoolId) {
        this.selectionPoolId = selectionPoolId;
    }

    public String getVersion() {
        // An empty or null version reads as "0", so callers always get a non-empty string.
        return TextUtils.isEmpty(version)?"0":version;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
