package com.brisalin.android.model.request;

import com.vellevan.base.network.model.imp.BaseModel;
import java.util.List;

/**
 * Request body of the shopping cart coupon query.
 */
public class ShoppingCartRequest extends BaseModel {
    private List<String> itemIdList;
    public List<String> getItemIdList() { return itemIdList; }
    public void setItemIdList(List<String> itemIdList) { this.itemIdList = itemIdList; }
}
