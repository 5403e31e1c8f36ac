/*
 * Binds a mixed list of GoodsModel rows to three layouts chosen by itemType: goods cards, date
 * headers and a guess-you-like block. Two adapter-held collections keep row state across view
 * recycling: expandedIds records which recommendation texts are expanded, and selectedIds records
 * which rows show their transparent overlay. bindItem reads both on every bind, while the click
 * handlers and the public remove/clear methods change them. Every method body here, including the
 * anonymous listeners, first calls PatchProxy.proxy with the shared redirect and its own number,
 * and returns at once when that reports isSupported.
 */
package com.brisalin.android.activity.super_in.adpater

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.Typeface
import androidx.constraintlayout.widget.Group
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.brisalin.android.R
import com.brisalin.android.activity.account.utils.AccountUtil
import com.brisalin.android.analytics.EventBuilder
import com.brisalin.android.model.GoodsModel
import com.brisalin.android.model.type_enum.RecommendTopEnums
import com.brisalin.android.model.type_enum.ShopTypeEnums
import com.brisalin.android.utils.CommonUtils2
import com.brisalin.android.utils.ImageLoader2
import com.brisalin.android.utils.ItemTitleHelper
import com.brisalin.android.view.CollapsedTextView
import com.brisalin.android.view.RecommendActionView

import java.util.ArrayList
import java.util.HashSet

/**
 * The constructor flag is copied into the mutable isDeleteVisible property in init, and decides
 * whether each goods row shows its iv3point menu. The adapter registers itself as the click
 * listener of every row's collapsedTextView.
 */
class RecommendGoodsAdapter(isDeleteVisible: Boolean, data: List<GoodsModel>) : BaseMultiItemQuickAdapter<GoodsModel, BaseViewHolder>(data), View.OnClickListener {
    companion object {
        /**
         * Passed to every PatchProxy.proxy call in this class, including the calls inside the
         * anonymous listeners.
         */
        @JvmField
        var redirect: ChangeQuickRedirect? = null
        /**
         * Values matched against GoodsModel.itemType; init maps each one to a layout, and bindItem
         * branches on the same values.
         */
        const val TYPE_GOODS = 0
        const val TYPE_DATE = 1
        const val TYPE_GUESS_YOU_LIKE = 2
    }
    /**
     * Holds the itemId strings whose CollapsedTextView is expanded; being a set, a repeated expand
     * adds no duplicate.
     */
    val expandedIds = HashSet<String>()
    /**
     * Ids of rows whose overlay is shown. The menu click leaves exactly one entry, but the overlay
     * click and removeSelectedId remove only the given id.
     */
    val selectedIds = ArrayList<String>()
    var isDeleteVisible = false

    /**
     * Each addItemType pairs an item type with the layout the base adapter inflates for it.
     */
    init {
        this.isDeleteVisible = isDeleteVisible
        addItemType(TYPE_GOODS, R.layout.item_recommend_goods)
        addItemType(TYPE_DATE, R.layout.item_recommend_goods_date)
        addItemType(TYPE_GUESS_YOU_LIKE, R.layout.item_recommend_goods_guess_you_like)

    }

    /**
     * The base adapter calls this for each row it binds; all the work is done by bindItem.
     */
    override fun convert(helper: BaseViewHolder, item: GoodsModel) {
        bindItem(helper, item)
    }

    /**
     * Registered only on collapsedTextView, whose tag is set to the item's id before binding
     * finishes. Expansion is toggled only when the text can collapse, and the new state is
     * mirrored into expandedIds so later binds restore it.
     */
    override fun onClick(v: View?) {
        if(PatchProxy.proxy(arrayOf(v),this,redirect,false,4758,arrayOf(View::class.java),Void.TYPE).isSupported){
            return
        }
        val textView = v as CollapsedTextView?
        if (textView != null && textView.canCollapsed()) {
            textView.expanded(!textView.mIsExpanded)
            if (textView.mIsExpanded) {
                expandedIds.add("${textView.tag}")
            } else {
                expandedIds.remove("${textView.tag}")
            }
        }
    }

    /**
     * In the goods branch, each optional view has its visibility set in both directions, because
     * holders are recycled and would otherwise keep the previous item's state.
     */
    @SuppressLint("SetTextI18n")
    fun bindItem(helper: BaseViewHolder, item: GoodsModel) {
        if(PatchProxy.proxy(arrayOf(helper,item),this,redirect,false,4759,arrayOf(BaseViewHolder::class.java,GoodsModel::class.java),Void.TYPE).isSupported){
            return
        }
        when (item.itemType) {

            TYPE_GOODS -> {
                val ivGoodsImg = helper.getView<ImageView>(R.id.iv_goods_img)
                val tvGoodsName = helper.getView<TextView>(R.id.tv_goods_name)
                val tvGoodsPrice = helper.getView<TextView>(R.id.tv_goods_price)
                val tvCouponMoney = helper.getView<TextView>(R.id.tvCouponMoney)
                val tvMakeMoney = helper.getView<TextView>(R.id.tvMakeMoney)
                val tvMonthSellNumber = helper.getView<TextView>(R.id.tvMonthSellNumber)
                val tvVipContent = helper.getView<TextView>(R.id.tvVipContent)
                val gpVip = helper.getView<Group>(R.id.gpVip)
                val gpDisable = helper.getView<Group>(R.id.gpDisable)
                val iv3point = helper.getView<ImageView>(R.id.iv3point)
                val rlZYContent = helper.getView<RelativeLayout>(R.id.rlZYContent)
                val llZyTag = helper.getView<LinearLayout>(R.id.llZyTag)
                val tvDiscount = helper.getView<TextView>(R.id.tvDiscount)
                val viewTransparentFront = helper.getView<View>(R.id.viewTransparentFront)
                val tvRecommendTop = helper.getView<RecommendActionView>(R.id.tvRecommendTop)
                val tvRecommendWord = helper.getView<RecommendActionView>(R.id.tvRecommendWord)
                val tvRecommendDelete = helper.getView<RecommendActionView>(R.id.tvRecommendDelete)
                val iVSpTopping = helper.getView<ImageView>(R.id.iVSpTopping)
                val collapsedTextView = helper.getView<CollapsedTextView>(R.id.collapsedTextView)
                // onClick reads this tag to know which id to add to or drop from expandedIds.
                collapsedTextView.tag = item.itemId
                collapsedTextView.setOnClickListener(this)
                val recommendWordStr = item.recommendContent
                if (TextUtils.isEmpty(recommendWordStr)) {
                    ItemTitleHelper.setVisible(collapsedTextView, false)
                } else {
                    val nickName = item.nickname
                    if (!TextUtils.isEmpty(nickName)) {
                        var recommendTitleNickname = nickName
                        var prefixNick:String? = null
                        var suffixNick:String? = null
                        // Nicknames longer than four characters are cut to four and followed by an
                        // ellipsis. For example, nickname "abcdefg" with text "nice" gives
                        // "abcd...：nice", while "abc" gives "abc：nice".
                        val exclude = 4
                        if (nickName!!.length > exclude) {
                            prefixNick = nickName.substring(0, 4)
                            suffixNick = "...："
                            recommendTitleNickname = "$prefixNick$suffixNick${recommendWordStr}"
                        } else {
                            recommendTitleNickname = "$nickName：$recommendWordStr"
                        }
                        // The range passed is 0 up to the shown nickname length (3 for "abc", 4
                        // for a shortened name), so the ellipsis and colon are left out of it.
                        ItemTitleHelper.setColorText(collapsedTextView,
                                recommendTitleNickname,
                                mContext.resources.getColor(R.color.color_black_text_one),
                                0,
                                if (TextUtils.isEmpty(suffixNick)) nickName.length else 4)
                    } else {
                        collapsedTextView.text = recommendWordStr
                    }
                    ItemTitleHelper.setVisible(collapsedTextView, true)
                }
                // Restores the expanded state from expandedIds, since a recycled view may carry
                // another item's state.
                collapsedTextView.expanded(expandedIds.contains(item.itemId))
                // The same comparison of item.top with TOP.key drives the topping icon, and the
                // text and icon of the top action.
                ItemTitleHelper.setVisible(iVSpTopping, RecommendTopEnums.TOP.key == item.top)
                tvRecommendTop.changeText(if (RecommendTopEnums.TOP.key == item.top) "取消置顶" else "置顶商品")
                tvRecommendTop.changeImage(if (RecommendTopEnums.TOP.key == item.top) R.mipmap.icon_me_cancel else R.mipmap.icon_me_topping)
                tvRecommendWord.changeText(if (TextUtils.isEmpty(item.recommendContent)) "添加推荐语" else "编辑推荐语")
                // The menu icon is shown only when the adapter was built or later set with
                // isDeleteVisible true.
                ItemTitleHelper.setVisible(iv3point, isDeleteVisible)
                iv3point.setOnClickListener(object:View.OnClickListener{
                    override fun onClick(v: View?) {
                        if(PatchProxy.proxy(arrayOf(v),this,redirect,false,4763,arrayOf(View::class.java),Void.TYPE).isSupported){
                            return
                        }
                        // Clearing first means opening the menu on one row deselects any other
                        // row.
                        selectedIds.clear()
                        selectedIds.add(item.itemId)
                        ItemTitleHelper.setVisible(viewTransparentFront, true)
                        // A full refresh makes every other row rebind and hide its overlay through
                        // the selectedIds check below.
                        notifyDataSetChanged()
                        EventBuilder().setEventName("click_superentry_recommend_good_operation").send()
                    }
                })
                val user = AccountUtil.getInstance().userInfo
                // With no signed-in user, the row is treated as non-VIP; otherwise currentLevel
                // above 1 counts as VIP.
                val isVip = if (user != null) user.userInfo.currentLevel > 1 else false
                viewTransparentFront.setOnClickListener(object:View.OnClickListener{
                    override fun onClick(v: View?) {
                        if(PatchProxy.proxy(arrayOf(v),this,redirect,false,4764,arrayOf(View::class.java),Void.TYPE).isSupported){
                            return
                        }
                        // Hides only this row's overlay, without a refresh.
                        selectedIds.remove(item.itemId)
                        ItemTitleHelper.setVisible(viewTransparentFront, false)
                    }
                })
                // The overlay shows only for ids present in selectedIds, so a recycled view never
                // inherits another row's overlay.
                ItemTitleHelper.setVisible(viewTransparentFront, selectedIds.contains(item.itemId))
                var imageSize = mContext.resources.getDimension(R.dimen.dp_120).toInt()
                // Both picture URLs are resized to the same square size taken from dp_120.
                ImageLoader2.loadImage(ivGoodsImg, mContext, CommonUtils2.resizeImageUrl(item.guidePicUrl, imageSize, imageSize, true), CommonUtils2.resizeImageUrl(item.itemPicUrl, imageSize, imageSize, true))
                val itemTitle = if (TextUtils.isEmpty(item.itemTitle)) item.itemFullTitle else item.itemTitle
                ItemTitleHelper.setGoodsTitle(tvGoodsName, itemTitle, item.shopType, item.jdSale)
                val discountPrice = mContext.getString(R.string.label_rmb_mark, CommonUtils2.formatPrice(item.itemDiscountPrice))
                // A coupon counts only when couponStatus is 1 and the coupon money converts to a
                // positive Int.
                val isCoupon = item.couponStatus == 1 && item.coupon != null && item.coupon!!.couponMoney != null && item.coupon!!.couponMoney!!.toInt() > 0
                val label = mContext.getString(if (isCoupon) R.string.label_coupon_last else R.string.label_shoping)
                // Self-run shop types get no label after the price, so the string ends in a space.
                val priceStr = "$discountPrice ${if (ShopTypeEnums.Companion.isSelf(item.shopType)) "" else label}"
                // rangIndex is where the dot falls in priceStr. If there is no dot, or it is at
                // index 0, it falls back to the formatted price length plus one; for example, a
                // formatted price of "12" gives 3.
                var rangIndex = priceStr.indexOf(".")
                if (rangIndex <= 0) {
                    rangIndex = CommonUtils2.formatPrice(item.itemDiscountPrice).length + 1
                }
                ImageLoader2.setSizeSpanText(tvGoodsPrice, priceStr, 1.5f, Typeface.BOLD, rangIndex)
                /*有优惠券的时候要判断非自营、非赠品*/
                ItemTitleHelper.setVisible(tvCouponMoney, isCoupon && !ShopTypeEnums.Companion.isGift(item.shopType) && !ShopTypeEnums.Companion.isSelf(item.shopType))
                if (isCoupon) {
                    tvCouponMoney.text = mContext.getString(R.string.label_rmb_detail_mark, CommonUtils2.formatPrice(item.coupon!!.couponMoney))
                }
                //是否有佣金
                if (item.totalComm != null && item.totalComm!!.toInt() > 0) {
                    // Commission is shown only when it is positive and the shop type is not gift.
                    tvMakeMoney.text = mContext.getString(R.string.label_rmb_mark_shape, CommonUtils2.formatPrice(item.totalComm))
                    ItemTitleHelper.setVisible(tvMakeMoney, !ShopTypeEnums.Companion.isGift(item.shopType))
                } else {
                    ItemTitleHelper.setVisible(tvMakeMoney, false)
                }
                tvMonthSellNumber.text = mContext.getString(R.string.label_saled_num, CommonUtils2.formatSaleNum(item.itemSale))
                ItemTitleHelper.setVisible(tvMonthSellNumber, !ShopTypeEnums.Companion.isSelf(item.shopType))
                // Tag views are rebuilt on every bind of a self-run item with tags, so old
                // children from a recycled holder are removed first.
                if (ShopTypeEnums.Companion.isSelf(item.shopType) && item.tags != null && item.tags!!.size > 0) {
                    llZyTag.removeAllViews()
                    for (i in 0 until item.tags!!.size) {
                        val tv = TextView(mContext)
                        tv.textSize = 10f
                        tv.setTextColor(Color.parseColor("#994C00"))
                        tv.text = "${item.tags!![i]} "
                        // Each tag after the first gets a leading separator drawable with 4dp
                        // padding; the first tag has none.
                        if (i != 0) {
                            tv.setCompoundDrawables(CommonUtils2.getDrawable(R.mipmap.icon_index_bg_zylabel_three), null, null, null)
                            tv.compoundDrawablePadding = CommonUtils2.dp2px(4f)
                        }
                        llZyTag.addView(tv)
                    }
                }
                // When this is false, the tag container is hidden, so any stale tag views left
                // from a previous item stay out of sight.
                ItemTitleHelper.setVisible(rlZYContent, ShopTypeEnums.Companion.isSelf(item.shopType) && item.tags != null && item.tags!!.size > 0)
                if (ShopTypeEnums.Companion.isSelf(item.shopType) && !TextUtils.isEmpty(item.discount)) {
                    ItemTitleHelper.setVisible(tvDiscount, true)
                    tvDiscount.text = item.discount
                } else {
                    ItemTitleHelper.setVisible(tvDiscount, false)
                }
                // VIP users see a share text with the commission; others see a text built from the
                // discount price.
                if (isVip) {
                    tvVipContent.text = "分享${mContext.getString(R.string.label_rmb_mark_shape, CommonUtils2.formatPrice(item.totalComm))}"
                } else {
                    tvVipContent.text = "送${CommonUtils2.formatPrice(item.itemDiscountPrice)}专享权益"
                }
                ItemTitleHelper.setVisible(gpVip, ShopTypeEnums.Companion.isGift(item.shopType))
                // Shown again explicitly because the offline branch below may have hidden it on
                // this recycled holder.
                ItemTitleHelper.setVisible(tvGoodsPrice, true)
                // Only itemOnlineStatus 0 counts as offline; null or any other value is online.
                // This block runs last, so it overrides the visibility set above; the delete
                // action is not hidden here.
                if (item.itemOnlineStatus == null || item.itemOnlineStatus != 0) {
                    ItemTitleHelper.setVisible(gpDisable, false)
                    ItemTitleHelper.setVisible(tvRecommendTop, true)
                    ItemTitleHelper.setVisible(tvRecommendWord, true)
                } else {
                    ItemTitleHelper.setVisible(gpDisable, true)
                    ItemTitleHelper.setVisible(tvGoodsPrice, false)
                    ItemTitleHelper.setVisible(tvMakeMoney, false)
                    ItemTitleHelper.setVisible(gpVip, false)
                    ItemTitleHelper.setVisible(tvMonthSellNumber, false)
                    ItemTitleHelper.setVisible(tvCouponMoney, false)
                    ItemTitleHelper.setVisible(tvDiscount, false)
                    ItemTitleHelper.setVisible(rlZYContent, false)
                    ItemTitleHelper.setVisible(tvRecommendTop, false)
                    ItemTitleHelper.setVisible(tvRecommendWord, false)
                }
                //init click
                helper.addOnClickListener(R.id.tvRecommendTop)
                        .addOnClickListener(R.id.tvRecommendWord)
                        .addOnClickListener(R.id.tvRecommendDelete)
                        .addOnClickListener(R.id.viewDisable)
                        .addOnClickListener(R.id.tvRecommendTop)
                        .addOnClickListener(R.id.tvRecommendWord)
            }

            // Date rows only set the collection date text.
            TYPE_DATE -> {
                helper.setText(R.id.tvDate, item.collectionDate)
            }

            // This type only inflates its layout; nothing is bound.
            TYPE_GUESS_YOU_LIKE -> {
            }
            else -> {
            }
        }
    }

    /**
     * Null or empty ids are ignored. No refresh is made, so a shown overlay stays until the row is
     * rebound.
     */
    fun removeSelectedId(id: String?) {
        if(PatchProxy.proxy(arrayOf(id),this,redirect,false,4760,arrayOf(String::class.java),Void.TYPE).isSupported){
            return
        }
        if (!TextUtils.isEmpty(id)) {
            selectedIds.remove(id!!)
        }
    }

    /**
     * The refresh happens only when something was removed, which avoids redrawing the whole list
     * when nothing changed.
     */
    fun clearSelectedIds() {
        if(PatchProxy.proxy(arrayOf<Any>(),this,redirect,false,4761,arrayOf<Class<*>>(),Void.TYPE).isSupported){
            return
        }
        if (selectedIds.size > 0) {
            selectedIds.clear()
            notifyDataSetChanged()
        }
    }

    /**
     * No refresh is made; rows collapse as they are next bound, when they read expandedIds again.
     */
    fun clearExpandedIds() {
        if(PatchProxy.proxy(arrayOf<Any>(),this,redirect,false,4762,arrayOf<Class<*>>(),Void.TYPE).isSupported){
            return
        }
        expandedIds.clear()
    }
}
