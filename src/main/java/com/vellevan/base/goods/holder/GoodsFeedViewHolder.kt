/*
 * Binds one GoodsModel into a feed card. bindData looks up each child view by id and fills the
 * main image, corner badges, title, a price-change row, a tag strip, the final price, the
 * struck-through original price and a platform label. Each private helper handles one region from
 * the model. pricesDetermine also calls setSubTitle and isShowZiYinDesc, then sets the enclosing
 * row's visibility from what they left visible. The tag strip is built as an ordered list, so the
 * order of the add calls is the order handed to TagListView.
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
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import com.bumptech.glide.request.RequestOptions
import com.vellevan.base.R
import com.vellevan.base.enums.ShopTypeEnums
import com.vellevan.base.goods.GoodsHelper
import com.vellevan.base.model.GoodsModel
import com.vellevan.base.model.TagListModel
import com.vellevan.base.utils.CommonUtil
import com.vellevan.base.utils.getLabelsDisplayingNationalSubsidies
import com.vellevan.base.utils.glide.GlideUtils
import com.vellevan.base.utils.setVisible
import com.vellevan.base.view.RoundImageView
import com.vellevan.base.view.TagListView

/**
 * 猜你喜欢
 */
class GoodsFeedViewHolder(view: View) :
    ViewHolder<GoodsModel>(view) {

    /**
     * Shared by every main-image load in this holder: the same placeholder and error image.
     */
    var options = RequestOptions()
        .placeholder(R.mipmap.image_placeholder)
        .error(R.mipmap.image_placeholder)

    /**
     * itemWidth is used only to size the main image request. The steps after the title each
     * overwrite their own views on every bind.
     */
    override fun bindData(context: Context, model: GoodsModel, itemWidth: Int) {
        val goodsTitle: TextView = getView(R.id.tvGoodsTitle)
        val tagsList: TagListView? = getView(R.id.tagListView)
        val inHands = getView<TextView>(R.id.inHands)
        //主图
        setMainImage(model, itemWidth)
        //商品标签:推荐、淘口令等
        setLabelVisibility(model)
        // The leading title icon depends on both the shop type and the jdSale flag.
        val shopTypeEnums = ShopTypeEnums.queryEnumByKeyAndJdSale(model.shopType, model.jdSale)
        val leadIcon = shopTypeEnums.icon


        // The full title is preferred; itemTitle is used only when itemFullTitle is null or blank.
        GoodsHelper.getInstance().setGoodsTitle(
            context, goodsTitle,
            if (model.itemFullTitle.isNullOrBlank()) model.itemTitle
            else model.itemFullTitle,
            leadIcon
        )

        //降价、折扣价、自营标签
        pricesDetermine(context, model)

        // Tag order is fixed: national subsidy, multiple-item tag, total commission, the two
        // subsidy tags, growth or coupon, subsidy commission, then promotion tags.
        val dataTag = mutableListOf<TagListModel>()
        getLabelsDisplayingNationalSubsidies(model.isCountrySubsidyFlag, model.countrySubsidyRatio)
            ?.run { dataTag.add(this) }
        // With a multipleTag the price caption switches to a per-item wording, and the tag joins
        // the strip as type 1.
        if (model.multipleTag.isNullOrBlank()) {
            inHands.text = "到手"
        } else {
            inHands.text = "每件到手"
            dataTag.add(TagListModel(1, model.multipleTag))
        }
        // Zero or negative commission adds no tag; a positive one is shown as "¥" plus the
        // formatted number.
        if (model.totalComm > 0) {
            dataTag.add(TagListModel(6, "¥${CommonUtil.getNumber(model.totalComm)}"))
        }

        // Both subsidy strings can appear together, each as type 7, the none-CPS one first.
        if (!model.noneCpsSubsidyTag.isNullOrBlank()) {
            dataTag.add(TagListModel(7, model.noneCpsSubsidyTag))
        }
        if (!model.subsidyTag.isNullOrBlank()) {
            dataTag.add(TagListModel(7, model.subsidyTag))
        }

        //成长券、优惠券
        dataTag.addAll(setGrowthCouponDiscount(context, model))

        // Subsidy commission follows the same rule as total commission: only values above zero, as
        // type 5.
        if (model.subsidyCommission > 0) {
            dataTag.add(TagListModel(5, "¥${CommonUtil.getNumber(model.subsidyCommission)}"))
        }
        // Each promotion string becomes its own type-3 tag, in list order.
        if ((model.promotionTagList?.size ?: 0) > 0) {
            model.promotionTagList?.forEach {
                dataTag.add(TagListModel(3, it))
            }
        }
        // tagsList is declared nullable, so the tag strip is skipped when it is null.
        tagsList?.setData(context, dataTag)
        //最终金额
        setFinalPrice(model)
        //计算原价
        setOriginPrice(context, model)
        //设置原价渠道
        setPlatformName(model, context)
    }

    /**
     * Both URLs are requested as imageWidth × imageWidth squares; a null URL becomes an empty
     * string. guidePicUrl goes in as the first URL and itemPicUrl as the second.
     */
    private fun setMainImage(data: GoodsModel, imageWidth: Int) {
        val roundImageView: RoundImageView = getView(R.id.rivMainImage)
        val mainImage = CommonUtil.getImageForCDN(
            data.guidePicUrl.orEmpty(), imageWidth, imageWidth, 1.0f, true
        )
        val standbyImage = CommonUtil.getImageForCDN(
            data.itemPicUrl.orEmpty(), imageWidth, imageWidth, 1.0f, true
        )
        GlideUtils.loadImage(roundImageView, mainImage, standbyImage, options)
    }

    /**
     * 标签显示
     */
    private fun setLabelVisibility(data: GoodsModel) {
        val ivRecommend: ImageView = getView(R.id.ivRecommend)
        val imTkl: View = getView(R.id.imTkl)
        val ivGuessBuy: ImageView = getView(R.id.ivGuessBuy)
        //淘口令
        val isTKLGoods = GoodsHelper.getInstance().isTKLGoods(data)
        //推荐
        ivRecommend.setVisible(data.match == 1 && !isTKLGoods)
        // A TKL item shows both TKL badges and never the recommend badge, which also needs match
        // == 1.
        imTkl.setVisible(isTKLGoods)
        ivGuessBuy.setVisible(isTKLGoods)
    }

    /**
     * 描述
     */
    private fun setSubTitle(data: GoodsModel) {
        // Called only when there is no price drop. Its result is read back by pricesDetermine
        // through the same tvSubTitle id.
        val tvSubTile: TextView = getView(R.id.tvSubTitle)
        // The subtitle shows only for shop types where isXMYP is true and only when subTitle is
        // non-empty.
        if (ShopTypeEnums.isXMYP(data.shopType)) {
            tvSubTile.text = data.subTitle
            tvSubTile.setVisible(!TextUtils.isEmpty(data.subTitle))
        } else {
            tvSubTile.setVisible(false)
        }
    }

    /**
     * 成长值、优惠券
     */
    private fun setGrowthCouponDiscount(
        context: Context,
        data: GoodsModel
    ): MutableList<TagListModel> {
        val srcList = mutableListOf<TagListModel>()

        // The growth tag wins: a self or gift item with growthNum > 0 never gets a coupon tag. A
        // self item with growthNum 0 falls through to the coupon check, and the result is empty
        // when neither applies.
        if (GoodsHelper.getInstance().isSelfOrGift(data.shopType) && data.growthNum > 0) {
            srcList.add(
                TagListModel(
                    3,
                    context.getString(
                        R.string.label_growth_value_tag,
                        data.growthNum.toString()
                    )
                )
            )
        } else {
            //优惠券
            val hasCoupon = data.couponAvailable()
            if (hasCoupon) {
                srcList.add(
                    TagListModel(
                        4,
                        context.getString(
                            R.string.label_rmb_text,
                            CommonUtil.getNumber(data.couponAmount)
                        )
                    )
                )
            }
        }
        return srcList
    }

    /**
     * 最终金额
     */
    private fun setFinalPrice(data: GoodsModel) {
        val finalPrice: TextView = getView(R.id.tvFinalPrice)
        val platformGroup: Group = getView(R.id.originPricePlatformGroup)
        // The formatted price is shared by the display and by the check on whether to show the
        // original price.
        val halfUpNum = CommonUtil.getNumber(data.finalPrice)
        val span = SpannableStringBuilder(halfUpNum)
        val index = halfUpNum.indexOf(".")
        // Digits from the decimal point onward are drawn at 12dp. For example, "19.90" has its dot
        // at index 2, so ".90" shrinks; with no dot (-1) or a leading dot (0) the text stays
        // plain.
        if (index > 0) {
            span.setSpan(
                AbsoluteSizeSpan(12, true),
                index,
                halfUpNum.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        finalPrice.text = span
        //设置划线价与 渠道名称 是否显示
        platformGroup.setVisible(GoodsHelper.getInstance().isShowOriginPrice(halfUpNum))
    }

    /**
     * 设置原价显示
     */
    private fun setOriginPrice(context: Context, data: GoodsModel) {
        val oldPrice: TextView = getView(R.id.tvOriginalPrice)
        // The strike flag below is OR-ed in, so repeated binds leave it set once and keep the
        // other paint flags.
        oldPrice.text =
            context.getString(R.string.label_rmb_mark, CommonUtil.getNumber(data.itemPrice))
        // Strike-through is added to the existing paint flags.
        oldPrice.paint.flags = oldPrice.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
    }

    /**
     * 设置渠道名称
     */
    private fun setPlatformName(data: GoodsModel, context: Context) {
        val tvPlatform: TextView = getView(R.id.tvPlatformName)
        val shopType = data.shopType
        // The text is set even when the name is empty; the view is just hidden then.
        val platformName = ShopTypeEnums.queryPlatformName(shopType)
        tvPlatform.setVisible(!TextUtils.isEmpty(platformName))
        tvPlatform.text = context.getString(R.string.label_price_mark, platformName)
    }

    /**
     * 是否显示自营标签
     */
    private fun isShowZiYinDesc(data: GoodsModel): Boolean {
        // True only for self or gift shop types that also have a non-empty selfGoodTag.
        return GoodsHelper.getInstance().isSelfOrGift(data.shopType)
                && !TextUtils.isEmpty(data.selfGoodTag)
    }

    /*
     判断价格显示：差价（oldFinalPrice - finalPrice）大于0时显示降价，
     否则显示折扣价，自营商品另显示自营标签；都不显示时隐藏整行
     */
    private fun pricesDetermine(
        context: Context,
        data: GoodsModel,
    ) {
        val subtitleLayout: RelativeLayout = getView(R.id.layoutSubTitle) //折扣价
        val subtitle: TextView = getView(R.id.tvSubTitle)//折扣价
        // Both start hidden, so only this bind's branch can show them.
        subtitle.setVisible(false)
        val tips: TextView = getView(R.id.tvZiYingDesc)//描述 包含 自营标签
        // Shown only in the no-drop branch below.
        tips.setVisible(false)
        val depreciateLayout: LinearLayout = getView(R.id.layoutDepreciate)//差价
        val depreciate: TextView = getView(R.id.tvDepreciate)//差价

        //差价
        val priceDiffer = data.oldFinalPrice - data.finalPrice
        // A positive difference shows the price-drop text instead of the subtitle or self tag. For
        // example, oldFinalPrice 59.9 and finalPrice 49.9 give 10.0; zero or a price rise takes
        // the else branch.
        if (priceDiffer > 0) {
            //差价大于0，优先显示差价// 可理解为降价
            depreciateLayout.setVisible(true)
            depreciate.text =
                context.getString(R.string.label_prices_determine, CommonUtil.getNumber(priceDiffer))
        } else {
            // setSubTitle may show tvSubTitle here.
            depreciateLayout.setVisible(false)
            //折扣价
            setSubTitle(data)
            // The inner isNullOrBlank check also rejects a whitespace-only selfGoodTag, which
            // passes isShowZiYinDesc's isEmpty test, so such a tag stays hidden.
            if (isShowZiYinDesc(data)) {
                if (!data.selfGoodTag.isNullOrBlank()) {
                    tips.setVisible(true)
                    tips.text = data.selfGoodTag
                }
            }
        }

        // The whole row hides only when all three of its parts are GONE; if any one is visible,
        // the row stays visible.
        if (subtitle.visibility == View.GONE && tips.visibility == View.GONE && depreciateLayout.visibility == View.GONE) {
            subtitleLayout.setVisible(false)
        } else {
            subtitleLayout.setVisible(true)
        }
    }
}
