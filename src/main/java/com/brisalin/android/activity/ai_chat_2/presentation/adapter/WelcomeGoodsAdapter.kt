/*
 * Shows a list of goods in a RecyclerView that appears to scroll without end by repeating the
 * list. `submit` replaces the backing list and redraws everything. `getItemCount` multiplies the
 * size by `LOOP_FACTOR` when there is more than one item. `onBindViewHolder` maps each adapter
 * position back to a real item with a modulo. `VH.bind` fills one card with the image, a title
 * that may carry a platform icon, prices, an optional subsidy bar and the button text, and sends
 * both card and button clicks to `onItemClick`.
 */
package com.brisalin.android.activity.ai_chat_2.presentation.adapter

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.brisalin.android.R
import com.brisalin.android.activity.ai_chat_2.data.model.NewGoodsModel
import com.brisalin.android.activity.ai_chat_2.utils.share.ShareAwareImageLoader
import com.brisalin.android.databinding.ItemWelcomeGoodsBinding
import com.brisalin.android.model.type_enum.ShopTypeEnums
import com.vellevan.base.utils.CenterImSpan
import com.vellevan.base.utils.CommonUtil
import com.vellevan.base.utils.setVisible

/**
 * 欢迎页商品 RecyclerView 适配器：无限循环轮播。
 *
 * - getItemCount 返回 size*400，配合 position % size 实现"无限"效果。
 */
class WelcomeGoodsAdapter(
    private val onItemClick: (NewGoodsModel) -> Unit
) : RecyclerView.Adapter<WelcomeGoodsAdapter.VH>() {

    /**
     * Backing data for all adapter positions; every position resolves to an index here.
     */
    private val realList = mutableListOf<NewGoodsModel>()

    fun submit(list: List<NewGoodsModel>) {
        realList.clear()
        realList.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * An empty list gives 0, so `onBindViewHolder` is never called and the modulo by zero there
     * cannot happen.
     */
    override fun getItemCount(): Int {
        val size = realList.size
        // 单条时不做"无限"包装
        return if (size > 1) size * LOOP_FACTOR else size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val binding = ItemWelcomeGoodsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return VH(binding)
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        // With 3 goods there are 1200 positions, and position 1199 binds `realList[1199 % 3]`,
        // which is item 2.
        holder.bind(realList[position % realList.size])
    }

    /**
     * A `platformIcon` of -1 means plain text. Otherwise two spaces are put before the title, the
     * first is covered by the icon span and the second keeps a gap before the text.
     */
    private fun setGoodsTitle(ctx: Context, tv: TextView, title: String, platformIcon: Int) {
        if (platformIcon == -1) {
            tv.text = title
            return
        }
        val builder = SpannableStringBuilder()
        builder.append("  ").append(title)
        val drawable = ContextCompat.getDrawable(ctx, platformIcon)
        // If the drawable cannot be loaded, the title keeps its two leading spaces but shows no
        // icon.
        drawable?.let {
            // The drawable gets its intrinsic size as bounds before it is wrapped in the span.
            it.setBounds(0, 0, it.intrinsicWidth, it.intrinsicHeight)
            val span = CenterImSpan(it)
            builder.setSpan(span, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        tv.text = builder
    }

    inner class VH(private val binding: ItemWelcomeGoodsBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(goods: NewGoodsModel) {
            val ctx = binding.root.context

            ShareAwareImageLoader.load(binding.ivGoodsPic, goods.picUrl, R.mipmap.image_placeholder)

            val title = goods.title ?: ""
            val resId = ShopTypeEnums.queryEnumByKeyAndJdSale(goods.shopType, 0).icon
            setGoodsTitle(ctx, binding.tvTitle, title, resId)

            // - 价格用 couponAfterPrice（券后价）
            // - rebateAmount > 0 才显示「补贴」条
            // - priceDesc 直接展示后端文案
            binding.tvPrice.text = "¥" + CommonUtil.getNumber(goods.couponAfterPrice)
            // A null rebate counts as 0, which hides the subsidy bar.
            val rebateCents = goods.rebateAmount ?: 0L
            if (rebateCents > 0L) {
                binding.layoutBackCash.setVisible(true)
                binding.tvSubsidy.text = "¥" + CommonUtil.getNumber(rebateCents)
            } else {
                binding.layoutBackCash.setVisible(false)
            }
            binding.tvPriceLabel.text = goods.priceDesc ?: ""
            binding.tvSee.text = goods.buttonText ?: "查看"

            // Both listeners are set again on every bind so that a recycled holder reports the
            // goods it now shows, not the ones it showed before.
            binding.root.setOnClickListener { onItemClick(goods) }
            binding.tvSee.setOnClickListener { onItemClick(goods) }
        }
    }

    companion object {
        /** Loop factor for pseudo-infinite scrolling. */
        private const val LOOP_FACTOR = 400
    }
}
