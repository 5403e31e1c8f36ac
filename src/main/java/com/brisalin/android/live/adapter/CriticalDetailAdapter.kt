/*
 * Renders a detail page as a list of content blocks, choosing a layout and a binder for each block
 * by its type code. Headline, subheading and body text blocks share one text layout and differ
 * only in font size, colour and weight. Image blocks load their URL into a rounded image view.
 * Goods blocks carry a key that is looked up in the adapter's goods list at bind time; the
 * matching good supplies picture, title, prices, sales count and rebate or coupon tags.
 */
package com.brisalin.android.live.adapter

import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.util.TypedValue
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.brisalin.android.R
import com.brisalin.android.model.CriticalDetailModel
import com.brisalin.android.model.LiveGoodsModel
import com.brisalin.android.model.type_enum.ShopTypeEnums
import com.brisalin.android.utils.bindTags
import com.brisalin.android.utils.dp
import com.brisalin.android.utils.setVisible
import com.brisalin.android.utils.showImageWithRadiusAutoHeight
import com.brisalin.android.utils.CommonUtil
import com.vellevan.base.utils.DigitalProcessingUtil
import com.vellevan.imagloader.ImageLoaderManager
import com.vellevan.imagloader.ImageLoaderOptions
import com.vellevan.imagloader.ImageRadius

/**
 * The goods list is a var and is read on every bind, so replacing it changes what later goods rows
 * show. It may be null, and then goods rows stay empty.
 */
class CriticalDetailAdapter(data: List<CriticalDetailModel>, var goodList: List<LiveGoodsModel>?) : BaseMultiItemQuickAdapter<CriticalDetailModel, BaseViewHolder>(data) {

    companion object {
        /**
         * 内容类型：大标题
         */
        const val ITEM_TYPE_BIG_TITLE = 1

        /**
         * 内容类型：小标题
         */
        const val ITEM_TYPE_TITLE = 2

        /**
         * 内容类型：文本
         */
        const val ITEM_TYPE_TEXT = 3

        /**
         * 内容类型：图片
         */
        const val ITEM_TYPE_IMG = 4

        /**
         * 内容类型：商品
         */
        const val ITEM_TYPE_GOOD = 5
    }

    /**
     * Registers the layout inflated for each type code. The three text types reuse one layout, so
     * each text binder must set its own size and colour on every bind to undo what a recycled row
     * last showed.
     */
    init {
        addItemType(ITEM_TYPE_BIG_TITLE, R.layout.item_critical_detail_text)
        addItemType(ITEM_TYPE_TITLE, R.layout.item_critical_detail_text)
        addItemType(ITEM_TYPE_TEXT, R.layout.item_critical_detail_text)
        addItemType(ITEM_TYPE_IMG, R.layout.item_critical_detail_pic)
        addItemType(ITEM_TYPE_GOOD, R.layout.item_critical_detail_goods)
    }

    /**
     * Delegates to bindItem so the type dispatch lives in one place.
     */
    override fun convert(holder: BaseViewHolder, item: CriticalDetailModel?) {
        bindItem(holder, item)
    }

    /**
     * 不同样式绑定数据
     */
    protected fun bindItem(holder: BaseViewHolder?, model: CriticalDetailModel?) {
        // A null model or an unregistered type code binds nothing, leaving the row's views as they
        // were.
        when(model?.type){
            //大标题
            ITEM_TYPE_BIG_TITLE -> { bindBigTitleConvert(holder, model) }
            //小标题
            ITEM_TYPE_TITLE -> { bindTitleConvert(holder, model) }
            //描述
            ITEM_TYPE_TEXT -> { bindTextConvert(holder, model) }
            //图片
            ITEM_TYPE_IMG -> { bindPicConvert(holder, model) }
            //商品
            ITEM_TYPE_GOOD -> { bindGoodConvert(holder, model) }
        }
    }

    /**
     * 大标题
     */
    private fun bindBigTitleConvert(helper: BaseViewHolder?, item: CriticalDetailModel?) {
        // The headline is 16sp, the largest style. The subheading uses the same fake bold at 14sp,
        // and body text is 14sp with no bold set here.
        val textView : TextView? = helper?.getView(R.id.tvDetail)
        textView?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        textView?.setTextColor(mContext.resources.getColor(R.color.color_assist_111111))
        textView?.paint?.isFakeBoldText = true
        textView?.text = item?.value.toString()
    }

    /**
     * 小标题
     */
    private fun bindTitleConvert(helper: BaseViewHolder?, item: CriticalDetailModel?) {
        val textView : TextView? = helper?.getView(R.id.tvDetail)
        textView?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        textView?.setTextColor(mContext.resources.getColor(R.color.color_assist_333333))
        textView?.paint?.isFakeBoldText = true
        textView?.text = item?.value.toString()
    }

    /**
     * 描述
     */
    private fun bindTextConvert(helper: BaseViewHolder?, item: CriticalDetailModel?) {
        val textView : TextView? = helper?.getView(R.id.tvDetail)
        textView?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        textView?.setTextColor(mContext.resources.getColor(R.color.color_assist_333333))
        textView?.text = item?.value.toString()
    }

    /**
     * 图片
     */
    private fun bindPicConvert(helper: BaseViewHolder?, item: CriticalDetailModel?) {
        // The image is shown only when both the view and the block's value are present. The last
        // argument is half the screen height, for example 1000 for a 2000-pixel-tall screen.
        val imageView : ImageView? = helper?.getView(R.id.ivPic)
        if(imageView!=null && item?.value!=null){
            imageView?.showImageWithRadiusAutoHeight(item?.value, 8f, CommonUtil.getScreenHeight() / 2)
        }

    }

    /**
     * 商品
     */
    fun bindGoodConvert(helper: BaseViewHolder?, item: CriticalDetailModel?) {
        val ivPic : ImageView? = helper?.getView(R.id.ivGoodsImg)
        // The title view id comes from the shared resource module's R, not this app's R.
        val tvItemTitle : TextView? = helper?.getView(com.vellevan.res.R.id.tvTitle)
        val ivSale : TextView? = helper?.getView(R.id.ivSale)
        val tvMarketPrice : TextView? = helper?.getView(R.id.tvMarketPrice)
        val ivItemPrice : TextView? = helper?.getView(R.id.tvItemPrice)
        val tvPayCount : TextView? = helper?.getView(R.id.tvPayCount)
        val llMakeMoneyTagView : LinearLayout? = helper?.getView(R.id.llMakeMoneyTagView)

        tvItemTitle?.maxLines = 2

        //匹配商品
        var model : LiveGoodsModel?=null
        // Recycled rows may still hold a previous good, so every goods view is cleared or hidden
        // before matching.
        ivPic?.setImageDrawable(null)
        tvItemTitle?.text = ""
        llMakeMoneyTagView?.setVisible(false)
        tvMarketPrice?.setVisible(false)
        ivItemPrice?.setVisible(false)
        ivSale?.setVisible(false)
        tvPayCount?.setVisible(false)
        if(goodList != null && goodList?.size!! >0){
            goodList?.forEach {
                // The whole list is scanned without stopping early, so if several goods share the
                // same unique key, the last one wins.
                if(it.unique==item?.value){
                    model=it
                }
            }

            // With no match, the views stay cleared and hidden as reset above.
            if(model != null){
                //图片
                ivPic?.let { loadImageWithRadius(it, model?.itemPicUrl, ImageRadius.RadiusType.ALL) }

                //标题
                tvItemTitle?.text=model?.titleStr.toString()

                //返利
                llMakeMoneyTagView?.setVisible(true)

                //券后价
                tvMarketPrice?.setVisible(true)

                //店铺单价
                ivItemPrice?.setVisible(true)

                //爆料价标签
                ivSale?.setVisible(true)

                //券后价
                tvMarketPrice?.text=CommonUtil.getNumber(model?.itemDiscountPrice)

                //店铺名
                var shopName = if(TextUtils.isEmpty(model?.shopName)) ShopTypeEnums.queryPlatform(model!!.shopType) else model?.shopName

                //拼接
                var sb = SpannableStringBuilder().append("爆料价",mContext.getString(R.string.label_rmb))
                // The label reads "爆料价" followed by the currency label string.
                ivSale?.text=sb
                // If the shop name is empty, the platform name from shopType is used instead. For
                // example, an empty name with price 99 gives "<platform>单价¥" plus the formatted
                // 99.
                ivItemPrice?.text="${shopName}单价¥${CommonUtil.getNumber(model?.itemPrice)}"

                //销量
                tvPayCount?.setVisible(model?.itemSale != 0)

                //销量
                if (model?.itemSale != 0){
                    // Sales text is formatted by DigitalProcessingUtil for the TB shop type and by
                    // CommonUtil with the "万" unit for every other shop type. Both forms end in
                    // "人已付款".
                    tvPayCount?.text= if (ShopTypeEnums.isTB(model?.shopType)) {
                        //淘宝的走这里
                        DigitalProcessingUtil.getTipCharacters(model?.itemSale) + "人已付款"
                    } else {
                        CommonUtil.getFormatterNumber(model?.itemSale,"万") + "人已付款"
                    }
                    // This runs only when sales are non-zero. It rewrites the discount price with
                    // the same formatting, then overrides the sales count's earlier visibility. A
                    // formatted price of 9 or more characters, such as "123456.78", hides the
                    // sales count.
                    model?.itemDiscountPrice?.let {
                        val number = CommonUtil.getNumber(it)
                        tvMarketPrice?.text = number
                        tvPayCount?.setVisible(number.length<9)
                    }
                }

                //判断返利和优惠券
                var tags = arrayListOf<String>()
                // Stays null unless a rebate tag is added, so backView is only passed a layout
                // when there is a rebate.
                var backId: Int? = null
                // totalComm is a whole number of cents and reads 0 when missing, so any rebate adds
                // a tag.
                if (model?.totalComm?.toInt()!! > 0 ) {
                    //返利
                    tags.add(
                        mContext.getString(R.string.label_rmb_back_shape,
                            CommonUtil.getNumber(model?.totalComm)
                        )
                    )
                    backId = R.layout.layout_find_home_money_tag
                }

                // Only coupons with a positive amount add a tag. Type 1 adds a coupon tag and type
                // 2 adds a discount tag; any other type is skipped.
                if (model?.coupons != null && model?.coupons?.size!! > 0) {
                    for (coupon in model?.coupons!!) {
                        if (coupon.couponMoney > 0) {
                            if (coupon.type == 1) {
                                //优惠券
                                tags.add(
                                    mContext.getString(
                                        R.string.label_rmb_detail_mark,
                                        CommonUtil.getNumber(coupon.couponMoney)
                                    )
                                )
                            } else if (coupon.type == 2) {
                                //折扣
                                tags.add(
                                    mContext.getString(
                                        R.string.label_rmb_detail_zhe,
                                        CommonUtil.getNumber(coupon.couponMoney)
                                    )
                                )
                            }
                        }
                    }
                }

                // Passes the tags in order: the rebate first if present, then coupons in list
                // order. It also passes a 197dp width, the orange tag layout and the optional
                // rebate layout.
                llMakeMoneyTagView?.bindTags(
                    tags,
                    197.dp,
                    R.layout.layout_find_home_money_tag_org,
                    backView = backId
                )
            }
        }
    }

    /**
     * 加载圆角图片
     */
    fun loadImageWithRadius(ivImage: ImageView, url: String?, radiusType: ImageRadius.RadiusType?) {
        radiusType?.let {

            // With a radius type, the image gets an 8dp corner radius on the corners that type
            // selects. Without one, the branch below loads the image with no radius. Both branches
            // use the same placeholder for loading and errors, and both center-crop.
            ImageLoaderManager.getInstance().show(
                mContext,
                ImageLoaderOptions.createImageOptions(ivImage, url.toString())
                    .placeholder(R.mipmap.image_placeholder).error(R.mipmap.image_placeholder)
                    .imageRadius(
                        ImageRadius(
                            CommonUtil.dip2px(8.toFloat()),
                            it
                        )
                    )
                    .scaleType(ImageLoaderOptions.ScaleType.CENTER_CROP)
                    .build()
            )
        } ?: run {
            ImageLoaderManager.getInstance().show(
                mContext,
                ImageLoaderOptions.createImageOptions(ivImage, url.toString())
                    .placeholder(R.mipmap.image_placeholder).error(R.mipmap.image_placeholder)
                    .scaleType(ImageLoaderOptions.ScaleType.CENTER_CROP)
                    .build()
            )
        }
    }
}
