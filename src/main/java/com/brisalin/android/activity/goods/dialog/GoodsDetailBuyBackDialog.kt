/*
 * Shows a dialog with an image loaded from subWechatPic. Tapping the image logs a click event and
 * opens subWechatRouteUrl through SchemeUtil, and the exit icon logs a close event and dismisses.
 * newInstance stores both values in companion fields that initData and initListener read later,
 * and it shows nothing when the picture path is null or empty.
 */
package com.brisalin.android.activity.goods.dialog

import com.brisalin.android.activity.base.BaseNewDialog
import com.brisalin.android.activity.goods.DialogGoodsDetailListBuyBackViewModel
import com.brisalin.android.activity.goods.GoodsDetailListActivity
import com.brisalin.android.databinding.DialogGoodsDetailListBuyBackBinding
import com.brisalin.android.utils.SchemeUtil
import com.brisalin.android.utils.onClick
import com.vellevan.base.dot.DotLog
import com.vellevan.base.extension.addImageAutoHeight

class GoodsDetailBuyBackDialog : BaseNewDialog<DialogGoodsDetailListBuyBackBinding, DialogGoodsDetailListBuyBackViewModel>(
    DialogGoodsDetailListBuyBackBinding::inflate,DialogGoodsDetailListBuyBackViewModel::class.java
) {
    companion object {
        /**
         * Static fields hold the arguments because the dialog is built with no arguments. The
         * activity is not kept once the call returns.
         */
        private var activity: GoodsDetailListActivity? =null
        private var subWechatPic: String? = null
        private var subWechatRouteUrl: String? = null

        fun newInstance(activity: GoodsDetailListActivity, subWechatPic: String?,subWechatRouteUrl: String?) {
            this.activity = activity;
            // These values stay set even when the early return below skips showing, and they
            // persist until the next newInstance call overwrites them.
            this.subWechatPic = subWechatPic
            this.subWechatRouteUrl = subWechatRouteUrl
            this.activity = null
            if (subWechatPic.isNullOrEmpty()) {
                return
            }
            GoodsDetailBuyBackDialog().show(activity)
        }
    }

    override fun initData() {
        // Uses the dialog's own host from getActivity(), not the activity passed to newInstance.
        binding?.ivPopImage?.addImageAutoHeight(activity = getActivity(), path = subWechatPic)
    }
    override fun initListener()  {
        super.initListener()
        binding?.ivExit?.onClick {
            // The close and tap handlers log the same event name and route URL; only the type
            // value differs.
            DotLog().setEventName("click_return_mini_detail_red_envelope")
                .add("type", "关闭")
                .add("url", subWechatRouteUrl)
                .commit()
            dismissAllowingStateLoss()
        }
        binding?.ivPopImage?.onClick {
            // Without a route the tap is ignored and nothing is logged.
            if (subWechatRouteUrl.isNullOrEmpty()){
                return@onClick
            }
            DotLog().setEventName("click_return_mini_detail_red_envelope")
                .add("type", "点击")
                .add("url", subWechatRouteUrl)
                .commit()
            SchemeUtil.schemePage(getActivity(), subWechatRouteUrl)
        }
    }

    override fun getCanceled(): Boolean {
        return false
    }

}
