/*
 * Binds one GoodsModel into a recommendation card inside the favorites footer list. bindData logs
 * a show event and sizes the card to a fixed fraction of screen width. It then delegates to
 * private helpers for the square image, rank icon, self-support label, title with shop-type icon,
 * tag row and price spans. Tags from bindData and setGrowthCouponDiscount are gathered into one
 * list and passed to TagListView in a single setData call. A click, when DoubleClickUtils allows
 * it, logs a click event with the same fields as the show event and opens GoodsDetailActivity.
 */
package com.brisalin.android.activity.me.view

import android.content.Context
import android.graphics.Paint
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseViewHolder
import com.brisalin.android.NPlusApplication
import com.brisalin.android.R
import com.brisalin.android.activity.goods.GoodsDetailActivity
import com.vellevan.base.dot.DotLog
import com.vellevan.base.enums.ShopTypeEnums
import com.vellevan.base.goods.GoodsHelper
import com.vellevan.base.model.GoodsModel
import com.vellevan.base.model.TagListModel
import com.vellevan.base.utils.CenterImSpan
import com.vellevan.base.utils.CommonUtil
import com.vellevan.base.utils.DoubleClickUtils
import com.vellevan.base.utils.LogUtil
import com.vellevan.base.utils.setVisible
import com.vellevan.base.view.TagListView
import com.vellevan.base.view.rec.CustomBaseHolder
import com.vellevan.base.view.rec.CustomBaseQuickAdapter

class FooterHodler : CustomBaseHolder() {

    /**
     * Computed once per holder on first use; on a 1080 px wide screen, 1080 × 0.456 = 492.48,
     * truncated to 492 px.
     */
    private val itemWidth: Int by lazy {
        (CommonUtil.getScreenWidth(NPlusApplication.getInstance()) * 0.456).toInt()
    }
    private var options: RequestOptions? = RequestOptions().placeholder(R.mipmap.image_placeholder)
            .error(R.mipmap.image_placeholder)

    override fun <DataType : Any?> bindData(context: Context, adapter: CustomBaseQuickAdapter<DataType>, holder: BaseViewHolder, data: DataType, pos: Int) {

        // Nothing is bound when safeConverData yields null; the cast that follows throws if the
        // data is not a GoodsModel.
        val safeData = safeConverData(data) ?: return
        val model = safeData as GoodsModel

        LogUtil.errorLog("埋点-》 ${model.titleStr}  $pos")
        // location is 1-based, so the item at pos 0 is logged as 1; item_title falls back to
        // itemFullTitle when itemTitle is null.
        DotLog().setEventName("show_mine_myfavorites_guessyoulike_goods_list")
            .add("location", pos + 1)
            .add("item_id", model.itemIdStr)
            .add("item_title", model.itemTitle ?: model.itemFullTitle)
            .add("shop_type", model.shopType)
            .commit()

        val itemViewLayout: FrameLayout = holder.getView(R.id.item_view)
        val goodsRl: RelativeLayout = holder.getView(R.id.goods_rl)
        val itemImageIv: ImageView = holder.getView(R.id.ivItemImage)
        val itemTitleTV: TextView = holder.getView(R.id.item_title_tv)
        val tvActivity: TextView = holder.getView(R.id.tvActivity)
        val itemNowPriceTV: TextView = holder.getView(R.id.item_now_price_tv)
        val tvOriginalPriceTV: TextView = holder.getView(R.id.tvOriginalPrice)
        val tvZYSubTitle: TextView = holder.getView(R.id.tvZYSubTitle)
        val tvInHandTag: TextView = holder.getView(R.id.inHands)

        val tagListView: TagListView = holder.getView(com.vellevan.promotion.R.id.tagListView)

        goodsRl.layoutParams?.width = itemWidth
        (itemViewLayout.layoutParams as ViewGroup.MarginLayoutParams).apply {
            topMargin = CommonUtil.dip2px(8f)
        }
        itemViewLayout.layoutParams = (itemViewLayout.layoutParams as ViewGroup.MarginLayoutParams).apply {
            width = itemWidth
        }
        //图片等比
        setMainImage(context, model, itemImageIv, itemWidth)
        // 标签
        setSalesTopIcon(model, holder)
        //自营标签
        setActivity(model, tvActivity)
        //标题：图标和字体
        setGoodsTitle(context, itemTitleTV, model)
        // 商品名称
        GoodsHelper.getInstance().setGoodsTitle(context, itemTitleTV, model.titleStr, model.shopType)

        val tagItemList = mutableListOf<TagListModel>()

        // 每件到手加个模版
        if (model.multipleTag?.isNotBlank() == true) {
            // This label is only chosen here; whether it is visible is decided later by the
            // original-price check.
            tvInHandTag.text = "每件到手"
            tagItemList.add(TagListModel(1, model.multipleTag))
        } else {
            tvInHandTag.text = "到手"
        }
        // 现金津贴标签
        if (model.noneCpsSubsidyTag?.isNotBlank() == true) {
            tagItemList.add(TagListModel(2,model.noneCpsSubsidyTag))
        }

        // 成长值/优惠券/折扣
        tagItemList.addAll(setGrowthCouponDiscount(context, model, holder))
        // Commission is shown only when positive; zero or negative adds no tag.
        if (model.totalComm>0){
            tagItemList.add(TagListModel(2, context.getString(R.string.label_rmb_back_shape_no_space,CommonUtil.getNumber(model.totalComm))))
        }
        model.promotionTagList?.let {
            if(it.size>0){
                for (s in it){
                    tagItemList.add(TagListModel(3,s))
                }
            }
        }
        tagListView.setData(context,tagItemList)

        //商品副标题
        val isShowZYSubTitle = GoodsHelper.getInstance().isShowZYSubTitle(model)
        tvZYSubTitle.setVisible(isShowZYSubTitle)
        tvZYSubTitle.text = model.subTitle

        // 优惠价
        val discountPrice = CommonUtil.getNumber(model.finalPrice)
        setDiscountPrice(context, discountPrice, itemNowPriceTV)
        // 是否显示原价
        if (GoodsHelper.getInstance().isShowOriginPrice(discountPrice)) {
            tvOriginalPriceTV.text = context.getString(R.string.label_rmb_mark, CommonUtil.getNumber(model.itemPrice))
            tvOriginalPriceTV.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
            tvOriginalPriceTV.setVisible(true)
            tvInHandTag.setVisible(true)
        } else {
            tvOriginalPriceTV.setVisible(false)
            tvInHandTag.setVisible(false)
        }

        // pos and model are captured by the listener, so the click reports the values from the
        // latest bind.
        itemViewLayout.setOnClickListener {
           if (DoubleClickUtils.clickAble()) {
               DotLog().setEventName("click_mine_myfavorites_guessyoulike_goods_list")
                   .add("location", pos + 1)
                   .add("item_id", model.itemIdStr)
                   .add("item_title", model.itemTitle ?: model.itemFullTitle)
                   .add("shop_type", model.shopType)
                   .commit()
               GoodsDetailActivity.startActivity( context,model.itemId, model.shopType, model.existed, null, model.pddSearchId, model.pvId,null,model.zsDuoId)
           }
        }

    }

    /**
     * 主图
     */
    private fun setMainImage(context: Context, data: GoodsModel, itemImageIv: ImageView?, height: Int) {
        if (itemImageIv == null) {
            return
        }
        itemImageIv.layoutParams.height = height
        // Both URLs request a square of height × height, since the image height is set to the card
        // width passed in.
        val guideUrl = CommonUtil.getImageForCDN(data.guidePicUrl, height, height,1f,true)
        val itemImgUrl = CommonUtil.getImageForCDN(data.itemPicUrl, height, height,1f,true)

        // The guide picture loads first; if it fails, the item picture is loaded instead, with the
        // placeholder used while loading and on error.
        Glide.with(context)
                .load(guideUrl)
                .error(Glide.with(context).load(itemImgUrl).apply(options!!))
                .into(itemImageIv)
    }

    /**
     * 销量标签
     */
    private fun setSalesTopIcon(model: GoodsModel, holder: BaseViewHolder) {
        val ivSalesTop: ImageView = holder.getView(R.id.ivSalesTop)
        // Rank icons apply only when pageType is 1; positions 1 to 3 get icons, any other position
        // hides the view. For other page types the view is hidden.
        if (model.pageType == 1) {
            // Uses the holder's layout position rather than the pos that bindData received, so a
            // 1, 2 or 3 here depends on the item's place in the adapter.
            val position = holder.layoutPosition
            val resId: Int
            resId = when (position) {
                1 -> R.mipmap.common_icon_top1
                2 -> R.mipmap.common_icon_top2
                3 -> R.mipmap.common_icon_top3
                else -> -1
            }
            ivSalesTop.setVisible(resId != -1)
            if (resId == -1) {
                return
            }
            ivSalesTop.setImageResource(resId)
        } else {
            ivSalesTop.setVisible(false)
        }
    }

    /**
     * 自营标签
     */
    private fun setActivity(data: GoodsModel, tvActivity: TextView?) {
        val selfSupportLabel = data.selfGoodTag
        // TextUtils.isEmpty treats both null and an empty string as no label, hiding the view.
        if (TextUtils.isEmpty(selfSupportLabel)) {
            tvActivity?.setVisible(false)
        } else {
            tvActivity?.setVisible(true)
            tvActivity?.text = selfSupportLabel
        }
    }
    /**
     * 标题：图标和字体
     */
    private fun setGoodsTitle(context: Context, itemTitleTV: TextView, data: GoodsModel) {
        val title = data.titleStr
        val icon = ShopTypeEnums.queryEnumByKeyAndJdSale(data.shopType, data.jdSale).icon
        val builder = SpannableStringBuilder()
        // The first of the two spaces is covered by the icon span set below; the second separates
        // the icon from the title.
        builder.append("  ")
        builder.append(title)
        // If the drawable is null, the title keeps its two leading spaces with no icon.
        val drawable = context.getDrawable(icon)
        drawable?.apply {
            setBounds(0, 0, this.intrinsicWidth, this.intrinsicHeight)
            val imageSpan = CenterImSpan(this)
            builder.setSpan(imageSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        itemTitleTV.text = builder
    }
    /**
     * 成长值/优惠券/折扣
     */
    private fun setGrowthCouponDiscount(context: Context, data: GoodsModel, holder: BaseViewHolder):MutableList<TagListModel> {

        val tagItemList = mutableListOf<TagListModel>()
        // Only one of these tags is added, with growth value first, then coupon, then discount;
        // when none applies the list is empty.
        if (GoodsHelper.getInstance().isSelfOrGift(data.shopType) && data.growthNum > 0) {
            // 成长值
            tagItemList.add(TagListModel(3,context.getString(R.string.label_growth_value_tag, data.growthNum.toString())))
        } else if (data.couponAvailable()) {
            // 优惠券
            tagItemList.add(TagListModel(4,context.getString(R.string.label_rmb_text, CommonUtil.getNumber(data.couponAmount))))
        } else if (GoodsHelper.getInstance().isXMOrWPH(data.shopType) && !TextUtils.isEmpty(data.discount)) {
            // 折扣
            tagItemList.add(TagListModel(3,data.discount))
        }
        return tagItemList
    }

    /**
     * 到手价
     */
    private fun setDiscountPrice(context: Context?, discountPrice: String, itemNowPriceTV: TextView?) {
        val priceBuilder = SpannableStringBuilder(discountPrice)
        val returnIndex = discountPrice.indexOf(".")
        // Example: "12.50" has the dot at index 2, so ".50" is drawn at 12 dp; "12" has no dot and
        // ".5" has it at index 0, so neither gets a span.
        if (returnIndex > 0) {
            val sizeSpan = AbsoluteSizeSpan(12, true)
            priceBuilder.setSpan(sizeSpan, returnIndex, discountPrice.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        itemNowPriceTV?.text = priceBuilder
    }
}
