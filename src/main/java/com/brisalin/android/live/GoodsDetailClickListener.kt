/*
 * Routes a tap on the activity's go-to-goods control by the feed detail's informationType, once
 * the double-click and login checks pass. Two analytics logs always fire first. Then type 1 sets
 * click flags on the activity and calls bottomBuy, type 2 opens the activity link as a scheme
 * page, and type 3 either opens that link or shows a dialog of goods matched to the detail's
 * components.
 */
package com.brisalin.android.live

import android.text.TextUtils
import android.view.View
import com.brisalin.android.activity.account.utils.AccountUtil
import com.brisalin.android.live.dialog.FindScoopDetailGoodsDialog
import com.brisalin.android.model.LiveGoodsModel
import com.brisalin.android.utils.DoubleClickUtils
import com.brisalin.android.utils.SchemeUtil

class GoodsDetailClickListener(private val activity: CriticalValueActivity) : View.OnClickListener {

    override fun onClick(it: View?) {
        if (DoubleClickUtils.clickAble() && AccountUtil.getInstance().isLogin(activity)) {
            activity.dotLog("直达商品")
            activity.dotLog2("click_app_findwonderful_hotgoodsinfo_goodsdetail_linkgoods")
            // A null feedDetail or any other informationType matches no branch, so only the two
            // logs happen.
            when (activity.feedDetail?.informationType) {
                1 -> {
                    activity.clickStatus = 1
                    activity.clickGoods = 1
                    activity.hotHideAnim()
                    activity.bottomBuy(true, false)
                }
                2 -> {
                    activity.hotHideAnim()
                    // Unlike type 3, the link is passed on even when it is null or empty.
                    SchemeUtil.schemePage(activity, activity.feedDetail?.activityLink)
                }
                3 -> {
                    // A non-empty activityLink takes precedence, and the goods dialog is built
                    // only when the link is null or empty.
                    if (!TextUtils.isEmpty(activity.feedDetail?.activityLink)) {
                        SchemeUtil.schemePage(activity, activity.feedDetail?.activityLink)
                    } else {
                        if (activity.feedDetail?.goodsInfoList != null) {
                            // For example, components of types 5, 1 and 5 with values a, x and b,
                            // against goods with unique ids a and b, give the list [a, b].
                            val list = mutableListOf<LiveGoodsModel>()
                            // Pick, for every goods component, the first goods whose unique id matches its value
                            activity.feedDetail?.components?.forEach { componentModel ->
                                for (goods in activity.feedDetail?.goodsInfoList!!) {
                                    // Only type 5 components can add goods. The break ends just
                                    // the inner loop, so each component adds at most one goods,
                                    // and a goods matched by two components is added twice.
                                    if (componentModel?.type == 5) {
                                        if (componentModel.value == goods.unique) {
                                            list.add(goods)
                                            break
                                        }
                                    }
                                }
                            }
                            // No dialog is shown when nothing matched, for example when no
                            // component has type 5.
                            if (list.size > 0) {
                                val detailGoodsDialog =
                                        FindScoopDetailGoodsDialog(activity, list, activity)
                                detailGoodsDialog.show()
                            }
                        }
                    }
                }
            }
        }
    }
}
