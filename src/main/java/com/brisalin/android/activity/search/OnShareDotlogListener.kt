package com.brisalin.android.activity.search

import com.vellevan.base.model.GoodsModel

interface OnShareDotlogListener {
    /**
     * 分享的打点
     * @param data 商品信息
     * @param position 商品位置
     */
    fun onShareDotlog(data: GoodsModel?, position: Int)
    /**
     * Called with the current tab title, which may be null.
     */
    fun onSavingStrategy(tabTitle:String?)
}
