/*
 * Read-only item with a title, a main picture, a pics list, FreeItemSkuModel options, a sold
 * quantity and long mktPrice and startFee values.
 */
package com.brisalin.android.model;

import java.util.ArrayList;
import java.util.List;

public class FreeItemModel {
    private String itemPicUrl;
    private long mktPrice;
    private List<String> pics;
    /**
     * getSkus returns this same ArrayList, so toggling a sku's select flag changes this item's
     * state.
     */
    private ArrayList<FreeItemSkuModel> skus;
    private int soldQuantity;
    private long startFee;
    private String title;
    public String getItemPicUrl() { return itemPicUrl; }
    public long getMktPrice() { return mktPrice; }
    public List<String> getPics() { return pics; }
    public ArrayList<FreeItemSkuModel> getSkus() { return skus; }
    public int getSoldQuantity() { return soldQuantity; }
    public long getStartFee() { return startFee; }
    public String getTitle() { return title; }
}
