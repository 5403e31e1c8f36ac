package com.brisalin.android.utils

import com.vellevan.base.model.MoneySavingStrategyContentModel

/**
 * 精选攻略 点击省钱列表的方法
 */
interface OnMoneySavingStrategyContentListener {
    /**
     * 精选攻略，点击省钱，点击
     */
    fun onClickToBugOrGetCoupons(bean: MoneySavingStrategyContentModel?)

    /**
     * 精选攻略，点击省钱，弹出对话框，点击前往其他地区
     */
    fun onClickBugOrGetCouponsOtherRegions()
}
