/*
 * Turns each DYModel into a product card from item_life_dys, with shop, distance, image, a title
 * with a shop-type icon, commission and coupon tags, prices, sales and share/buy buttons. The
 * owning screen calls setDotLogParams to store the category, keyword and sort choice in fields,
 * and every analytics event this adapter sends reads those fields. convert runs for each bound
 * row. It logs an exposure event once per item object, then attaches share, buy and whole-card
 * taps, each of which logs a click event before notifying the listener. The buy button and a tap
 * on the card send the same event and both call onBuy.
 */
package com.brisalin.android.activity.feasting_fun.fragment_dy

import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ImageSpan
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.brisalin.android.R
import com.brisalin.android.databinding.ItemLifeDysBinding
import com.brisalin.android.dot.DotLog
import com.brisalin.android.utils.onClick
import com.vellevan.base.enums.ShopTypeEnums
import com.vellevan.base.model.TagListModel
import com.vellevan.base.utils.CommonUtil
import com.vellevan.base.utils.ExpandKtUtil
import com.vellevan.life.model.DYModel

/**
 * The activity is passed to the tag list view; the listener receives every share and buy tap, with
 * the possibly null item.
 */
class DYListAdapter(private val activity: FragmentActivity, private val listener: OnDYListClickListener) : BaseQuickAdapter<DYModel, BaseViewHolder>(R.layout.item_life_dys){

    /**
     * Built once and reused for every image load, so placeholder and error images stay the same
     * across rows.
     */
    private val options = RequestOptions().placeholder(R.mipmap.image_placeholder).error(R.mipmap.image_placeholder)
    /**
     * Filled in by setDotLogParams and copied into every event; if it is never called, events
     * carry the empty defaults.
     */
    private var catName:String? = ""
    private var keyword:String? = ""
    /**
     * Holds the readable sort labels that events send as sortBy and orderBy.
     */
    private var conditionStr = ""
    private var sortingStr = ""


    /**
     * Call this before rows are bound, or the exposure events for those rows carry stale values.
     */
    fun setDotLogParams(
        catName:String?,
        keyword:String?,
        conditionType:Int,
        sortingType:Int
    ) {
        this.catName = catName
        this.keyword = keyword
        // Maps 1 to distance, 2 to sales, 3 to price and 4 to commission rate; any other code
        // leaves the label empty.
        when (conditionType) {
            1 -> conditionStr = "距离"
            2 -> conditionStr = "销量"
            3 -> conditionStr = "价格"
            4 -> conditionStr = "佣金比率"
            else -> conditionStr = ""
        }
        // Only 1 gives the ascending label, so 0 or any other value is logged as descending.
        sortingStr = if (sortingType == 1) "升序" else  "降序"
    }


    /**
     * A null item still binds: the shop and distance views hide, the image loads an empty string,
     * and the prices show zero or a dash.
     */
    override fun convert(helper: BaseViewHolder?, item: DYModel?) {
        // A missing holder ends the call before anything is bound or logged.
        val itemView = helper?.itemView ?: return
        // Binds to the recycled row view, so each branch below sets every view both ways so no
        // state is left from a previous item.
        val viewBinding = ItemLifeDysBinding.bind(itemView)

        //曝光打点埋点
        showDotLog(item,helper)


        //店铺名称
        if (item?.shopName.isNullOrBlank()) {
            ExpandKtUtil.setVisible(viewBinding.ivShopIcon,false)
            ExpandKtUtil.setVisible(viewBinding.tvShopName,false)
        }else {
            ExpandKtUtil.setVisible(viewBinding.ivShopIcon,true)
            ExpandKtUtil.setVisible(viewBinding.tvShopName,true)
            viewBinding.tvShopName.text = item?.shopName ?: ""
        }

        //距离
        if (item?.distanceDesc.isNullOrBlank()) {
            ExpandKtUtil.setVisible(viewBinding.tvLocationIcon,false)
            ExpandKtUtil.setVisible(viewBinding.tvLocation,false)
        }else {
            ExpandKtUtil.setVisible(viewBinding.tvLocationIcon,true)
            ExpandKtUtil.setVisible(viewBinding.tvLocation,true)
            viewBinding.tvLocation.text = "距您 ${ item?.distanceDesc ?: ""}"
        }

        //商品主图
        Glide.with(mContext)
            .load(item?.itemPicUrl ?: "")
            .apply(options)
            .into(viewBinding.ivGoodsImg)

        //商品标题
        viewBinding.tvTitle.text = queryProductTitle(item)


        // Tags appear in a fixed order, commission then coupon; when neither amount is positive an
        // empty list is passed so old tags clear.
        val tagList: ArrayList<TagListModel> = ArrayList()
        //返佣金额
        if ((item?.totalComm ?: 0L) > 0L) {
            tagList.add(TagListModel(2, "返¥" + CommonUtil.getNumber(item?.totalComm ?: 0L)))
        }

        //优惠券
        if ((item?.couponMoney ?: 0L) > 0L) {
            tagList.add(TagListModel(3, CommonUtil.getNumber(item?.couponMoney ?: 0L) + "元券"))
        }
        viewBinding.tagListView.setData(activity, tagList)

        //到手价-
        val receivedPrice = "¥" + CommonUtil.getNumber(item?.itemDiscountPrice ?: 0L)
        // A null price becomes 0 before formatting, so the price line always starts with the
        // currency sign.
        viewBinding.tvReceivedPrice.text = queryToGetPrice(receivedPrice)

        //省钱金额
        val saveMoney = item?.saveMoney ?: 0L
        if (saveMoney > 0L) {
            ExpandKtUtil.setVisible(viewBinding.tvSaveMoney,true)
            viewBinding.tvSaveMoney.text = "共省¥" + CommonUtil.getNumber(saveMoney)
        }else {
            ExpandKtUtil.setVisible(viewBinding.tvSaveMoney,false)
        }

        //原价
        val originalPrice = item?.itemPrice ?: 0L
        // Zero or negative prices show a dash rather than a zero amount.
        if (originalPrice > 0) {
            viewBinding.tvOriginalPrice.text = "原价¥" + CommonUtil.getNumber(originalPrice)
        }else {
            viewBinding.tvOriginalPrice.text = "原价¥-"
        }


        //已售 itemSaleInfo
        val itemSaleInfo = item?.itemSaleInfo
        // The separator line is shown or hidden together with the sales text.
        if (itemSaleInfo.isNullOrBlank()) {
            ExpandKtUtil.setVisible(viewBinding.tvAlreadyAwarded,false)
            ExpandKtUtil.setVisible(viewBinding.tvLine,false)
        }else {
            ExpandKtUtil.setVisible(viewBinding.tvAlreadyAwarded,true)
            ExpandKtUtil.setVisible(viewBinding.tvLine,true)
            viewBinding.tvAlreadyAwarded.text = "已售${itemSaleInfo ?: ""}"
        }

        //分享按钮文本
        viewBinding.tvShare.text = item?.shareButtonText ?: "分享"


        //分享按钮点击
        viewBinding.tvShare.onClick {
            // The click event is committed before the listener runs.
            clickShareBtnDotLog(item,helper)
            listener.onShare(item)
        }

        //去购买
        viewBinding.tvBuy.onClick {
            clickBuyBtnDotLog(item,helper)
            listener.onBuy(item)
        }

        // Shares the buy handler, so card taps and buy-button taps cannot be told apart in the
        // logs.
        viewBinding.root.onClick {
            clickBuyBtnDotLog(item,helper)
            listener.onBuy(item)
        }

    }


    /**
     * Shrinks the currency sign and the decimal part to 14dp and leaves the integer digits at the
     * view's own size. For "¥12.50" the sign covers 0 to 1, indexOf gives 3, so ".50" covers 3 to
     * 6. With no dot, indexOf returns -1 and only the sign is shrunk.
     */
    private fun queryToGetPrice(price: String?): CharSequence {
        try {
            val spannableStringBuilder = SpannableStringBuilder(price ?: "")
            if ((price ?: "").startsWith("¥", true)) {
                val absoluteSizeSpan = AbsoluteSizeSpan(14, true)
                spannableStringBuilder.setSpan(absoluteSizeSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            val length = (price ?: "").indexOf(".")
            if (length > 0) {
                val absoluteSizeSpan = AbsoluteSizeSpan(14, true)
                spannableStringBuilder.setSpan(
                    absoluteSizeSpan,
                    length,
                    (price ?: "").length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            return spannableStringBuilder
        } catch (e: Exception) {
            // If setting a span fails, the plain text is shown without sizing.
            return price ?: ""
        }
    }


    /**
     * 查询商品标题前面的小图表
     */
    private fun queryProductTitle(productList: DYModel?): SpannableString? {
        // Any failure gives an empty title, not a null one.
        var spannableString: SpannableString? = null
        try {
            val productTitle = productList?.itemTitle ?: ""
            spannableString = SpannableString(productTitle)
            // A missing jdSale counts as 0 in the lookup; an icon of -1 means the shop type has no
            // badge.
            val enumByKeyAndJdSale = ShopTypeEnums.queryEnumByKeyAndJdSale(productList?.shopType, productList?.jdSale ?: 0)
            val drawableResID = enumByKeyAndJdSale.icon
            if (drawableResID != -1) {
                val drawable = mContext.resources.getDrawable(drawableResID)
                drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
                val span = ImageSpan(drawable, ImageSpan.ALIGN_CENTER)
                // Two leading spaces: the image span replaces the first and the second keeps a gap
                // before the title. For "Tea" the text is "  Tea" and the icon covers index 0 to
                // 1.
                val spannableStringBuilder = SpannableStringBuilder("  $productTitle")
                spannableStringBuilder.setSpan(
                    span,
                    0,
                    1,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                ) //主要是这句话，将我们的图片替换第一个字符
                // Copies the builder back so both paths return the same type.
                spannableString = SpannableString(spannableStringBuilder)
            }
        } catch (e: Exception) {
            spannableString = SpannableString("")
        }
        return spannableString
    }

    //show_peripheraldiscount_newpage_waterfall_goods
    private fun showDotLog(
        item: DYModel?,
        helper: BaseViewHolder?
    ) {
        // The flag lives on the model, so scrolling a row back into view does not log it again,
        // but new objects for the same item are logged again.
        if (item == null || item.isDotLog) {
            return
        }
        // Set before the event is committed, so a failing commit is not retried for this item.
        item.isDotLog = true
        DotLog()
            .setEventName("show_peripheraldiscount_newpage_waterfall_goods")
            .add("tab_title", "抖音团购")
            .add("sec_tab_title",catName)
            .add("third_tab_title","")
            .add("keyword",keyword ?: "")
            .add("sortBy",conditionStr)
            .add("orderBy",sortingStr)
            .add("location",helper?.layoutPosition ?: 0)
            .add("shop_id","")
            .add("shop_name",item.shopName ?: "")
            .add("item_id",item.itemId ?: "")
            .add("item_title",item.itemTitle ?: "")
            .commit()

    }

    //click_peripheraldiscount_newpage_waterfall_goods_share
    private fun clickShareBtnDotLog(
        item: DYModel?,
        helper: BaseViewHolder?
    ) {
        // Uses the holder's layout position at tap time, which can differ from its position when
        // it was shown.
        DotLog()
            .setEventName("click_peripheraldiscount_newpage_waterfall_goods_share")
            .add("tab_title", "抖音团购")
            .add("sec_tab_title",catName)
            .add("third_tab_title","")
            .add("keyword",keyword ?: "")
            .add("sortBy",conditionStr)
            .add("orderBy",sortingStr)
            .add("location",helper?.layoutPosition ?: 0)
            .add("shop_id","")
            .add("shop_name",item?.shopName ?: "")
            .add("item_id",item?.itemId ?: "")
            .add("item_title",item?.itemTitle ?: "")
            .commit()
    }

    //click_peripheraldiscount_newpage_waterfall_goods
    private fun clickBuyBtnDotLog(
        item: DYModel?,
        helper: BaseViewHolder?
    ) {
        // Carries the same fields as the exposure event; only the event name differs.
        DotLog()
            .setEventName("click_peripheraldiscount_newpage_waterfall_goods")
            .add("tab_title", "抖音团购")
            .add("sec_tab_title",catName)
            .add("third_tab_title","")
            .add("keyword",keyword ?: "")
            .add("sortBy",conditionStr)
            .add("orderBy",sortingStr)
            .add("location",helper?.layoutPosition ?: 0)
            .add("shop_id","")
            .add("shop_name",item?.shopName ?: "")
            .add("item_id",item?.itemId ?: "")
            .add("item_title",item?.itemTitle ?: "")
            .commit()
    }
}
