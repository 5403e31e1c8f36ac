/*
 * Shows one recommended item as a card, or hides the card when there is nothing valid to show. The
 * binding is inflated once at construction, and setData fills it from goodsModel and sets its
 * click actions. oldGoodsModel is never displayed and only feeds the analytics events. Each
 * setData call that passes its checks logs an exposure event and replaces the earlier click
 * listeners. Clicks log an event and then run the caller's callbacks.
 */
package com.brisalin.android.activity.home.view

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import com.brisalin.android.R
import com.brisalin.android.databinding.LayoutNonCpsRecommendBinding
import com.brisalin.android.dot.DotLog
import com.brisalin.android.utils.CommonUtil
import com.brisalin.android.utils.SchemeUtil
import com.brisalin.android.utils.onClick
import com.vellevan.base.goods.GoodsHelper
import com.vellevan.base.model.GoodsModel
import com.vellevan.base.utils.ExpandKtUtil

class NonCpsRecommendView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Assigned once in init and never cleared, so the safe calls below only guard against the
     * nullable type.
     */
    private var binding: LayoutNonCpsRecommendBinding? = null

    init {
        // Inflated with this view as parent and attached at once, so the views exist before any
        // setData call.
        binding = LayoutNonCpsRecommendBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Decides visibility from its checks, then fills the card and sets the click actions. activity
     * is used only for the checks. The three lambdas are stored in the click listeners and run
     * later, not during this call.
     */
    fun setData(
        activity: Activity?, clipboardContent: String?, oldGoodsModel: GoodsModel, goodsModel: GoodsModel?, onClickMoreRecommend: () -> Unit, onClickBy: (GoodsModel) -> Unit, onClickDetail: (GoodsModel) -> Unit
    ) {
        // Any failed condition, such as a null recommendation, a finishing or destroyed activity,
        // or an Activity that is not a FragmentActivity, leads to the hide branch at the end.
        if (goodsModel != null && activity != null && !activity.isFinishing && !activity.isDestroyed && activity is FragmentActivity) {
            // Both the inflated root and this view are shown again, because the else branch hides
            // both and the view may be bound more than once.
            binding?.root?.let { ExpandKtUtil.setVisible(it, true) }
            ExpandKtUtil.setVisible(this, true)

            // Exposure event. Plain keys describe the original item and tj_ keys describe the
            // recommended one. Missing values become "" or 0, so the event is still sent when
            // fields are null.
            DotLog().setEventName("show_newambush_recommend_goods")
                .add("title", clipboardContent ?: "")
                .add("shop_type", oldGoodsModel.shopType ?: "")
                .add("discount_amount", oldGoodsModel.noneCpsSubsidyTag ?: "")
                .add("item_id", if (oldGoodsModel.itemId.isNullOrBlank()) "" else oldGoodsModel.itemId)
                .add("price", oldGoodsModel.itemPrice)
                .add("discount", if (oldGoodsModel.coupon == null) 0 else oldGoodsModel.coupon.couponMoney)
                .add("rate", oldGoodsModel.rate ?: 0)
                .add("item_title", if (TextUtils.isEmpty(oldGoodsModel.itemTitle)) "" else oldGoodsModel.itemTitle)
                .add("shop_type", oldGoodsModel.shopType)
                .add("pvid", if (TextUtils.isEmpty(oldGoodsModel.pvId)) "" else oldGoodsModel.pvId)
                .add("tj_shop_type", goodsModel.shopType ?: "")
                .add("tj_item_id", goodsModel.itemId ?: "")
                .add("tj_item_title", goodsModel.titleStr ?: "")
                .add("tj_rate", goodsModel.rate ?: 0)
                .add("adjustamount", goodsModel.adjustAmount ?: 0)
                .add("subsidyamount", goodsModel.subsidyAmount)
                .add("savingmoney", goodsModel.savingMoney ?: 0)
                .add("subsidytag", goodsModel.subsidyTag)
                .add("tj_price", goodsModel.itemPrice)
                .add("trackFrom", goodsModel.trackFrom ?: "")
                .commit()

            binding?.tvNonCpsSaveMoney?.setText(goodsModel.similarRecommendSaveMoneyStr)
            binding?.ivElseGoodsImage?.let {
                // A null URL becomes an empty string. The same placeholder image is used while
                // loading and on failure.
                Glide.with(context).load(goodsModel.itemPicUrl ?: "").placeholder(R.mipmap.image_placeholder).error(R.mipmap.image_placeholder).into(it)
            }
            binding?.tvElseTitle?.text = goodsModel.itemTitle ?: ""
            GoodsHelper.getInstance().setGoodsTitle(context, binding?.tvElseShopName, goodsModel.shopName ?: "", goodsModel.shopType ?: "")
            // finalPrice is formatted by CommonUtil.getNumber, not shown raw.
            binding?.tvElsePrice?.text = CommonUtil.getNumber(goodsModel.finalPrice)
            // A blank description clears the text, so text from an earlier setData call does not
            // stay on screen.
            if (goodsModel.priceDesc.isNullOrBlank()) {
                binding?.inHands?.text = ""
            } else {
                binding?.inHands?.text = goodsModel.priceDesc ?: ""
            }

            // The redirect URL picks the button. Without it, the first label is shown and the
            // click goes to onClickBy with the recommended item. With it, the second label is
            // shown and the click opens the URL.
            if (goodsModel.similarRecommendRedirectUrl.isNullOrBlank()) {
                binding?.tvElseSee?.text = "去看看"
                binding?.layoutSee?.onClick {
                    // Click event with the same fields as the exposure event. The fields are read
                    // from the captured models when the click happens. tj_btn_txt records which
                    // label the user tapped.
                    DotLog().setEventName("click_newambush_recommend_goods")
                        .add("title", clipboardContent ?: "")
                        .add("shop_type", oldGoodsModel.shopType ?: "")
                        .add("discount_amount", oldGoodsModel.noneCpsSubsidyTag ?: "")
                        .add("item_id", if (oldGoodsModel.itemId.isNullOrBlank()) "" else oldGoodsModel.itemId)
                        .add("price", oldGoodsModel.itemPrice)
                        .add("discount", if (oldGoodsModel.coupon == null) 0 else oldGoodsModel.coupon.couponMoney)
                        .add("rate", oldGoodsModel.rate ?: 0)
                        .add("item_title", if (TextUtils.isEmpty(oldGoodsModel.itemTitle)) "" else oldGoodsModel.itemTitle)
                        .add("shop_type", oldGoodsModel.shopType)
                        .add("pvid", if (TextUtils.isEmpty(oldGoodsModel.pvId)) "" else oldGoodsModel.pvId)
                        .add("tj_shop_type", goodsModel.shopType ?: "")
                        .add("tj_item_id", goodsModel.itemId ?: "")
                        .add("tj_item_title", goodsModel.titleStr ?: "")
                        .add("tj_rate", goodsModel.rate ?: 0)
                        .add("tj_price", goodsModel.itemPrice)
                        .add("adjustamount", goodsModel.adjustAmount ?: 0)
                        .add("subsidyamount", goodsModel.subsidyAmount)
                        .add("savingmoney", goodsModel.savingMoney ?: 0)
                        .add("subsidytag", goodsModel.subsidyTag)
                        .add("tj_btn_txt", "去看看")
                        .add("trackFrom", goodsModel.trackFrom ?: "")
                        .commit()

                    onClickBy.invoke(goodsModel)
                }
            } else {
                binding?.tvElseSee?.text = "更多同款推荐"
                binding?.layoutSee?.onClick {
                    // Same click event as in the other branch, except tj_btn_txt holds this
                    // branch's label.
                    DotLog().setEventName("click_newambush_recommend_goods")
                        .add("title", clipboardContent ?: "")
                        .add("shop_type", oldGoodsModel.shopType ?: "")
                        .add("discount_amount", oldGoodsModel.noneCpsSubsidyTag ?: "")
                        .add("item_id", if (oldGoodsModel.itemId.isNullOrBlank()) "" else oldGoodsModel.itemId)
                        .add("price", oldGoodsModel.itemPrice)
                        .add("discount", if (oldGoodsModel.coupon == null) 0 else oldGoodsModel.coupon.couponMoney)
                        .add("rate", oldGoodsModel.rate ?: 0)
                        .add("item_title", if (TextUtils.isEmpty(oldGoodsModel.itemTitle)) "" else oldGoodsModel.itemTitle)
                        .add("shop_type", oldGoodsModel.shopType)
                        .add("pvid", if (TextUtils.isEmpty(oldGoodsModel.pvId)) "" else oldGoodsModel.pvId)
                        .add("tj_shop_type", goodsModel.shopType ?: "")
                        .add("tj_item_id", goodsModel.itemId ?: "")
                        .add("tj_item_title", goodsModel.titleStr ?: "")
                        .add("tj_rate", goodsModel.rate ?: 0)
                        .add("tj_price", goodsModel.itemPrice)
                        .add("adjustamount", goodsModel.adjustAmount ?: 0)
                        .add("subsidyamount", goodsModel.subsidyAmount)
                        .add("savingmoney", goodsModel.savingMoney ?: 0)
                        .add("subsidytag", goodsModel.subsidyTag)
                        .add("tj_btn_txt", "更多同款推荐")
                        .add("trackFrom", goodsModel.trackFrom ?: "")
                        .commit()

                    // Navigation to the redirect URL starts before the caller's callback runs.
                    // onClickBy is not called on this path.
                    SchemeUtil.schemePage(context, goodsModel.similarRecommendRedirectUrl)
                    onClickMoreRecommend.invoke()
                }
            }

            // A tap on the content area always goes to onClickDetail, whichever button branch was
            // taken.
            binding?.layoutElseContent?.onClick {
                onClickDetail.invoke(goodsModel)
            }
        } else {
            // Both the root and this view are hidden, so an earlier valid binding does not stay
            // visible. Its click listeners are left in place.
            binding?.root?.let { ExpandKtUtil.setVisible(it, false) }
            ExpandKtUtil.setVisible(this, false)
        }
    }
}
