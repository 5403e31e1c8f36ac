/*
 * Binds the rows of a subsidy list shown in a dialog. Each row shows a goods image, an optional
 * reward line and the total reward amount, and a tap on any row runs the same callback given at
 * construction.
 */
package com.brisalin.android.activity.home.adapter

import androidx.fragment.app.Fragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.brisalin.android.R
import com.brisalin.android.databinding.ItemSubsidyDiaogListBinding
import com.brisalin.android.utils.CommonUtil
import com.brisalin.android.utils.KotlinExecutorsUtil
import com.brisalin.android.utils.onClick
import com.brisalin.android.utils.setVisible
import com.vellevan.base.model.DialogSubsidyListModel

/**
 * fragment is handed to the image loader; when method is null, a tap on a row does nothing.
 */
class DialogSubsidyAdapter(private val fragment: Fragment, private val method: (() -> Unit)? = null) :
    BaseQuickAdapter<DialogSubsidyListModel, BaseViewHolder>(R.layout.item_subsidy_diaog_list) {

    override fun convert(helper: BaseViewHolder?, item: DialogSubsidyListModel?) {
        helper?.itemView?.let { view ->
            ItemSubsidyDiaogListBinding.bind(view).apply {
                KotlinExecutorsUtil.addImage(this.ivGoodsImg, fragment, item?.picUrl ?: "")
                // The coupon block shows only when rewardMessage has non-blank text, so a null
                // item or a null, empty or whitespace message hides it.
                this.layoutCoupon.setVisible(!item?.rewardMessage.isNullOrBlank())
                this.tvCoupon.text = item?.rewardMessage ?: ""
                this.tvMerchandiseAmount.text = CommonUtil.getNumber(item?.totalRewardAmount)
                this.root.onClick {
                    method?.invoke()
                }
            }
        }
    }

}
