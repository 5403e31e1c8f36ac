/*
 * Binds one GoodsModel to a feed item view. bindData looks up the child views and sets the item
 * width. It then calls private helpers in a fixed order: the exposure log, square image, corner
 * mark, title with shop icon, struck-out original price, final price, tag row and coupon block.
 * Finally it installs a click handler that logs a click and passes the model to
 * DirectlyOpenAppUtil. The helpers share no state with each other. Only the lazily built
 * DirectlyOpenAppUtil and the isPostLog flag written onto the model outlive a bind.
 */
package com.brisalin.android.activity.home.adapter.holder

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.StrikethroughSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity

import com.bumptech.glide.Glide
import com.brisalin.android.R
import com.brisalin.android.dot.DotLog
import com.brisalin.android.model.type_enum.ShopTypeEnums
import com.brisalin.android.utils.DirectlyOpenAppUtil
import com.brisalin.android.utils.onClick
import com.brisalin.android.utils.setVisible
import com.vellevan.base.goods.holder.ViewHolder
import com.vellevan.base.model.GoodsModel
import com.vellevan.base.model.TagListModel
import com.vellevan.base.utils.CenterImSpan
import com.vellevan.base.utils.CommonUtil
import com.vellevan.base.view.TagListView

import java.text.DecimalFormat

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * 信息流商品布局
 */
class NewHomeGoods14ViewHolder(val activity: FragmentActivity?, view: View) : ViewHolder<GoodsModel>(view) {

    /**
     * Built on the first click and reused by every later click on this holder.
     */
    internal val mDirectlyOpenAppUtil: DirectlyOpenAppUtil by lazy {
        DirectlyOpenAppUtil()
    }

    override fun bindData(
        context: Context,
        model: GoodsModel,
        itemWidth: Int,
        pos: Int
    ) {

        // The root, image, tag, title, price, tag-list and prompt views are cast without a null
        // check, so a missing one throws here. The coupon views use nullable casts and may be
        // absent from the layout.
        val itemViewRl = getView(R.id.item_view) as ConstraintLayout

        val itemImageIv = getView(R.id.ivGoodsImg) as ImageView
        val ivTags = getView(R.id.ivTags) as ImageView
        val tvTitle = getView(com.vellevan.res.R.id.tvTitle) as TextView

        /** 价格*/
        val tvOriginalPrice = getView(R.id.tvOriginalPrice) as TextView
        val tvNowPrice = getView(com.vellevan.life.R.id.tvFinalPrice) as TextView

        //标签
        val tagListView = getView(com.vellevan.promotion.R.id.tagListView) as TagListView

        //到手
        val tvPromptUponArrival = getView(R.id.tvPromptUponArrival) as TextView

        // coupon
        val layoutCoupon = getView(R.id.layoutCoupon) as ConstraintLayout?
        val tvCoupon = getView(R.id.tvCoupon) as TextView?
        val tvCouponUnit = getView(R.id.tvCouponUnit) as TextView?
        val tvCountCouponsReceived = getView(R.id.tvCountCouponsReceived) as TextView?

        itemViewRl.layoutParams?.width = itemWidth

        //曝光埋点
        model.let { exposureBuriedPoint(it, pos) }

        //图片
        setMainImage(context, model, itemImageIv, itemWidth)

        //角标
        setLeftTopMark(context, model, ivTags)

        //标题
        setGoodsTitle(context, tvTitle, model)

        //原价
        setOriginalPrice(context, tvOriginalPrice, model)

        //现价
        val itemPrice = model.finalPrice.let { CommonUtil.getNumber(it) }
        // getNumber turns finalPrice into the text whose decimal part setDiscountPrice draws
        // smaller.
        setDiscountPrice(itemPrice, tvNowPrice)

        //标签
        setTagListView(context, model, tagListView, tvPromptUponArrival)

        //优惠卷
        setCoupons(model, layoutCoupon, tvCouponUnit, tvCoupon, tvCountCouponsReceived)

        // The click event carries almost the same fields as the exposure event, with url always
        // sent empty. It is committed before navigation starts.
        itemViewRl.onClick {
            DotLog().setEventName("click_homepage_choice_goods")
                .add("pvid", model.getPvidD())
                .add("location", pos)
                .add("choice_type", model.getArtificialD())
                .add("choice_version", model.version)
                .add("item_id", model.getItemIdStrD())
                .add("shop_type", model.getShopTypeD())
                .add("item_title", model.getItemTitleD())
                .add("jumpType", model.jumpType)
                .add("url", "")
                .commit()
            mDirectlyOpenAppUtil.goodsModelJumpType(activity, context, model)
        }
    }

    /**
     * 曝光埋点
     */
    private fun exposureBuriedPoint(data: GoodsModel, pos: Int) {
        // isPostLog makes the exposure event fire once per model, not on every rebind. The flag is
        // set on the main thread before the log starts.
        if (!data.isPostLog) {
            data.isPostLog = true
            // Logging runs in GlobalScope on the IO dispatcher, so it is not cancelled when the
            // view is recycled. pos and data are captured when the coroutine is launched.
            GlobalScope.launch(Dispatchers.IO) {
                DotLog().setEventName("show_homepage_choice_goods")
                    .add("location", pos)
                    .add("choice_type", data.getArtificialD())
                    .add("choice_version", data.version)
                    .add("item_id", data.getItemIdStrD())
                    .add("item_title", data.getItemTitleD())
                    .add("shop_type", data.getShopTypeD())
                    .add("pvid", data.getPvidD())
                    .add("jumpType", data.jumpType)
                    .add("url", "")
                    .commit()
            }
        }
    }


    /**
     * 头图
     */
    private fun setMainImage(
        context: Context,
        data: GoodsModel,
        itemImageIv: ImageView?,
        itemWidth: Int
    ) {
        if (itemImageIv == null) return
        // The image is square: its height is forced to itemWidth, and the CDN URL requests
        // itemWidth by itemWidth at ratio 1.0.
        itemImageIv.layoutParams.height = itemWidth
        val itemImageUrl = CommonUtil.getImageForCDN(data.guidePicUrl, itemWidth, itemWidth, 1.0f, true)

        // A null URL becomes an empty string. The same placeholder drawable covers both loading
        // and failure.
        Glide.with(context)
            .load(itemImageUrl ?: "")
            .placeholder(R.mipmap.image_placeholder)
            .error(R.mipmap.image_placeholder)
            .into(itemImageIv)
    }

    /**
     * 商品图片左上角角标;
     */
    private fun setLeftTopMark(context: Context, data: GoodsModel, ivTags: ImageView?) {
        ivTags?.let {
            val imgUrl = data.leftTopMarkerUrl
            // Visibility is set on both branches so a recycled view never keeps the previous
            // item's corner mark.
            if (!imgUrl.isNullOrEmpty()) {
                it.setVisible(true)
                Glide.with(context).also {
                    it.load(data.leftTopMarkerUrl ?: "")
                        .into(ivTags)
                }
            } else
                it.setVisible(false)
        }
    }

    /**
     * 标题
     */
    private fun setGoodsTitle(
        context: Context,
        tvTitle: TextView?,
        data: GoodsModel
    ) {

        val tvTitleText = data.titleStr
        // The icon is picked from shopType together with jdSale, using the imported ShopTypeEnums.
        // This is not the com.vellevan enum used in the tag row.
        val icon = ShopTypeEnums.queryEnumByKeyAndJdSale(data.shopType, data.jdSale).icon
        var sp = SpannableStringBuilder().apply {
            // Two spaces come before the title so the icon span can replace the first one (index 0
            // to 1) while the second separates icon and text. For example, "ABC" becomes "  ABC"
            // with the icon over index 0.
            append("  ")
            append(tvTitleText ?: "")
            val drawable: Drawable? = context.getDrawable(icon)
            // Thanks to the two spaces, length is at least 2 here, so only a null drawable leaves
            // the title without an icon.
            if (drawable != null && length > 0) {
                drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
                val imageSpan = CenterImSpan(drawable)
                setSpan(
                    imageSpan,
                    0,
                    1,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }

        tvTitle?.text = sp
    }

    /**
     * 商品原价
     */
    private fun setOriginalPrice(
        context: Context,
        tvOriginalPrice: TextView?,
        data: GoodsModel
    ) {
        val sp = SpannableStringBuilder().apply {
            // The strikethrough runs from the first "¥" to the end of the formatted string, so any
            // text before the symbol is not struck.
            append(context.getString(R.string.label_rmb_mark, CommonUtil.getNumber(data.itemPrice)))
            //设置删除线
            setSpan(
                StrikethroughSpan(),
                toString().indexOf("¥"),
                length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        tvOriginalPrice?.text = sp
    }

    /**
     *  券后价
     */
    private fun setDiscountPrice(itemPrice: String, tvNowPrice: TextView?) {
        try {
            var priceStr = SpannableStringBuilder(itemPrice)
            // For "12.90", indexSpot is 2, so ".90" is drawn at 12dp while "12" keeps the view's
            // size. A price with no dot, or one starting with a dot, gets no span.
            val indexSpot = itemPrice.indexOf(".")
            if (indexSpot > 0) {
                priceStr.setSpan(
                    AbsoluteSizeSpan(12, true),
                    indexSpot,
                    itemPrice.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            tvNowPrice?.text = priceStr
        } catch (e: Exception) {
            // If building the span throws, the plain price string is shown instead.
            tvNowPrice?.text = itemPrice
        }
    }

    /**
     * 商品标签与省钱标签
     */
    private fun setTagListView(
        context: Context,
        data: GoodsModel,
        tagListView: TagListView?,
        tvPromptUponArrival: TextView?
    ) {

        // Tags are added in display order: multi-piece tag, subsidy tag, rebate tag, then every
        // promotion tag. The first constructor argument is 1, 2 or 3 by group.
        val tagModels = ArrayList<TagListModel>()
        //省钱标签
        //多件到手
        if (!data.multipleTag.isNullOrBlank()) {
            tagModels.add(TagListModel(1, data.multipleTag))
            // The prompt text depends only on whether a multi-piece tag exists, so it is reset on
            // every bind.
            tvPromptUponArrival?.text = "每件到手"
        } else {
            tvPromptUponArrival?.text = "到手"
        }
        if (!data.noneCpsSubsidyTag.isNullOrBlank()) {
            tagModels.add(TagListModel(2, data.noneCpsSubsidyTag))
        }
        // For DY shops the rebate comes from baseCommission. Other shops use totalComm, with null
        // treated as 0 and the value converted to Long. Either way, only a positive amount adds a
        // "返¥" tag.
        if (com.vellevan.base.enums.ShopTypeEnums.isDY(data.shopType)) {
            val commission = data.baseCommission
            if (commission > 0) {
                tagModels.add(
                    TagListModel(
                        2,
                        "返¥" + CommonUtil.getNumber(commission)
                    )
                )
            }
        } else {//返佣金额
            val commission = (data.totalComm ?: 0).toLong()
            if (commission > 0) {
                tagModels.add(
                    TagListModel(
                        2,
                        "返¥" + CommonUtil.getNumber(commission)
                    )
                )
            }
        }
        //促销标签
        data.promotionTagList?.forEach {
            tagModels.add(TagListModel(3, it))
        }


        // The view is hidden when no tag was collected, so tags from a previous item never remain.
        if (tagModels.isEmpty()) {
            tagListView?.setVisible(false)
        } else {
            tagListView?.setVisible(true)
            tagListView?.setData(context, tagModels)
        }
    }

    /**
     * 优惠卷
     */
    private fun setCoupons(
        data: GoodsModel,
        layoutCoupon: ConstraintLayout?,
        tvCouponUnit: TextView?,
        tvCoupon: TextView?,
        tvCountCouponsReceived: TextView?
    ) {
        if (data.couponAvailable()) {
            layoutCoupon?.setVisible(true)
            // For coupon type 2 the amount is shown as-is with "折" appended and the unit hidden.
            // Any other type shows the unit and formats the amount through getNumber.
            if (data.coupon?.type == 2) {
                tvCouponUnit?.setVisible(false)
                tvCoupon?.text = data.couponAmount.toString() + "折"
            } else {
                tvCouponUnit?.setVisible(true)
                tvCoupon?.let {
                    it.text = CommonUtil.getNumber(data.couponAmount)
                }
            }
            // Claimed count is totalCount minus remainCount, with a null coupon or null counts
            // treated as 0.
            var received = (data.coupon?.totalCount ?: 0) - (data.coupon?.remainCount ?: 0)
            when {
                // Counts of 10000 or more are shown in units of 万 with up to two decimals. For
                // example, 123456 gives 12.3456, shown as "已领12.35万张", and 10000 gives "已领1万张".
                received >= 10000 -> {
                    val df = DecimalFormat("0.##万")
                    tvCountCouponsReceived?.text = "已领" + df.format(received / 10000.0f) + "张"

                }
                // A negative difference, where remainCount exceeds totalCount, is shown as 0.
                received < 0 -> tvCountCouponsReceived?.text = "已领" + 0 + "张"
                else -> tvCountCouponsReceived?.text = "已领" + received + "张"
            }
        } else {
            // The whole coupon block is hidden when couponAvailable() is false, so no stale coupon
            // text stays visible.
            layoutCoupon?.setVisible(false)
        }
    }

}
