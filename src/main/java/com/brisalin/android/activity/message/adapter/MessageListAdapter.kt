package com.brisalin.android.activity.message.adapter

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.jude.easyrecyclerview.adapter.BaseViewHolder
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter
import com.brisalin.android.R
import com.brisalin.android.model.MsgListModel
import com.brisalin.android.utils.CommonUtil
import com.brisalin.android.utils.RequestOptionsUtil
import com.brisalin.android.utils.onClick
import com.brisalin.android.utils.setVisible
import java.util.Objects

class MessageListAdapter(context: Context, private val type: Int, val method: (() -> Unit)? = null) : RecyclerArrayAdapter<MsgListModel?>(context) {

    override fun OnCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        return GoodsListViewHolder(parent)
    }

    inner class GoodsListViewHolder(parent: ViewGroup?) : BaseViewHolder<MsgListModel?>(parent, R.layout.item_news_commission_list) {
        private val ivRedDot: ImageView
        private val ivHeadImg: ImageView
        private val ivDonate: ImageView
        private val ivCharitySeal: ImageView
        private val tvTitle: TextView
        private val tvTime: TextView
        private val tvCommissionPrompt: TextView
        private val tvPointsCommission: TextView
        private val tvPaymentAmountPrompt: TextView
        private val tvPaymentAmount: TextView
        private val tvExplainPrompt: TextView
        private val tvExplain: TextView
        private val tvSource: TextView
        private val tvOrderId: TextView
        private val layoutPaymentAmount: LinearLayout
        private val layoutOrderId: LinearLayout
        private val ivSourceIcon: ImageView
        private val ivSwell: ImageView
        private val ivHint: ImageView

        init {
            ivRedDot = `$`(R.id.ivRedDot)
            ivSwell = `$`(R.id.ivSwell)
            ivHeadImg = `$`(R.id.ivHeadImg)
            ivDonate = `$`(R.id.ivDonate)
            ivCharitySeal = `$`(R.id.ivCharitySeal)
            ivHint = `$`(R.id.ivHint)
            tvTitle = `$`(R.id.tvTitle)
            tvTime = `$`(R.id.tvTime)
            tvCommissionPrompt = `$`(R.id.tvCommissionPrompt)
            tvPointsCommission = `$`(R.id.tvPointsCommission)
            tvPaymentAmountPrompt = `$`(R.id.tvPaymentAmountPrompt)
            tvPaymentAmount = `$`(R.id.tvPaymentAmount)
            tvExplainPrompt = `$`(R.id.tvExplainPrompt)
            tvExplain = `$`(R.id.tvExplain)
            tvSource = `$`(R.id.tvSource)
            tvOrderId = `$`(R.id.tvOrderId)
            layoutPaymentAmount = `$`(R.id.layoutPaymentAmount)
            layoutOrderId = `$`(R.id.layoutOrderId)
            ivSourceIcon = `$`(R.id.ivSourceIcon)
        }

        override fun setData(data: MsgListModel?) {
            if (data == null) return

            data?.let { msg ->
                ivRedDot.visibility = if (Objects.equals(data?.status, 0)) View.GONE else View.VISIBLE
                //头像
                Glide.with(context).load(data.headPic).apply(RequestOptionsUtil.getOptions(context, CommonUtil.dip2px(50f))).into(ivHeadImg)
                tvTitle.text = data.orderDesc ?: ""

                var visibility = View.GONE
                data.orderCreateTime?.let {
                    if (!it.isNullOrBlank()) {
                        visibility = View.VISIBLE
                        tvTime.text = "下单时间:${data.orderCreateTime}"
                    }
                }
                tvTime.visibility = visibility

                //是否有捐赠标识
                if (type == 1 && data.source != 5 && (data.donationAmount ?: 0) > 0) {
                    ivDonate.setVisible(true)
                    ivCharitySeal.setVisible(true)
                } else {
                    ivDonate.setVisible(false)
                    ivCharitySeal.setVisible(false)
                }

                ivSwell.setVisible(data.isCommissionDilateTag)

                when (type) {
                    1 -> {//结算
                        tvPointsCommission.setTextColor(Color.parseColor("#FF0E38"))
                        if (data.commissionAmountType == 2) {
                            tvCommissionPrompt.text = "您获得积分："
                            tvPointsCommission.text = data.commissionAmount.toString()
                        } else {
                            tvCommissionPrompt.text = data.msgBodyKeyword1?.run {
                                if (this.isNullOrBlank()) {
                                    "您获得佣金："
                                } else {
                                    this
                                }
                            } ?: run { "您获得佣金：" }
                            tvPointsCommission.text = "¥ ${CommonUtil.getNumber(data.commissionAmount)}"
                        }

                        if (data.source == 5) {
                            layoutPaymentAmount.setVisible(false)
                        } else {
                            layoutPaymentAmount.setVisible(true)
                            tvPaymentAmountPrompt.text = "付款金额："
                            tvPaymentAmount.text = "${CommonUtil.getNumber(data.orderAmount)}元"
                        }
                        tvExplainPrompt.text = "结算说明："
                        tvExplain.text = data.settleDesc ?: ""
                    }
                    2 -> {//失效
                        tvPointsCommission.setTextColor(Color.parseColor("#444444"))
                        if (data.commissionAmountType == 2) {
                            tvCommissionPrompt.text = "失效积分："
                            tvPointsCommission.text = data.commissionAmount.toString()
                        } else {
                            tvCommissionPrompt.text = "失效佣金："
                            tvPointsCommission.text = "¥ ${CommonUtil.getNumber(data.commissionAmount)}"
                        }

                        if (data.source == 5) {
                            layoutPaymentAmount.setVisible(false)
                        } else {
                            layoutPaymentAmount.setVisible(true)
                            tvPaymentAmountPrompt.text = "失效金额："
                            tvPaymentAmount.text = "${CommonUtil.getNumber(data.orderAmount)}元"
                        }
                        tvExplainPrompt.text = "失效原因："
                        tvExplain.text = data.settleDesc ?: ""
                    }
                    3 -> {
                        tvPointsCommission.setTextColor(Color.parseColor("#FF0E38"))
                        if (data.commissionAmountType == 2) {
                            tvCommissionPrompt.text = "您获得积分："
                            tvPointsCommission.text = data.commissionAmount.toString()
                        } else {
                            tvCommissionPrompt.text = "您获得奖励："
                            tvPointsCommission.text = "¥ ${CommonUtil.getNumber(data.commissionAmount)}"
                        }
                        layoutPaymentAmount.setVisible(false)

                        tvExplainPrompt.text = "结算说明："
                        tvExplain.text = data.settleDesc ?: ""
                    }
                }
                if (data.source == 5 || type == 3) {
                    layoutPaymentAmount.setVisible(false)
                } else {
                    layoutPaymentAmount.setVisible(true)
                }
                tvSource.text = data.sourceName ?: ""
                if (data.activityLogo.isNullOrBlank()) {
                    ivSourceIcon.setVisible(false)
                } else {
                    ivSourceIcon.setVisible(true)
                    Glide.with(context).load(data.activityLogo).into(ivSourceIcon)
                }
                tvOrderId.text = data.orderNo ?: ""
                layoutOrderId.setOnLongClickListener {
                    if (!TextUtils.isEmpty(data.orderNo)) {
                        CommonUtil.copy(
                            context,
                            data.orderNo,
                            context.getString(R.string.toast_orderNo_copy_success)
                        );
                    }
                    false
                }
                ivHint.onClick {
                    method?.invoke()
                }
            }
        }
    }
}
