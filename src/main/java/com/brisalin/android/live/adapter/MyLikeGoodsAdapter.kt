/*
 * Binds goods rows to item_my_like_goods. convert casts each item to GoodsModel and hands it to
 * bindGoods, which fills the product image, a title led by a shop-type icon, a sized price, an
 * optional coupon amount and cashback label, and an online-status marker. The row's
 * adapterPosition is compared with data.size, so the first, last and only rows get their own
 * divider and rounded background. Once setIsMine has been called, rows also show a delete button
 * and, except on the first row, a place-top button, both reported through the adapter's
 * child-click listener.
 */
package com.brisalin.android.live.adapter

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.ImageSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.brisalin.android.R
import com.brisalin.android.model.type_enum.ShopTypeEnums
import com.brisalin.android.utils.setVisible
import com.brisalin.android.view.roundview.RoundedImageView
import com.vellevan.base.enums.CouponStatus
import com.vellevan.base.model.GoodsModel
import com.vellevan.base.utils.CommonUtil
import com.vellevan.imagloader.ImageLoaderManager
import com.vellevan.imagloader.ImageLoaderOptions

class MyLikeGoodsAdapter(data: List<*>?) : BaseQuickAdapter<Any?, BaseViewHolder?>(R.layout.item_my_like_goods, data) {
    private var isMine = false
    /**
     * Any item that is not a GoodsModel or null throws ClassCastException here.
     */
    override fun convert(helper: BaseViewHolder?, item: Any?) {
        bindGoods(helper, item as GoodsModel?)
    }

    protected fun bindGoods(holder: BaseViewHolder?, model: GoodsModel?) {
        val ivProduct = holder?.getView<RoundedImageView>(R.id.ivProduct)
        val tvProductName = holder?.getView<TextView>(R.id.tvProductName)
        val tvCouponText = holder?.getView<TextView>(R.id.tvCouponText)
        tvCouponText?.setText(CommonUtil.getPriceHint())
        val tvProductPrice = holder?.getView<TextView>(R.id.tvProductPrice)
        val tvCouponPrice = holder?.getView<TextView>(R.id.tvCouponPrice)
        val tvBackMoney = holder?.getView<TextView>(R.id.tvBackMoney)
        val lineView = holder?.getView<View>(R.id.lineView)
        val ivDelete = holder?.getView<ImageView>(R.id.ivDelete)
        val ivPlaceTop = holder?.getView<ImageView>(R.id.ivPlaceTop)
        val tvOnline = holder?.getView<TextView>(R.id.tvOnline)
        val layout = holder?.getView<ConstraintLayout>(R.id.llItemLikeGood)
        // The !! on ivProduct and itemPicUrl make a null view, model or picture URL throw, so
        // every later line can use model as non-null; the same default image serves as placeholder
        // and error image.
        ImageLoaderManager.getInstance().show(mContext, ImageLoaderOptions.createImageOptions(ivProduct!!, model?.itemPicUrl!!).placeholder(R.mipmap.icon_index_default).error(R.mipmap.icon_index_default).build())
        val drawable = com.brisalin.android.utils.CommonUtil.getDrawable(ShopTypeEnums.queryHotMaterialIconWithoutDefault(model.shopType, model.jdSale))
        // ImageSpan draws the drawable inside its bounds, so they are set to the intrinsic size;
        // empty bounds would draw nothing.
        drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        val imageSpan = ImageSpan(drawable, ImageSpan.ALIGN_BASELINE)
        val spannableString = MTSpannableStringBuilder()
        // The two placeholder characters are covered by the icon span, so the icon takes their
        // place at the start of the title.
        spannableString.appendSpan("ha", imageSpan, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // itemTitle is used only when itemFullTitle is null or empty.
        spannableString.append(" ").append(if (TextUtils.isEmpty(model.itemFullTitle)) model.itemTitle else model.itemFullTitle)
        tvProductName?.text = spannableString
        //商品价格
        val spanString = SpannableStringBuilder()
        spanString.append(mContext!!.getString(R.string.label_rmb_mark, com.brisalin.android.utils.CommonUtil.getNumber(model.finalPrice)))
        // The first character gets 12dp and the rest 20dp; e.g. for a 6-character text with '.' at
        // index 3, indices 1 to 3 stay 20dp and indices 4 and 5 are set back to 12dp by the next
        // span.
        spanString.setSpan(AbsoluteSizeSpan(20, true), 1, spanString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spanString.setSpan(AbsoluteSizeSpan(12, true), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        if (spanString.toString().contains(".")) {
            spanString.setSpan(AbsoluteSizeSpan(12, true), spanString.toString().indexOf(".") + 1, spanString.toString().length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        tvProductPrice?.text = spanString
        spanString.clear()
        val couponSpanString = SpannableStringBuilder()
        // The coupon amount appears only when CouponStatus reports the status as available and
        // couponmoney is positive; otherwise the view is removed from layout.
        if (CouponStatus.isAvailable(model.couponStatus) && model.couponmoney > 0) {
            couponSpanString.append(mContext!!.getString(R.string.label_rmb_detail_mark, com.brisalin.android.utils.CommonUtil.getNumber(model.couponmoney)))
            tvCouponPrice?.text = couponSpanString
            tvCouponPrice?.visibility = View.VISIBLE
        } else {
            tvCouponPrice?.visibility = View.GONE
        }
        // totalComm is a whole number of cents, so a commission below 1 such as 0.5 (50) shows
        // the cashback label.
        if (model.totalComm.toInt() > 0) {
            tvBackMoney?.text = mContext!!.getString(R.string.label_rmb_back_shape, com.brisalin.android.utils.CommonUtil.getNumber(model.totalComm))
            tvBackMoney?.setVisible(true)
        } else {
            tvBackMoney?.setVisible(false)
        }
        // Views are recycled, so the divider is hidden on the last row and shown again on
        // other rows.
        if (data.size - 1 == holder!!.adapterPosition && lineView != null) {
            lineView.visibility = View.INVISIBLE
        } else if (lineView != null) {
            lineView.visibility = View.VISIBLE
        }
        // The click listeners are registered with the holder, so taps arrive through the adapter's
        // child-click listener with this row's position.
        if (isMine) {
            ivDelete?.visibility = View.VISIBLE
            holder.addOnClickListener(R.id.ivDelete)
            // The first row hides place-top, and other rows show it only when the list holds more
            // than one item.
            if (holder.adapterPosition == 0) {
                ivPlaceTop?.visibility = View.GONE
            } else {
                if (data.size > 1) {
                    ivPlaceTop?.visibility = View.VISIBLE
                    holder.addOnClickListener(R.id.ivPlaceTop)
                }
            }
        }
        // Only a status of exactly 0 shows tvOnline; null or any other value hides it.
        if (model.itemOnlineStatus != null && model.itemOnlineStatus == 0) {
            tvOnline?.setVisible(true)
        } else {
            tvOnline?.setVisible(false)
        }
        // One item gets all corners rounded; with several, the first row gets a top-rounded and
        // the last a bottom-rounded background, and other rows get none here.
        if (data.size == 1) {
            layout?.setBackgroundResource(R.drawable.bg_white_radius8)
        } else if (data.size > 1) {
            if (holder.adapterPosition == 0) {
                layout?.setBackgroundResource(R.drawable.bg_white_round_top_8dp_recommend)
            } else if (holder.adapterPosition == data.size - 1) {
                layout?.setBackgroundResource(R.drawable.bg_white_round_bottom_8dp)
            }
        }
    }

    private fun setIcom(shoptype: String,  jdSale:Int)  =
        ShopTypeEnums.queryEnumByKeyAndJdSale(shoptype, jdSale).icon

    /**
     * Rows read isMine while binding, so this must be called before rows are bound, or followed by
     * a refresh, for the buttons to appear.
     */
    fun setIsMine() {
        isMine = true
    }

    /**
     * SpannableStringBuilder with an appendSpan helper that adds text and a span over it in one
     * step.
     */
    internal class MTSpannableStringBuilder : SpannableStringBuilder() {
        override val length: Int
            get() = super.length

        override fun get(index: Int): Char = super.get(index)

        fun appendSpan( text: String,  what: Any,  flags: Int) {
            // The start is taken before appending so the span covers exactly the new text; e.g. on
            // an empty builder "ha" spans 0 to 2.
            val start = length
            append(text)
            setSpan(what, start, length, flags)
        }
    }
}
