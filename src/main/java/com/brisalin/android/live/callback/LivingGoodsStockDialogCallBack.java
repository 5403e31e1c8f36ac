package com.brisalin.android.live.callback;

import com.vellevan.base.model.GoodsModel;

/**
 * Receives the goods item tapped in the live goods dialog.
 */
public interface LivingGoodsStockDialogCallBack {
    void clickGoods(GoodsModel goodsModel);
}
