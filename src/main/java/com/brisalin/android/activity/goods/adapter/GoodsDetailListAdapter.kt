/*
 * Binds each GoodsModel to a full-page goods item: a picture banner, a struck-through original
 * price, the final price, a sales count, a coupon view, the commission, up to two sale tags, a
 * title with a shop mark, and bottom buttons. convert does all of this through one
 * ItemGoodsBinding built over the recycled item view. It calls initBanner and setDiscountPrice on
 * the way, then gives each clickable view a new GoodsDetailListActivity.AdapterBntOnClickListener
 * carrying the context, this adapter, the goods and the layout position at bind time. The buy
 * button's listener also sets isGotoBuy, the only state the adapter keeps across binds.
 */
package com.brisalin.android.activity.goods.adapter

import android.app.Activity
import android.graphics.Color
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.ImageSpan
import android.text.style.StrikethroughSpan
import android.view.View
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.brisalin.android.R
import com.brisalin.android.activity.account.utils.checkTouristStatus
import com.brisalin.android.activity.goods.GoodsDetailListActivity
import com.brisalin.android.activity.goods.help.GoodsDeatailHelp
import com.brisalin.android.activity.goods.help.GoodsHelp
import com.brisalin.android.activity.goods.view.DynamicHeightBanner
import com.brisalin.android.databinding.ItemGoodsBinding
import com.brisalin.android.model.type_enum.ShopTypeEnums
import com.brisalin.android.utils.CommonUtil
import com.brisalin.android.utils.RadiusBackgroundSpan
import com.brisalin.android.utils.SchemeUtil
import com.brisalin.android.view.GoodsDetailCouponView
import com.vellevan.base.goods.GoodsHelper
import com.vellevan.base.login_intercept.LoginExcessiveUtil
import com.vellevan.base.login_intercept.LoginResultCallBack
import com.vellevan.base.model.GoodsModel
import com.vellevan.base.utils.DigitalProcessingUtil

/**
 * The item layout id and the backing list go straight to BaseQuickAdapter, which calls convert for
 * each visible row.
 */
class GoodsDetailListAdapter(layoutResId: Int, data: MutableList<GoodsModel>?) :
    BaseQuickAdapter<GoodsModel, BaseViewHolder>(layoutResId, data) {

    //是否点击了立即购买
    var isGotoBuy: Boolean = false

    /**
     * Returns early when the holder has no view or the goods is null, so that row keeps whatever a
     * previous bind left on it.
     */
    override fun convert(helper: BaseViewHolder?, goods: GoodsModel?) {
        if (helper?.itemView == null || goods == null) {
            return
        }

        // The binding is rebuilt over the existing item view on every call rather than cached, so
        // every field below must be set again on each bind.
        val mBinding = ItemGoodsBinding.bind(helper.itemView)
        val vpBanner = mBinding.vpBanner
        val tvBannerIndex: TextView = mBinding.tvBannerIndex
        // The layout position is passed so the banner can use a larger top margin on the first row
        // only.
        initBanner(vpBanner, tvBannerIndex, goods, helper.layoutPosition)
        //原价
        val originalPriceB = SpannableStringBuilder()
        originalPriceB.append(
            mContext.getString(
                R.string.label_rmb_mark,
                CommonUtil.getNumber(goods.itemPrice)
            )
        )
        // The strike covers the text from the first ¥ to the end, so this needs the label_rmb_mark
        // result to contain a ¥.
        val strikethrough = StrikethroughSpan()
        originalPriceB.setSpan(
            strikethrough,
            originalPriceB.toString().indexOf("¥"),
            originalPriceB.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        mBinding.tvRobbed.text = originalPriceB
        //平台价格名称
        GoodsHelper.getInstance()
            .setPlatformNameFormat(mContext, mBinding.tvPlatformPriceText, goods.shopType)

        //到手价
        val tvItemPrice = mBinding.tvItemPrice
        setDiscountPrice(tvItemPrice, goods)
        //付款人数
        if (goods.itemSale > 0) {
            // Shown only when the goods has sales; hidden otherwise.
            mBinding.tvPayPeopleNum.visibility = View.VISIBLE
            // For shop types that isTB accepts, the sales count goes through
            // DigitalProcessingUtil.getTipCharacters; every other type shows the raw integer.
            val isTB = ShopTypeEnums.isTB(goods.shopType)
            if (isTB) {
                mBinding.tvPayPeopleNum.text = mContext.getString(
                    R.string.label_pay_people_num_goods_detail, DigitalProcessingUtil.getTipCharacters(
                        goods.itemSale
                    )
                )
            } else {
                mBinding.tvPayPeopleNum.text = mContext.getString(
                    R.string.label_pay_people_num_goods_detail, goods.itemSale.toString()
                )
            }

        } else {
            mBinding.tvPayPeopleNum.visibility = View.GONE
        }
        //优惠券
        mBinding.goodsDetailCouponView.bindDate(goods, object : GoodsDetailCouponView.CallBack{
            // The coupon view's buy action clicks the bottom buy button, so it runs the same
            // listener, including the one that sets isGotoBuy.
            override fun toBuy() {
                mBinding.tvBottomBuy.performClick()
            }
        })

        //预估收益
        if (goods.totalComm > 0) {
            // Shown only when totalComm is above zero; for example 3 shows "返¥" followed by
            // whatever CommonUtil.getNumber returns for 3.
            mBinding.tvCommission.visibility = View.VISIBLE
            mBinding.tvCommission.text = "返¥" + CommonUtil.getNumber(goods.totalComm)
        } else {
            mBinding.tvCommission.visibility = View.GONE
        }
        //标签
        if (!goods.saleTags.isNullOrEmpty()) {
            //标签1
            if (goods.saleTags[0].isNullOrBlank()) {
                // Tag views are hidden as well as shown in every branch, because a recycled row
                // may still show the previous item's tags.
                mBinding.tvSaleTag1.visibility = View.GONE
            } else {
                mBinding.tvSaleTag1.text = goods.saleTags[0] ?: ""
                mBinding.tvSaleTag1.visibility = View.VISIBLE
            }
            //标签2
            if (goods.saleTags.size > 1) {
                // The second tag is read only when the list has at least two entries, so a one-tag
                // list never indexes past its end.
                if (goods.saleTags[1].isNullOrBlank()) {
                    mBinding.tvSaleTag2.visibility = View.GONE
                } else {
                    mBinding.tvSaleTag2.text = goods.saleTags[1] ?: ""
                    mBinding.tvSaleTag2.visibility = View.VISIBLE
                }
            } else {
                mBinding.tvSaleTag2.visibility = View.GONE
            }
        } else {
            mBinding.tvSaleTag1.visibility = View.GONE
            mBinding.tvSaleTag2.visibility = View.GONE
        }

        //vip和自营商品做区分，收藏字眼变成分享
        if (GoodsHelp.getInstens().isZYGoods(goods.shopType) || GoodsHelp.getInstens()
                .isVipGoods(goods.shopType)
        ) {
            // Self-run and VIP shop types change the collection action into share; all other types
            // show the favorite state through the selector's selected flag and a matching label.
            mBinding.ivBottomCollection.setImageResource(R.mipmap.icon_share_black)
            mBinding.tvBottomCollection.setText(R.string.label_share)
        } else {
            mBinding.ivBottomCollection.setImageResource(R.drawable.selector_goods_detail_collection)
            mBinding.ivBottomCollection.isSelected = goods.isFavorite
            mBinding.tvBottomCollection.text = if (goods.isFavorite) "已收藏" else "收藏"
        }


        //商品描述
        //优先使用商品长标题
        val itemTitle = (if (TextUtils.isEmpty(goods.itemFullTitle)) goods.itemTitle else goods.itemFullTitle) ?: ""
        // An empty title leaves the name blank without shop marks; the bottom buttons and click
        // listeners are still bound.
        var builder = SpannableString(itemTitle)
        //店铺角标
        @DrawableRes
        val shopTypeIconRes =
            ShopTypeEnums.queryEnumByKeyAndJdSale(goods.shopType, goods.jdSale).icon
        // An icon value of -1 means the shop type has no drawable, so the code uses the text
        // prefix below instead.
        if (itemTitle.isNotEmpty() && shopTypeIconRes != -1) {
            val typeIcon = mContext.resources.getDrawable(shopTypeIconRes)
            typeIcon.setBounds(0, 0, typeIcon.intrinsicWidth, typeIcon.intrinsicHeight)
            val imgSpan = ImageSpan(typeIcon, ImageSpan.ALIGN_BASELINE)
            // The title gets two leading spaces: the first is replaced by the icon span, and the
            // second keeps a gap before the title text.
            builder = SpannableString("  $itemTitle")
            builder.setSpan(imgSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        } else if (itemTitle.isNotEmpty()) {
            // With no icon, a non-empty shopTypeDesc is written in front of the title and gets a
            // red rounded background span over exactly its own characters.
            val shopTypeName = goods.shopTypeDesc
            if (!TextUtils.isEmpty(shopTypeName)) {
                builder = SpannableString(shopTypeName + " " + itemTitle)
                val color = Color.parseColor("#FF4C4C")
                val radiusSpan =
                    RadiusBackgroundSpan(
                        color,
                        4
                    )
                builder.setSpan(radiusSpan, 0, shopTypeName.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                builder.setSpan(
                    builder, 0, shopTypeName.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }

        // For self-run and VIP goods both bottom buttons get fixed buy and add-to-cart labels,
        // each sized 16 times the density of a new TextPaint.
        if (GoodsHelp.getInstens().isZYGoods(goods.shopType) || GoodsHelp.getInstens()
                .isVipGoods(goods.shopType)
        ) {
            val textPaint = TextPaint()
            mBinding.tvBottomBuy.text = "立即购买"
            mBinding.tvBottomBuy.textSize = 16 * textPaint.density
            mBinding.tvBottomShare.text = "加入购物车"
            mBinding.tvBottomShare.textSize = 16 * textPaint.density
        } else {
            // A share label with the amount is used only when totalComm is at least 1 and
            // shareSelfBuyComm is positive; otherwise the plain share label is shown.
            if (null != goods.totalComm && goods.totalComm >= 1) {
                if (goods.shareSelfBuyComm > 0) {
                    val price = SpannableStringBuilder()
                    price.append(
                        mContext.getString(
                            R.string.button_share_profit,
                            CommonUtil.getNumber(goods.shareSelfBuyComm)
                        )
                    )
                    // A 16dp size span runs from two characters before the first ¥ to the end, so
                    // the label needs a ¥ with at least two characters before it.
                    val strikethrough = AbsoluteSizeSpan(16, true)
                    price.setSpan(
                        strikethrough,
                        price.toString().indexOf("¥") - 2,
                        price.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    mBinding.tvBottomShare.text = price
                } else {
                    mBinding.tvBottomShare.text = mContext.getString(R.string.button_now_share)
                }
            } else {
                // Only this branch resets the share text size, to 16.
                mBinding.tvBottomShare.textSize = 16F
                mBinding.tvBottomShare.text = mContext.getString(R.string.button_now_share)
            }

            // For tourist status the buy and share labels set just above are overwritten with
            // plain buy and share text at 16 times density.
            if (checkTouristStatus()) {
                val textPaint = TextPaint()
                mBinding.tvBottomBuy.text = "立即购买"
                mBinding.tvBottomBuy.textSize = 16 * textPaint.density
                mBinding.tvBottomShare.text = "立即分享"
                mBinding.tvBottomShare.textSize = 16 * textPaint.density
            }
        }

        // This runs after all the label branches, so anything it writes to tvBottomBuy is not
        // overwritten by them in this bind.
        goods.setBuySave(mContext, mBinding.tvBottomBuy)

        // The title is set only after the shop-type branches have finished building it; an empty
        // title leaves the name blank.
        mBinding.tvGoodsName.text = builder


        //原价
        mBinding.tvRobbed.setOnClickListener(
            GoodsDetailListActivity.AdapterBntOnClickListener(
                mContext,
                this,
                goods,
                helper.layoutPosition
            )
        )
        //平台价格名称
        mBinding.tvPlatformPriceText.setOnClickListener(
            GoodsDetailListActivity.AdapterBntOnClickListener(
                mContext,
                this,
                goods,
                helper.layoutPosition
            )
        )
        //到手价
        mBinding.tvItemPrice.setOnClickListener(
            GoodsDetailListActivity.AdapterBntOnClickListener(
                mContext,
                this,
                goods,
                helper.layoutPosition
            )
        )
        //商品标题
        mBinding.tvGoodsName.setOnClickListener(
            GoodsDetailListActivity.AdapterBntOnClickListener(
                mContext,
                this,
                goods,
                helper.layoutPosition
            )
        )
        //跳转详情
        mBinding.ivToGoodsDetail.setOnClickListener(
            GoodsDetailListActivity.AdapterBntOnClickListener(
                mContext,
                this,
                goods,
                helper.layoutPosition
            )
        )
        //付款人数
        mBinding.tvPayPeopleNum.setOnClickListener(
            GoodsDetailListActivity.AdapterBntOnClickListener(
                mContext,
                this,
                goods,
                helper.layoutPosition
            )
        )
        //详情
        mBinding.tvToDetails.setOnClickListener(
            GoodsDetailListActivity.AdapterBntOnClickListener(
                mContext,
                this,
                goods,
                helper.layoutPosition
            )
        )
        //底部   收藏（或分享）
        mBinding.viewBottomCollectionAndShare.setOnClickListener(
            GoodsDetailListActivity.AdapterBntOnClickListener(
                mContext,
                this,
                goods,
                helper.layoutPosition
            )
        )
        //底部  分享  加入购物车
        mBinding.tvBottomShare.setOnClickListener(
            GoodsDetailListActivity.AdapterBntOnClickListener(
                mContext,
                this,
                goods,
                helper.layoutPosition
            )
        )
        //底部  购买
        mBinding.tvBottomBuy.setOnClickListener(
            GoodsDetailListActivity.AdapterBntOnClickListener(
                mContext,
                this,
                goods,
                helper.layoutPosition, method = {
                    isGotoBuy = true
                }
            )
        )
        //常见问题
        mBinding.ivQuestion.setOnClickListener(
            GoodsDetailListActivity.AdapterBntOnClickListener(
                mContext,
                this,
                goods,
                helper.layoutPosition
            )
        )
    }

    /**
     * Works only when the context is an Activity, and goes through the login check first. After a
     * successful login it records the "升级VIP" event and opens the goods' hintUrl through
     * SchemeUtil.
     */
    private fun toUpVip(goodsModel: GoodsModel?) {
        if (mContext is Activity) {
            val activity = mContext as Activity
            LoginExcessiveUtil.toLoginPage(object : LoginResultCallBack() {
                override fun haveLogin() {
                    super.haveLogin()
                    GoodsDeatailHelp.getInstens().dot("升级VIP")
                    SchemeUtil.schemePage(activity, goodsModel?.hintUrl, null)
                }
            })
        }
    }

    /**
     * 轮播图
     */
    private fun initBanner(
        vpBanner: DynamicHeightBanner,
        tvBannerIndex: TextView,
        goods: GoodsModel?,
        position: Int?
    ) {
        // A null goods leaves the banner as it was last bound.
        if (goods == null){
            return
        }
        // The cast needs the banner's parent to be a ConstraintLayout; the margin is set on every
        // bind so recycled rows do not keep the first row's margin.
        val pa: ConstraintLayout.LayoutParams = vpBanner.layoutParams as ConstraintLayout.LayoutParams
        // Row 0 is pushed down by the status bar height; every other row gets a 12dp gap.
        if (position != null && position == 0) {
            pa.topMargin = CommonUtil.getStatusBarHeight(mContext)
        } else {
            pa.topMargin = CommonUtil.dip2px(12f)
        }
        val pics: MutableList<String>
        // When the goods has no picture list, the banner shows one image: itemPicUrl, or
        // guidePicUrl if itemPicUrl is empty.
        if (goods.pics == null || goods.pics.size < 1) {
            pics = ArrayList()
            pics.add(if (TextUtils.isEmpty(goods.itemPicUrl)) goods.guidePicUrl else goods.itemPicUrl)
        } else {
            pics = goods.pics
        }
        // Tapping an image opens the goods details at the tapped index; both casts need mContext
        // to be an Activity.
        vpBanner.loadImages(pics, mContext as Activity, object: DynamicHeightBanner.ImageOnClickListener {
            override fun imageOnClick(position: Int, images: MutableList<String>?) {
                GoodsHelp.getInstens()
                    .upGoodsDetails(mContext as Activity, goods, position)
            }
        })
        // The index TextView is handed to the banner, which then owns updating it.
        vpBanner.setIndexText(tvBannerIndex)
    }

    //到手价
    private fun setDiscountPrice(tvItemPrice: TextView, goods: GoodsModel) {
        // Formats finalPrice into label_goods_detail_price and sizes only the first character at
        // 16dp, leaving the rest of the label at the view's own size.
        val priceB = SpannableStringBuilder()
        priceB.append(
            mContext.getString(
                R.string.label_goods_detail_price,
                CommonUtil.getNumber(goods.finalPrice)
            )
        )
        val strikethrough = AbsoluteSizeSpan(16, true)
        priceB.setSpan(
            strikethrough,
            0,
            1,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        tvItemPrice.text = priceB
    }

}
