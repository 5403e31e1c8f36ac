/*
 * Binds a user's goods posts: cover image, read state and title, a review-status badge, an
 * add-goods hint, a subtitle, and, when goods are bound, a price plus a shop icon placed before
 * the title. The divider and rounded background are chosen from the row's position in data, so
 * they depend on the list size at bind time. MTSpannableStringBuilder adds appendSpan, which
 * attaches a span to exactly the text it appends.
 */
package com.brisalin.android.live.adapter

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ImageSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.brisalin.android.R
import com.brisalin.android.model.FindFindItemModel
import com.brisalin.android.model.FindGoodsModel
import com.brisalin.android.model.type_enum.ShopTypeEnums
import com.brisalin.android.utils.CommonUtil
import com.brisalin.android.utils.setVisible
import com.brisalin.android.view.roundview.RoundedImageView
import com.vellevan.imagloader.ImageLoaderManager
import com.vellevan.imagloader.ImageLoaderOptions

public class MyCriticalGoodsAdapter(data: MutableList<Any>?)
    : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_my_critical_goods, data) {

    /**
     * Only setIsMine changes it, switching it on, and nothing in this class turns it back off.
     */
    private var isMine: Boolean = false


    override fun convert(helper: BaseViewHolder, item: Any) {
        renderGoods(helper, item as FindFindItemModel)

    }

    fun setIsMine() {
        this.isMine = true
    }

    protected open fun renderGoods(holder: BaseViewHolder?, item: FindFindItemModel) {
        val ivProduct = holder?.getView<RoundedImageView>(R.id.ivProduct)
        val tvProductName = holder?.getView<TextView>(R.id.tvProductName)
        val tvProductPrice = holder?.getView<TextView>(R.id.tvProductPrice)
        val lineView = holder?.getView<View>(R.id.lineView)
        val ivHaveTop = holder?.getView<ImageView>(R.id.ivHaveTop)
        val ivPlaceTop = holder?.getView<ImageView>(R.id.ivPlaceTop)
        // The tvOnline view serves as the review-status badge.
        val mRlTop: TextView? = holder?.getView<TextView>(R.id.tvOnline)
        val llItemLikeGood: ConstraintLayout? = holder?.getView<ConstraintLayout?>(R.id.llItemLikeGood)
        val tvCouponText: TextView? = holder?.getView<TextView>(R.id.tvCouponText)
        val tvSubTitle: TextView? = holder?.getView<TextView>(com.vellevan.res.R.id.tvSubTitle)
        val vAddGoods: View? = holder?.getView<View>(R.id.view_add_goods_hint)

        // A null cover skips loading and shows the default image instead.
        item.coverImg?.let {
            // ivProduct!! throws if the holder is null.
            ImageLoaderManager.getInstance().show(
                mContext, ImageLoaderOptions.createImageOptions(ivProduct!!,
                    it).placeholder(com.brisalin.android.R.mipmap.icon_index_default)
                    .error(com.brisalin.android.R.mipmap.icon_index_default).build()
            )
        }
        if (item.coverImg == null) {
            ivProduct?.setImageResource(com.brisalin.android.R.mipmap.icon_index_default)
        }

        // The selected state follows isRead. The plain title set next is replaced further down
        // when goods are bound.
        tvProductName?.setSelected(item.isRead)
        tvProductName?.text = item?.titleStr.toString()

        // The divider is hidden on the last row and shown on every other row.
        if (data.size - 1 == holder?.adapterPosition) {
            lineView?.visibility = View.INVISIBLE
        } else {
            lineView?.visibility = View.VISIBLE
        }

        // Status 1 shows the under-review badge and status 3 the review-failed badge. Any other
        // status hides it.
        if (1 == item.status) {
            mRlTop?.text = "审核中"
            mRlTop?.let { setVisible(it, true) }
        } else if (3 == item.status) {
            mRlTop?.text = "审核失败"
            mRlTop?.let { setVisible(it, true) }
        } else {
            mRlTop?.let { setVisible(it, false) }
        }
        vAddGoods?.let {
            // The add-goods hint shows only outside review (status neither 1 nor 3) and only when
            // isDisable is true.
            setVisible(it, item.status != 1 && item.status != 3 && item.isDisable)
        }
        // Price and coupon text visibility follows hasBindGoods alone. The price value and the
        // icon title below also need a non-null model.
        val goodHaveBind = item.hasBindGoods()
        tvCouponText?.let { setVisible(it, goodHaveBind) }
        tvProductPrice?.let { setVisible(it, goodHaveBind) }
        var model: FindGoodsModel? = item.queryFindGoodsModel()
        if (!TextUtils.isEmpty(item.subTitle)) {
            tvSubTitle?.let { setVisible(it, true) }
            tvSubTitle?.text = item.subTitle.toString()
        } else {
            tvSubTitle?.let { setVisible(it, false) }
        }

        if (goodHaveBind && model != null) {
            tvProductPrice?.text = CommonUtil.getNumber(model.itemDiscountPrice)
            val shopIconUrl = ShopTypeEnums.queryHotMaterialIconWithoutDefault(
                model.shopType,
                model.jdSale
            )
            var imgDrawable = CommonUtil.getDrawable(shopIconUrl)
            imgDrawable?.setBounds(
                0,
                0,
                imgDrawable.intrinsicWidth,
                imgDrawable.intrinsicHeight
            ) //需要设置好大小，否则显示不出来
            val ic_imgSpan =
                ImageSpan(imgDrawable!!, ImageSpan.ALIGN_BASELINE)
            val ssb = MyLikeGoodsAdapter.MTSpannableStringBuilder()
            // "ha" is placeholder text drawn as the shop icon. On the empty builder the span
            // covers indices 0 to 2, and a space and the title follow it.
            ssb.appendSpan("ha", ic_imgSpan, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            ssb.append(" ").append(item.titleStr)
            tvProductName?.text = ssb
        }

        //对线条进行背景处理
        if (data.size == 1) { //如果繁荣之后只有一条数据数据
            llItemLikeGood?.setBackgroundResource(R.drawable.bg_white_radius8)
        } else if (data.size > 1) {
            // With several rows only the first and last get rounded backgrounds, and middle rows
            // get no background call here. For example, 4 rows round positions 0 and 3.
            if (holder?.adapterPosition == 0) {
                llItemLikeGood?.setBackgroundResource(R.drawable.bg_white_round_top_8dp_recommend)
            } else if (holder?.adapterPosition == data.size - 1) {
                llItemLikeGood?.setBackgroundResource(R.drawable.bg_white_round_bottom_8dp);
            }
        }
    }

    /**
     * get and length only delegate to SpannableStringBuilder, and appendSpan is the builder's one
     * addition.
     */
    class MTSpannableStringBuilder : SpannableStringBuilder() {
        override fun get(index: Int): Char {
            return super.get(index)
        }

        override val length: Int
            get() = super.length

        fun appendSpan(text: String?, what: Any?, flags: Int) {
            // The length is taken before appending, so the span covers exactly the new text: from
            // length 5, appending "ha" spans 5 to 7.
            val previousLength = length
            append(text)
            setSpan(what, previousLength, length, flags)
        }
    }
}
