/*
 * Binds GoodsModel entries into search result rows of item_search_publish for a list hosted in a
 * Fragment. An entry whose isBeSearchResult is false shows only the no-result placeholder. Any
 * other entry fills in a square product image, title, optional subtitle, shop, sales count, styled
 * price, coupon, commission and badges. The image side length is computed once in init from the
 * screen width and reused for both the view size and the CDN image request. Because rows are
 * recycled, each convert call sets the visibility of every optional view in both branches.
 */
package com.brisalin.android.activity.search.adapter

import android.os.Build
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.facebook.drawee.view.SimpleDraweeView
import com.brisalin.android.R
import com.brisalin.android.model.type_enum.ShopTypeEnums
import com.brisalin.android.utils.CommonUtil
import com.brisalin.android.utils.FrescoUtil
import com.vellevan.base.model.GoodsModel
import com.vellevan.base.utils.DigitalProcessingUtil
import com.vellevan.base.utils.glide.GlideUtils

class FindSearchPublishAdapter(list: List<GoodsModel>, context: Fragment) :
    BaseQuickAdapter<GoodsModel, BaseViewHolder>(R.layout.item_search_publish, list) {

    /**
     * Host fragment. Its activity supplies the screen size in init, and it also provides string
     * resources and the Glide lifecycle for rows.
     */
    var mcontext: Fragment = context

    /**
     * Side length in pixels of the square product image, fixed for the adapter's lifetime, or 0 if
     * the screen size could not be read.
     */
    var imageWidth: Int

    init {
        val windowsize = CommonUtil.getScreenProperty(mcontext.activity)
        // 34% of the screen width, truncated: a 1080 px wide screen gives 367.2, so 367.
        imageWidth = if (windowsize != null) (windowsize.x * 0.34f).toInt() else 0
    }


    override fun convert(helper: BaseViewHolder, data: GoodsModel) {
        val imageView = helper.getView<SimpleDraweeView>(R.id.item_image_iv)
        val shopName = helper.getView<TextView>(R.id.shop_tv)
        val describeTv = helper.getView<TextView>(R.id.describe_tv)
        val commission = helper.getView<TextView>(R.id.commission)
        val title = helper.getView<TextView>(R.id.title)
        val sale = helper.getView<TextView>(R.id.sale)
        val discountPriceTv = helper.getView<TextView>(R.id.discount_price)
        val couponMoneyTv = helper.getView<TextView>(R.id.coupon_money)
        val priceHintTv = helper.getView<TextView>(R.id.price_hint_tv)
        val qwView = helper.getView<LinearLayout>(R.id.qw_view)
        val ivRecommd = helper.getView<ImageView>(R.id.iv_recommd)
        val noSearchResultView = helper.getView<LinearLayout>(R.id.no_search_result_view)
        val rootView = helper.getView<RelativeLayout>(R.id.root_view)
        val detailsErrorView = helper.getView<RelativeLayout>(R.id.details_error_view)
        val ivGuessBuy = helper.getView<ImageView>(R.id.iv_guess_buy)
        val vDivide2 = helper.getView<View>(R.id.v_divide2)
        val ivAdd = helper.getView<ImageView>(R.id.ivAdd)

        rootView.visibility = View.GONE
        describeTv.visibility = View.VISIBLE
        if (!data.isBeSearchResult) {
            rootView.visibility = View.GONE
            noSearchResultView.visibility = View.VISIBLE
        } else {
            rootView.visibility = View.VISIBLE
            noSearchResultView.visibility = View.GONE
            // Changing width and height on the existing layout params makes the image square at
            // imageWidth in every result row.
            imageView.layoutParams.width = imageWidth
            imageView.layoutParams.height = imageWidth
            // API 23 and above load through Fresco, and older versions through Glide; both pass
            // the guide picture first and the item picture second, each resized on the CDN to the
            // same square.
            if (Build.VERSION.SDK_INT > 22) {
                FrescoUtil.url(
                    imageView,
                    CommonUtil.getImageForCDN(
                        data.guidePicUrl,
                        imageWidth,
                        imageWidth,
                        1.0f,
                        true
                    ),
                    CommonUtil.getImageForCDN(
                        data.itemPicUrl,
                        imageWidth,
                        imageWidth,
                        1.0f,
                        true
                    )
                )
            } else {
                GlideUtils.with(null, mcontext)
                    .setImagUrl(
                        CommonUtil.getImageForCDN(
                            data.guidePicUrl,
                            imageWidth,
                            imageWidth,
                            1.0f,
                            true
                        ),
                        CommonUtil.getImageForCDN(
                            data.itemPicUrl,
                            imageWidth,
                            imageWidth,
                            1.0f,
                            true
                        )
                    )
                    .into(imageView as ImageView)
            }

            val shopType: String = data.shopType
            // Only XMYP shops with a non-empty subtitle show the description line, and the title
            // then takes one line; otherwise the title gets two lines.
            if (ShopTypeEnums.isXMYP(shopType) && !TextUtils.isEmpty(data.subTitle)) {
                describeTv.visibility = View.VISIBLE
                title.setLines(1)
                describeTv.text = data.subTitle
            } else {
                describeTv.visibility = View.GONE
                title.setLines(2)
            }

            if (title != null) {
                // The full title is preferred, and the short itemTitle is used when the full one
                // is null or empty.
                title.text = if (!TextUtils.isEmpty(data.itemFullTitle)) data.itemFullTitle else data.itemTitle
            }

            if (!TextUtils.isEmpty(data.shopName)) {
                shopName.visibility = View.VISIBLE
                shopName.text = data.shopName
                // The icon depends on both the shop type and jdSale; the right, top and bottom
                // drawables are cleared.
                shopName.setCompoundDrawables(
                    CommonUtil.getDrawable(
                        ShopTypeEnums.queryHotMaterialIconWithoutDefault(
                            data.shopType,
                            data.jdSale
                        )
                    ), null, null, null
                )
            } else {
                shopName.visibility = View.GONE
            }

            // Zero or negative sales hide the label. Taobao-type shops format the count with
            // getTipCharacters, and others with getSaleNumber.
            if (data.itemSale > 0) {
                sale.visibility = View.VISIBLE
                sale.text = if (ShopTypeEnums.isTB(data.shopType)) mContext.getString(R.string.label_saled_num, DigitalProcessingUtil.getTipCharacters(data.itemSale)) else mcontext.getString(R.string.label_saled_num, CommonUtil.getSaleNumber(data.itemSale))
            } else {
                sale.visibility = View.GONE
            }

            // Large integer part, small currency mark and decimals
            val priceBuilder = SpannableStringBuilder().apply {
                // Sizes are in dp because the second span argument is true. For a six-character
                // result with the dot at index 3, index 0 gets 12, indices 1 to 5 get 20, and
                // indices 4 to 5 also carry 12.
                append(mcontext.getString(R.string.label_rmb_mark, CommonUtil.getNumber(data.finalPrice)))
                setSpan(AbsoluteSizeSpan(20, true), 1, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                setSpan(AbsoluteSizeSpan(12, true), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                if (toString().contains(".")) {
                    setSpan(AbsoluteSizeSpan(12, true), toString().indexOf(".") + 1, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
            discountPriceTv.text = priceBuilder

            val spannableStringBuilder = SpannableStringBuilder()
            priceHintTv.text = com.vellevan.base.utils.CommonUtil.getPriceHint()
            if (data.couponAvailable()) {
                spannableStringBuilder.append(mcontext.getString(R.string.label_rmb_detail_mark, CommonUtil.getNumber(data.couponAmount)))
                couponMoneyTv.text = spannableStringBuilder
                couponMoneyTv.visibility = View.VISIBLE
            } else {
                couponMoneyTv.visibility = View.GONE
            }

            // INVISIBLE rather than GONE keeps the space of the commission view when there is no
            // positive commission.
            if (data.totalComm != null && data.totalComm!! > 0) {
                commission.visibility = View.VISIBLE
                commission.text = mcontext.getString(R.string.label_rmb_back_shape, CommonUtil.getNumber(data.totalComm))
            } else {
                commission.visibility = View.INVISIBLE
            }
            // A match equal to 1 shows the recommend badge, and any other value hides it.
            if (data.match == 1) {
                ivRecommd.visibility = View.VISIBLE
            } else {
                ivRecommd.visibility = View.GONE
            }
            // The second divider appears only on the row at adapter position 0.
            if (helper.adapterPosition == 0) {
                vDivide2.visibility = View.VISIBLE
            }else{
                vDivide2.visibility = View.GONE
            }

            // This runs after the recommend badge is set. For Taobao-type entries flagged
            // isTklGood, the guess-buy badge and the red-bordered card replace that badge; the
            // else branch restores the plain background but leaves the recommend badge as set
            // above.
            if(ShopTypeEnums.isTB(data.shopType) && data.isTklGood){
                detailsErrorView.setBackgroundResource(R.drawable.shape_rect_solid_ffffff_r8_stroke_ff2626_2dp)
                ivGuessBuy.visibility = View.VISIBLE
                ivRecommd.visibility = View.GONE
            }else{
                detailsErrorView.setBackgroundResource(R.drawable.shape_rect_solid_ffffff_r8)
                ivGuessBuy.visibility = View.GONE
            }

        }
        // Registered for every row, including no-result rows; taps on ivAdd go to the adapter's
        // item child click listener.
        helper.addOnClickListener(R.id.ivAdd)
    }
}
