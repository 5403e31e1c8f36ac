package com.brisalin.android.dialog

/**
 * Every callback has an empty default, so a listener overrides only the events it needs.
 */
abstract class OnLotteryDialogListener{

    /**
     * 查看奖励
     *
     * @param dialogFragment
     */
    open fun checkTheBonus(dialogFragment: GoodsDetailLotteryDialog) {}

    /**
     * 继续购物
     *
     * @param dialogFragment
     */
    open fun continueShopping(dialogFragment: GoodsDetailLotteryDialog) {}


    /**
     * 接受码value
     *
     * @param dialogFragment
     */
    open fun toAcceptTheCode(dialogFragment: GoodsDetailLotteryDialog) {}
    /**
     * dismiss
     *
     * @param dialogFragment
     */
    open fun onDismiss(dialogFragment: GoodsDetailLotteryDialog) {}
}
