/*
 * Binds each GoodsModel in the recommended-goods list into the item_search_result_goods layout.
 * Image size and Glide options are computed once in init and shared by every bind. convert loads
 * the main image with a fallback image. It then builds one tag list in a fixed order: subsidy,
 * multi-buy and growth tags, then a branch on ShopTypeEnums.isDY for the commission and coupon
 * tags, then promotion tags. Last it writes the prices, shop name and comparison tag. The private
 * helpers only write into the views passed to them, so each row is fully set within one convert
 * call.
 */
package com.brisalin.android.activity.goods.adapter

import android.graphics.Paint
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.brisalin.android.R
import com.brisalin.android.databinding.ItemSearchResultGoodsBinding
import com.brisalin.android.utils.CommonUtil
import com.vellevan.base.enums.ShopTypeEnums
import com.vellevan.base.goods.GoodsHelper
import com.vellevan.base.model.GoodsModel
import com.vellevan.base.model.TagListModel
import com.vellevan.base.utils.ExpandKtUtil

/**
 * 商品详情-底部，猜你喜欢
 */
class GoodsDetailRecommendAdapter : BaseQuickAdapter<GoodsModel, BaseViewHolder>(R.layout.item_search_result_goods) {

    /**
     * Fallback edge length used when the screen width gives no positive value.
     */
    private var imageSize = 200
    private var options: RequestOptions? = null

    init {
        options = RequestOptions()
            .placeholder(R.mipmap.image_placeholder)
            .error(R.mipmap.image_placeholder)
        // Half the screen width becomes both the width and the height requested from the CDN. For
        // example, a screen width of 1080 gives 540.
        imageSize = CommonUtil.getScreenWidth() / 2
        // A zero or negative width would otherwise produce a zero-sized image request.
        if (imageSize <= 0) {
            imageSize = 200
        }
    }

    override fun convert(holder: BaseViewHolder?, model: GoodsModel?) {
        // Without a holder view there is nothing to bind into, so the row is left untouched.
        if (holder?.itemView == null) {
            return
        }
        // The binding is created fresh on every bind from the recycled view, so no binding is
        // cached per holder.
        val itemView = ItemSearchResultGoodsBinding.bind(holder.itemView)
        // When the model is null, none of the row's views are rewritten.
        model?.let {
            setMainImage(model, itemView.ivItemImage)//设置主图
            setActivity(model, itemView.tvActivity)//活动信息
            //商品标题
            val productLabel = ShopTypeEnums.queryEnumByKeyAndJdSale(model.shopType, model.jdSale).icon
            GoodsHelper.getInstance().setGoodsTitle(mContext, itemView.itemTitleTv, model.titleStr, productLabel)
            //标签
            val tagList: MutableList<TagListModel> = ArrayList()
            //国补
            val busuubsidies = ExpandKtUtil.getLabelsDisplayingNationalSubsidies(model.isCountrySubsidyFlag, model.countrySubsidyRatio)
            // The national subsidy tag, when the helper returns one, is always the first entry in
            // the list.
            busuubsidies?.let { tagList.add(it) }
            //价格描述
            if (!TextUtils.isEmpty(model.priceDesc)) {
                // Both branches assign text so that a recycled row never keeps another item's
                // price description.
                itemView.inHands.text = model.priceDesc ?: ""
            } else {
                itemView.inHands.text = ""
            }
            //多件购标签
            if (!TextUtils.isEmpty(model.multipleTag)) {
                tagList.add(TagListModel(1, model.multipleTag))
            }
            //成长值
            if (!TextUtils.isEmpty(model.noneCpsSubsidyTag)) {
                tagList.add(TagListModel(7, model.noneCpsSubsidyTag))
            }
            // Both branches add their tags in the same order: commission amount, subsidyTag, then
            // the growth or coupon tag. The DY branch adds a subsidy commission tag after those.
            // The non-DY branch uses totalComm instead of baseCommission.
            if (ShopTypeEnums.isDY(model.shopType)) {//抖音佣金
                //抖音基础佣金标签
                if (model.baseCommission > 0) {
                    // The ¥ sign is prefixed inline here, not through a string resource.
                    val commissionTag = "¥${CommonUtil.getNumber(model.baseCommission)}"
                    tagList.add(TagListModel(6, commissionTag))
                }
                //抖音商品成长值标签
                if (!TextUtils.isEmpty(model.subsidyTag)) {
                    tagList.add(TagListModel(7, model.subsidyTag))
                }

                //抖音券
                tagList.addAll(setGrowthCouponDiscount(model))
                //抖音补贴佣金标签
                if (model.subsidyCommission > 0) {
                    val subsidyTag = "¥${CommonUtil.getNumber(model.subsidyCommission)}"
                    tagList.add(TagListModel(5, subsidyTag))
                }
                //高佣标签
                if (model.subsidyCommission > 0) {
                    // Visibility is set in every branch, including the non-DY one, so a recycled
                    // view cannot keep an earlier row's high-commission image.
                    itemView.ivHighCommissionTag.visibility = View.VISIBLE
                    Glide.with(mContext).load(model.highCommissionTagUrl).into(itemView.ivHighCommissionTag)
                } else {
                    itemView.ivHighCommissionTag.visibility = View.GONE
                }
            } else {//非抖音佣金
                //非抖音的佣金标签
                if (model.totalComm > 0) {
                    val commissionTag = "¥${CommonUtil.getNumber(model.totalComm)}"
                    tagList.add(TagListModel(6, commissionTag))
                }
                //非抖音的成长值标签
                if (!TextUtils.isEmpty(model.subsidyTag)) {
                    tagList.add(TagListModel(7, model.subsidyTag))
                }
                //非抖音的券
                tagList.addAll(setGrowthCouponDiscount(model))
                //隐藏高佣标签
                itemView.ivHighCommissionTag.visibility = View.GONE
            }
            //营销标签
            val promotionalLabel = model.promotionTagList
            // Promotion tags are appended last, in list order. A null or empty list adds nothing.
            if (promotionalLabel != null && promotionalLabel.size > 0) {
                for (i in 0 until promotionalLabel.size) {
                    tagList.add(TagListModel(3, promotionalLabel[i]))
                }
            }
            // tagListView receives the tags in exactly the order they were added above.
            itemView.tagListView.setData(mContext, tagList, 11f, 15f)
            //自营店子标题
            val isShowZYSubTitle = GoodsHelper.getInstance().isShowZYSubTitle(model)
            // The subtitle text is assigned even when the view is hidden.
            itemView.tvZYSubTitle.visibility = if (isShowZYSubTitle) View.VISIBLE else View.GONE
            itemView.tvZYSubTitle.text = model.subTitle
            //现价
            val itemRealPriceTextNumStr = CommonUtil.getNumber(model.finalPrice)
            setDiscountPrice(itemRealPriceTextNumStr, itemView.itemNowPriceTv)
            //原价
            setOriginPrice(itemView, model)
            //店铺名
            setShopName(itemView, model)
            //比价标签：comparePriceFlag
            //标记==1：可比价
            if (model.comparePriceFlag == 1) {
                itemView.tvPriceComparisonTag.visibility = View.VISIBLE
            } else {
                itemView.tvPriceComparisonTag.visibility = View.GONE
            }
        }
    }

    //加载主图
    private fun setMainImage(model: GoodsModel, itemImageIv: ImageView) {
        val guidePicUrl = model.guidePicUrl
        // The guide picture is tried first. The item picture is requested only if that load fails.
        val thumbUrl = CommonUtil.getImageForCDN(guidePicUrl, imageSize, imageSize, 1f, true)
        val itemPicUrl = model.itemPicUrl
        val imageUrl = CommonUtil.getImageForCDN(itemPicUrl, imageSize, imageSize, 1f, true)
        // options is always assigned in init, so the fallback request is always built and carries
        // the placeholder as its own placeholder and error image.
        Glide.with(mContext)
            .load(thumbUrl)
            .placeholder(R.mipmap.image_placeholder)
            .error(
                options?.let { Glide.with(mContext).load(imageUrl).apply(it) }
            )
            .into(itemImageIv)
    }

    //活动信息
    private fun setActivity(model: GoodsModel, tvActivity: TextView) {
        val activityStr = model.selfGoodTag
        if (TextUtils.isEmpty(activityStr)) {
            tvActivity.visibility = View.GONE
        } else {
            tvActivity.visibility = View.VISIBLE
            tvActivity.text = activityStr
        }
    }

    /**
     * Returns at most one tag, and the growth tag takes precedence over the coupon tag. For
     * example, a self shop with growthNum 5 and an available coupon yields only the growth tag.
     */
    private fun setGrowthCouponDiscount(model: GoodsModel): MutableList<TagListModel> {
        val tagList: MutableList<TagListModel> = ArrayList()
        //成长值
        if ((isSelfOrGift(model) && model.growthNum > 0)) {
            tagList.add(
                TagListModel(3, mContext.getString(R.string.label_growth_value_tag, model.growthNum.toString()))
            )
        } else if (model.couponAvailable()) { //优惠券
            tagList.add(
                TagListModel(
                    4, mContext.getString(
                        R.string.label_rmb_text, CommonUtil.getNumber(
                            model.couponAmount
                        )
                    )
                )
            )
        }
        return tagList
    }

    private fun setDiscountPrice(discountPrice: String, itemDiscountPrice: TextView) {
        val builder = SpannableStringBuilder(discountPrice)
        // Only the part from the dot onward is shrunk to 12dp. For "12.50" the dot is at index 2,
        // so ".50" is shrunk. A string with no dot, or one that starts with a dot, keeps a single
        // size.
        val dotIndex = discountPrice.indexOf(".")
        if (dotIndex > 0) {
            val absoluteSizeSpan = AbsoluteSizeSpan(12, true)
            builder.setSpan(absoluteSizeSpan, dotIndex, discountPrice.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        itemDiscountPrice.text = builder
    }

    private fun setOriginPrice(itemView: ItemSearchResultGoodsBinding, model: GoodsModel?) {
        // convert calls this only with a non-null model. An itemPrice of zero or below shows "-"
        // instead of an amount.
        val originPrice =
            if (model?.itemPrice!! > 0) mContext.getString(R.string.label_rmb_mark, CommonUtil.getNumber(model.itemPrice)) else "-"
        itemView.tvOriginalPrice.text = originPrice
        // Strike-through is added to the existing paint flags, which are kept.
        itemView.tvOriginalPrice.paint.flags = itemView.tvOriginalPrice.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
    }

    private fun setShopName(itemView: ItemSearchResultGoodsBinding, model: GoodsModel?) {
        // A null or empty shop name hides the view. Any other name shows it.
        itemView.tvShopName.text = model?.shopName
        itemView.tvShopName.visibility = if (TextUtils.isEmpty(model?.shopName)) View.GONE else View.VISIBLE
    }

    /**
     * True for self or gift shop types; only these qualify for the growth-value tag in
     * setGrowthCouponDiscount.
     */
    private fun isSelfOrGift(model: GoodsModel) = ShopTypeEnums.isSelf(model.shopType) || ShopTypeEnums.isGift(model.shopType)
}
