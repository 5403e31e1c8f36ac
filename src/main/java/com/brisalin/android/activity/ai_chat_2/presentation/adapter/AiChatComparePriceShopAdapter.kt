/*
 * Binds each row of a shop price-comparison list. On first bind it logs a one-time exposure event.
 * It then shows a 1-based rank, a title with a shop-type icon, and lowest-price and current-shop
 * tags. The price shows a smaller ¥ sign and turns red for the lowest offer, and the divider state
 * depends on list size.
 */
package com.brisalin.android.activity.ai_chat_2.presentation.adapter

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.brisalin.android.R
import com.brisalin.android.activity.ai_chat_2.data.model.ItemComparePriceShopNameModule
import com.brisalin.android.databinding.ItemAiChatComparePriceShopBinding
import com.brisalin.android.dot.DotLog
import com.brisalin.android.utils.CommonUtil
import com.brisalin.android.utils.setInVisible
import com.vellevan.base.enums.ShopTypeEnums
import com.vellevan.base.goods.GoodsHelper
import com.vellevan.base.utils.ExpandKtUtil

/**
 * style is only sent as the exposure event's style field, so changing it later affects only rows
 * that are logged afterwards.
 */
class AiChatComparePriceShopAdapter(var style:Int, data: MutableList<ItemComparePriceShopNameModule>? = null) :
    BaseQuickAdapter<ItemComparePriceShopNameModule, BaseViewHolder>(R.layout.item_ai_chat_compare_price_shop, data) {

    override fun convert(holder: BaseViewHolder, item: ItemComparePriceShopNameModule) {
        val binding = ItemAiChatComparePriceShopBinding.bind(holder.itemView)
        // The exposure event fires once per item; isPoint is set once it has been logged.
        if(!item.isPoint){
            // The flag is stored on the list item itself, so rebinding the same object after
            // scrolling skips logging, while replaced item objects log again.
            item.isPoint = true
            DotLog().setEventName("show_aibutler_price_compare_store_list")
                .add("item_id",item.itemId?:"")
                .add("shop_type",item.shopType?:"")
                .add("shop_name",item.shopName?:"")
                .add("location",holder.layoutPosition)
                .add("style",style).commit()
        }
        // The rank is the zero-based adapter position plus one, so position 0 shows 1.
        binding.tvRank.text = "${holder.layoutPosition + 1}"
        // Only isLowerPrice == true gets the red color, and a null value counts as false; the
        // price text below uses the same rule.
        binding.tvRank.setTextColor(if (item.isLowerPrice == true) Color.parseColor("#ff2427")
            else Color.parseColor("#222222"))
        binding.tvPrice.setTextColor(if (item.isLowerPrice == true) Color.parseColor("#ff2427")
            else Color.parseColor("#222222"))

        // A null jdSale is passed as 0 when choosing the shop-type icon.
        GoodsHelper.getInstance().setGoodsTitle(
            mContext,
            binding.tvShopName,
            item.shopName?:"",
            ShopTypeEnums.queryEnumByKeyAndJdSale(item.shopType,item.jdSale?:0).icon,
        )

        ExpandKtUtil.setVisible(binding.tvLowestTag,item.isLowerPrice == true)
        ExpandKtUtil.setVisible(binding.tvCurrentTag,item.isCurrentShop == true)

        val spannableString = SpannableStringBuilder()
        spannableString.append("¥${CommonUtil.getNumber((item.price?:0L))}")
        // The 13dp size span covers only index 0, the ¥ sign, so the number keeps the view's own
        // text size.
        spannableString.setSpan(
            AbsoluteSizeSpan(13, true),
            0,
            1,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.tvPrice.text = spannableString

        // With at most ten rows, the last row passes false and every other row passes true; with
        // more than ten rows, every row passes true.
        if(data.size <= 10){
            binding.viewDivider.setInVisible(holder.layoutPosition != data.lastIndex)
        }else{
            binding.viewDivider.setInVisible(true)
        }
    }
}
