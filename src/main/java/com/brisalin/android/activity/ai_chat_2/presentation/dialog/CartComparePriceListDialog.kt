package com.brisalin.android.activity.ai_chat_2.presentation.dialog

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.brisalin.android.R
import com.brisalin.android.activity.ai_chat_2.data.model.ShopItemModel
import com.brisalin.android.activity.ai_chat_2.presentation.adapter.AiChatCartComparePriceAdapter
import com.brisalin.android.activity.ai_chat_2.presentation.decoration.VerticalSpaceItemDecoration
import com.brisalin.android.activity.base.BaseNewDialog
import com.brisalin.android.activity.goods.view.parity.GoodsDetailParityOpenAppUtil
import com.brisalin.android.databinding.DialogCartComparePriceListBinding
import com.brisalin.android.dot.DotLog
import com.brisalin.android.utils.CommonUtil
import com.brisalin.android.utils.onClick
import com.vellevan.base.base.viewmodel.BaseViewModel

/**
 * Bottom sheet with every shop of a price comparison, cheapest first as the server sends them; a
 * tap opens that shop's goods.
 */
class CartComparePriceListDialog : BaseNewDialog<DialogCartComparePriceListBinding, BaseViewModel>(
    DialogCartComparePriceListBinding::inflate,
    BaseViewModel::class.java
) {
    private var items: List<ShopItemModel> = emptyList()
    private var sessionId: String = ""
    private var messageId: String = ""
    private var dataFrom: String = ""

    override fun getWidthAndHeightPercent(): List<Float> = mutableListOf(1f, 0f)
    override fun getCanceledOnTouchOutside(): Boolean = true
    override fun getCanceled(): Boolean = false
    override fun getWindowAnimations(): Int = R.style.bottomAnimStyle

    override fun initListener() {
        binding?.rootDim?.onClick { dismissAllowingStateLoss() }
        binding?.layoutPanel?.onClick { }
        binding?.ivClose?.onClick { dismissAllowingStateLoss() }
    }

    override fun initData() {
        val b = binding ?: return
        b.tvTitle.text = "全网比价"
        b.tvSubtitle.text = "共${items.size}家店铺"
        b.rvComparePrice.layoutManager = LinearLayoutManager(requireContext())
        if (b.rvComparePrice.itemDecorationCount == 0) {
            b.rvComparePrice.addItemDecoration(VerticalSpaceItemDecoration(CommonUtil.dip2px(10f)))
        }
        val adapter = AiChatCartComparePriceAdapter(1, items.toMutableList())
        adapter.setOnItemClickListener { _, _, position ->
            val shop = items.getOrNull(position) ?: return@setOnItemClickListener
            DotLog().setEventName("click_aibutler_cart_compare_store")
                .add("item_id", shop.itemId ?: "")
                .add("shop_name", shop.shopName ?: "")
                .add("shop_type", shop.shopType ?: "")
                .add("final_price", shop.price ?: 0L)
                .add("location", position)
                .add("session_id", sessionId)
                .add("message_id", messageId)
                .add("source", dataFrom)
                .commit()
            GoodsDetailParityOpenAppUtil().goodsModelJumpType(activity, shop.shopType, shop.itemId, shop.skuId, dataFrom)
        }
        b.rvComparePrice.adapter = adapter
    }

    companion object {
        fun show(
            activity: FragmentActivity?,
            items: List<ShopItemModel>?,
            sessionId: String?,
            messageId: String?,
            dataFrom: String,
        ) {
            // Nothing to list, or no live activity to show it over: no dialog.
            if (activity == null || activity.isFinishing || activity.isDestroyed || items.isNullOrEmpty()) return
            CartComparePriceListDialog().apply {
                this.items = items.toList()
                this.sessionId = sessionId.orEmpty()
                this.messageId = messageId.orEmpty()
                this.dataFrom = dataFrom
            }.show(activity, "CartComparePriceListDialog")
        }
    }
}
