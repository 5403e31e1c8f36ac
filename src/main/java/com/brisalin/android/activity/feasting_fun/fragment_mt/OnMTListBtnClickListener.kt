package com.brisalin.android.activity.feasting_fun.fragment_mt

/**
 * 橱窗商品列表中的立即分享和前往购买按钮
 */
interface OnMTListBtnClickListener {

    /**
     * 前去购买
     */
    fun onBuy()
    /**
     * 立即分享
     */
    fun onShare()

}
