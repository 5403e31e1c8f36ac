/*
 * Binds one GoodsModel into a grid cell: the container width and a square main image follow
 * itemWidth, then rank icon, corner mark, activity text, title, tag row, subtitle and prices are
 * filled in. bindData is the single entry point and calls the private setters in a fixed order.
 * Tags are gathered into a local list and handed to TagListView once. Because cells are reused,
 * most setters set visibility on both branches so nothing from an earlier item lingers.
 */
package com.vellevan.base.goods.holder

import android.content.Context
import android.graphics.Paint
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.vellevan.base.R
import com.vellevan.base.goods.GoodsHelper
import com.vellevan.base.model.GoodsModel
import com.vellevan.base.model.TagListModel
import com.vellevan.base.utils.CenterImSpan
import com.vellevan.base.utils.CommonUtil
import com.vellevan.base.utils.setVisible
import com.vellevan.base.view.TagListView

/*
* 商品item
* */
class GoodsGridViewHolder(view: View) : ViewHolder<GoodsModel>(view) {

    //商品价格文字的大小
    private val smallPriceSize = CommonUtil.dip2px(14f)

    /**
     * Placeholder shows while loading and on failure; applied only to the fallback item-picture
     * request in setMainImage.
     */
    private val options: RequestOptions =
        RequestOptions()
            .placeholder(R.mipmap.image_placeholder)
            .error(R.mipmap.image_placeholder)

    /**
     * itemWidth is the cell width in pixels; it sets the container width and is also the side of
     * the square image and its CDN size.
     */
    override fun bindData(context: Context, model: GoodsModel, itemWidth: Int) {
        val goods_rl = getView<RelativeLayout>(R.id.goods_rl)
        //获取 goods_rl 的 LayoutParams
        val params = goods_rl.layoutParams
        // Params are null before the view has layout params from a parent; the width is then left
        // as it was.
        if (params != null) {
            params.width = itemWidth
        }

        val label = getView<TagListView>(R.id.tagListView)
        val itemImageIv = getView<ImageView>(R.id.ivItemImage)
        val itemTitleTv = getView<TextView>(R.id.item_title_tv)
        val tvActivity = getView<TextView>(R.id.tvActivity)
        val itemNowPriceTv = getView<TextView>(R.id.item_now_price_tv)
        val tvOriginalPrice = getView<TextView>(R.id.tvOriginalPrice)
        val tvZYSubTitle = getView<TextView>(R.id.tvZYSubTitle)
        val inHands = getView<TextView>(R.id.inHands)

        //主图
        setMainImage(context, model, itemImageIv, itemWidth)
        //设置排行榜标识
        setSalesTopIcon(model)
        //设置左上角标
        setLeftTopMarkIcon(context,model)
        //活动名称
        setActivity(model, tvActivity)
        //商品标题
        setGoodsTitle(context, itemTitleTv, model)
        // Runs after setGoodsTitle on the same TextView, so any text it sets replaces the
        // icon-prefixed title built just above.
        GoodsHelper.getInstance().setGoodsTitle(
            context,
            itemTitleTv,
            model.titleStr,
            model.shopType
        )


        //商品标签列表
        val itemTags = mutableListOf<com.vellevan.base.model.TagListModel>()
        // 每件到手
        if (!model.multipleTag.isNullOrBlank()) {
            // Only the wording is chosen here; whether this label shows is decided later by the
            // original-price check, so it can stay hidden even with a multiple tag.
            inHands.text = "每件到手"
            // The order of additions to itemTags is the order TagListView receives: multiple,
            // subsidy, growth-or-coupon, commission, then promotion tags.
            itemTags.add(TagListModel(1, model.multipleTag))
        } else {
            inHands.text = "到手"
        }
        //补贴
        if (!model.noneCpsSubsidyTag.isNullOrBlank()) {
            itemTags.add(TagListModel(2, model.noneCpsSubsidyTag))
        }

        // Adds at most one tag, growth value taking precedence over coupon.
        itemTags.addAll(setGrowthCouponDiscount(context, model))
        // Zero or negative commission adds no tag.
        if (model.totalComm > 0) {
            val tagPay = context.getString(
                R.string.label_rmb_back_shape_no_space,
                CommonUtil.getNumber(model.totalComm)
            )
            itemTags.add(TagListModel(2, tagPay))
        }
        // A null list counts as size 0 and adds nothing.
        if ((model.promotionTagList?.size ?: 0) > 0) {
            model.promotionTagList?.forEach {
                itemTags.add(TagListModel(3, it))
            }
        }

        //设置标签 item的商品标签
        label.setData(context, itemTags)

        // The subtitle text is written whether or not it is shown.
        val zyVisible = GoodsHelper.getInstance().isShowZYSubTitle(model)
        tvZYSubTitle.setVisible(zyVisible)
        tvZYSubTitle.text = model.subTitle
        //最终券后价
        val discountPrice = CommonUtil.getNumber(model.finalPrice)
        setDiscountPrice(context, discountPrice, itemNowPriceTv)


        // 如果券后的价格和原价不一致
        if (GoodsHelper.getInstance().isShowOriginPrice(discountPrice)) {
            val originalPrice = context.getString(
                R.string.label_rmb_mark,
                CommonUtil.getNumber(model.itemPrice)
            )
            tvOriginalPrice.text = originalPrice
            // OR-ing keeps the paint's other flags and adds the strike-through.
            tvOriginalPrice.paint.flags =
                tvOriginalPrice.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
            tvOriginalPrice.setVisible(true)
            inHands.setVisible(true)
        } else {
            tvOriginalPrice.setVisible(false)
            inHands.setVisible(false)
        }
    }


    /**
     * 加载主图
     * */
    private fun setMainImage(
        context: Context,
        data: GoodsModel,
        itemImageIv: ImageView?,
        itemWidth: Int
    ) {
        if (itemImageIv == null) {
            return
        }

        // 获取 itemImageIv 的 LayoutParams
        val params = itemImageIv.layoutParams
        // 设置高度为 itemWidth
        params.height = itemWidth
        // Both URLs ask the CDN for an itemWidth by itemWidth image; the guide picture is tried
        // first and the item picture loads only if that request fails.
        val guideImageUrl = CommonUtil.getImageForCDN(data.guidePicUrl, itemWidth, itemWidth, 1f, true)
        val itemImageUrl = CommonUtil.getImageForCDN(data.itemPicUrl, itemWidth, itemWidth, 1f, true)
        Glide.with(context)
            .load(guideImageUrl)
            .error(Glide.with(context).load(itemImageUrl).apply(options))
            .into(itemImageIv)
    }

    /**
     * 设置左上角标
     * */
    private fun setLeftTopMarkIcon(context: Context, data: GoodsModel) {
        val topLeftMark = getView<ImageView>(R.id.topLeftMark)
        // Hidden first so a reused cell loses a previous item's mark when this item has none.
        topLeftMark.setVisible(false)
        if(!data.leftTopMarkerUrl.isNullOrEmpty()){
            topLeftMark.setVisible(true)
            Glide.with(context).load(data.leftTopMarkerUrl).into(topLeftMark)
        }
    }

    /**
     *  根据pageType和位置设置商品排名
     * */
    private fun setSalesTopIcon(data: GoodsModel) {
        val ivSalesTop = getView<ImageView>(R.id.ivSalesTop)
        val pageType = data.pageType

        // Rank icons appear only for pageType 1, chosen by layoutPosition: position 2 gets top2,
        // while position 0 and positions 4 and above map to -1 and show nothing.
        if (pageType == 1) {
            val layoutPosition = layoutPosition
            val resId: Int = when (layoutPosition) {
                1 -> {
                    R.mipmap.common_icon_top1
                }
                2 -> {
                    R.mipmap.common_icon_top2
                }
                3 -> {
                    R.mipmap.common_icon_top3
                }
                else -> {
                    -1
                }
            }

            // Visibility is set before the early return, so the -1 case leaves the icon hidden.
            ivSalesTop.setVisible(resId != -1)
            if (resId == -1) {
                return
            }
            ivSalesTop.setImageResource(resId)
        } else {
            ivSalesTop.setVisible(false)
        }
    }

    private fun setActivity(data: GoodsModel, tvActivity: TextView?) {
        // 商品标签 - 活动文案
        val activityDescribing = data.selfGoodTag

        // Covers both null and empty text.
        if (TextUtils.isEmpty(activityDescribing)) {
            tvActivity?.setVisible(false)
        } else {
            tvActivity?.setVisible(true)
            tvActivity?.text = activityDescribing
        }
    }

    /**
     * 商品标题前面添加平台图标
     */
    private fun setGoodsTitle(
        context: Context,
        itemTitleTv: TextView,
        data: GoodsModel
    ) {
        val goodsTitle = data.titleStr
        val drawableRes = GoodsHelper.getInstance().getPlatformIcon(data.shopType)
        val ssb = SpannableStringBuilder()
        // The first space is covered by the icon span and the second gives a gap: a title of Tea
        // becomes two spaces plus Tea, with the icon over index 0 to 1.
        ssb.append("  ")
        ssb.append(goodsTitle ?: "")
        val icon = context.getDrawable(drawableRes)
        // The builder always holds the two spaces, so only a null drawable skips the icon.
        if (icon != null && ssb.isNotEmpty()) {
            // 设置图片大小，因为默认尺寸是0，会占位失败
            icon.setBounds(0, 0, icon.intrinsicWidth, icon.intrinsicHeight)
            ssb.setSpan(CenterImSpan(icon), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        itemTitleTv.text = ssb
    }

    /**
     * 展示成长值类型优惠券标签，没有成长值优惠券时，展示优惠券
     */
    private fun setGrowthCouponDiscount(
        context: Context,
        data: GoodsModel
    ): MutableList<com.vellevan.base.model.TagListModel> {
        // Returns at most one tag: growth value when the shop type is self or gift and growthNum
        // is above 0, otherwise a coupon tag if couponAvailable, otherwise an empty list.
        val list = mutableListOf<com.vellevan.base.model.TagListModel>()
        if (
            GoodsHelper.getInstance().isSelfOrGift(data.shopType) &&
            data.growthNum > 0
        ) {
            val tagGrowth = context.getString(
                R.string.label_growth_value_tag,
                data.growthNum.toString()
            )
            list.add(TagListModel(3, tagGrowth))
        } else if (data.couponAvailable()) {
            val tagCoupon = context.getString(
                R.string.label_rmb_text,
                CommonUtil.getNumber(data.couponAmount)
            )
            list.add(TagListModel(4, tagCoupon))
        }
        return list
    }

    /**
     * 设置券后价格，小数点后展示小一点的字体
     */
    private fun setDiscountPrice(
        context: Context,
        discountPrice: String,
        tvDiscountPriceTv: TextView?
    ) {
        val ssb = SpannableStringBuilder(discountPrice)
        // For 12.90 the dot is at 2, so .90 is drawn at 12dp (true means dip units); 12 has no dot
        // and .5 has it at 0, so neither gets a span.
        val indexOf = discountPrice.indexOf(".")
        if (indexOf > 0) {
            ssb.setSpan(
                AbsoluteSizeSpan(12, true),
                indexOf,
                discountPrice.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        tvDiscountPriceTv?.text = ssb
    }
}
