/*
 * Binds one VIPBenefitGoodsModel into an adapter_vip_benifit_goods row: it loads the item's image
 * URL into a rounded image view and shows normalComm and vipComm as ¥-prefixed text formatted by
 * CommonUtil.getNumber.
 */
package com.brisalin.android.activity.me.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.brisalin.android.R
import com.brisalin.android.utils.CommonUtil
import com.brisalin.android.utils.loadUrlImage
import com.brisalin.android.view.roundview.RoundedImageView
import com.vellevan.base.model.VIPBenefitGoodsModel

class VipBenefitGoodsAdapter :
    BaseQuickAdapter<VIPBenefitGoodsModel, BaseViewHolder>(R.layout.adapter_vip_benifit_goods) {
    /**
     * Does no binding itself and hands everything to convertGoods.
     */
    public override fun convert(holder: BaseViewHolder?, item: VIPBenefitGoodsModel?) {
        convertGoods(holder, item)
    }

    protected fun convertGoods(holder: BaseViewHolder?, item: VIPBenefitGoodsModel?) {
        // A null holder skips the row entirely. A null item still binds, with an empty image URL
        // and both amounts formatted from 0L.
        val v = holder?.itemView ?: return
        val ivImg = v.findViewById<RoundedImageView>(R.id.iv_img)
        ivImg.loadUrlImage(mContext, item?.itemUrl ?: "")

        val tvNormalComm = v.findViewById<TextView>(R.id.tv_normal_comm)
        tvNormalComm.text = "¥${CommonUtil.getNumber(item?.normalComm ?: 0L)}"

        val tvVipComm = v.findViewById<TextView>(R.id.tv_vip_comm)
        tvVipComm.text = "¥${CommonUtil.getNumber(item?.vipComm ?: 0L)}"
    }
}
