/*
 * Picks and shows the popup once a push's countdown finishes. The choice is based on the type
 * stored in DanDanCaiManager.mBackShowData, and the method returns silently when that data or its
 * type is null.
 */
package com.brisalin.android.dialog

import android.app.Activity
import com.brisalin.android.model.DanDanCaiPushBaseModel

internal class ShowCountDownFinish(
    private val activity: Activity,
    private val pushData: DanDanCaiPushBaseModel,
) :
    () -> Unit {
    override fun invoke() {
        if (DanDanCaiManager.mBackShowData == null || DanDanCaiManager.mBackShowData?.type == null) {
            return
        }
        //常规活动推送
        if (DanDanCaiManager.mBackShowData?.type ?: 0 <= 3) {
            // Type 3 or lower shows the TTL dialog, 7 shows the price protect dialog, 8 the price
            // monitor dialog and 9 the home VIP dialog. For example, type 2 gives the TTL dialog,
            // while type 5 falls through to the common dialog, which receives pushData.type rather
            // than the stored type.
            DanDanCaiManager.showPushTTLDialog(activity)
        } else if (DanDanCaiManager.mBackShowData?.type ?: 0 == 7) {
            //显示价保弹窗
            DanDanCaiManager.showPriceProtectDialog(DanDanCaiManager.mBackShowData?.dialogPriceProtectModel, activity)
        } else if (DanDanCaiManager.mBackShowData?.type ?: 0 == 8) {
            //显示价格监控弹窗
            DanDanCaiManager.showPriceMonitorDialog(
                DanDanCaiManager.mBackShowData?.pushPriceMonitorModel,
                activity
            )
        } else if (DanDanCaiManager.mBackShowData?.type ?: 0 == 9) {
            //会员弹窗
            DanDanCaiManager.showHomeVipDialog(DanDanCaiManager.mBackShowData?.pushPriceMonitorModel, activity)
        } else {
            //常规推送
            DanDanCaiManager.showPushCommonDialog(
                pushData.type,
                DanDanCaiManager.mBackShowData?.pushModel,
                activity
            )
        }

    }
}
