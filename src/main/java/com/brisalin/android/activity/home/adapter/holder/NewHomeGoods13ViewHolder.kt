/*
 * Binds one goods card in the feed to a GoodsModel. Each bindData call sets the card's width and
 * fills in the square image, the corner tag, the title with a shop icon, a struck-through original
 * price and the final price. It also logs an exposure event and installs a click handler that logs
 * a click and then opens the goods. The model's isPostLog flag is the state kept between binds.
 * Because the flag lives on the model, not the holder, a reused holder showing the same model does
 * not log the exposure again.
 */
package com.brisalin.android.activity.home.adapter.holder

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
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
import com.vellevan.base.utils.CenterImSpan
import com.vellevan.base.utils.CommonUtil

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

//新版商品瀑布流
class NewHomeGoods13ViewHolder(private val activity: FragmentActivity?, view: View) : ViewHolder<GoodsModel>(view) {

    /**
     * Created lazily, so the jump helper is only built on the first click and is then reused by
     * every later click on this holder.
     */
    private val mDirectlyOpenAppUtil: DirectlyOpenAppUtil by lazy { DirectlyOpenAppUtil() }

    /**
     * itemWidth sets both the card width and the image side length, so a 360 px item gives a
     * 360×360 image.
     */
    override fun bindData(context: Context, model: GoodsModel, itemWidth: Int, pos: Int) {
        val mItemViewConstraintLayout = getView<ConstraintLayout>(R.id.item_view)
        val mItemWidth = itemWidth
        val mMainIv = getView<ImageView>(R.id.ivGoodsImg)
        val mLeftTopIv = getView<ImageView>(R.id.ivTags)
        val mTitleTV = getView<TextView>(com.vellevan.res.R.id.tvTitle)
        val mOriginalPriceTv = getView<TextView>(R.id.tvOriginalPrice)
        val mFinalPriceTv = getView<TextView>(R.id.item_now_price_tv)

        // The width is applied only when layout params already exist; otherwise the card keeps its
        // inflated width.
        mItemViewConstraintLayout.layoutParams?.let { params ->
            params.width = mItemWidth
        }
        // Called on every bind, but the isPostLog check inside lets only the first bind of a model
        // log the exposure.
        exposureBuriedPoint(model, pos)
        setMainImage(context, model, mMainIv, mItemWidth)
        setLeftTopMark(context, model, mLeftTopIv)
        setGoodsTitle(context, mTitleTV, model)
        setOriginalPrice(context, mOriginalPriceTv, model)
        setDiscountPrice(CommonUtil.getNumber(model.finalPrice), mFinalPriceTv)
        // The handler uses the model and pos from this bind, so the click event reports the
        // position the card had when it was last bound.
        mItemViewConstraintLayout.onClick {
            val itemIdStr = model.getItemIdStrD()
            val itemTitle = model.getItemTitleD()
            val pvId = model.getPvidD()
            val boutiqueType = model.getArtificialD()
            val shopType = model.getShopTypeD()
            DotLog().setEventName("click_homepage_choice_goods")
                    .add("pvid", pvId) //浏览唯一标识,
                    .add("location", pos)//商品位置,
                    .add("choice_type", boutiqueType) //精选类型
                    .add("choice_version", model.version) //精选版本
                    .add("item_id", itemIdStr) //商品id
                    .add("shop_type", shopType)
                    .add("item_title", itemTitle) //item_title 商品
                    .add("jumpType", model.jumpType)   //跳转类型
                    .add("url", "") //商品链接
                    .commit()
            // Navigation runs after the click event is committed; the activity passed in may be
            // null, as the constructor allows.
            mDirectlyOpenAppUtil.goodsModelJumpType(activity, context, model)
        }
    }

    private fun exposureBuriedPoint(data: GoodsModel, position: Int) {
        // The flag is set on the main thread before the log starts, so a rebind that comes
        // before the commit does not log the same exposure again.
        if (data.isPostLog == false) {
            data.isPostLog = true
            // The event is built and committed on the IO dispatcher in GlobalScope, so it is not
            // tied to this holder or the screen's lifecycle.
            GlobalScope.launch(Dispatchers.IO) {
                val itemIdStr = data.getItemIdStrD()
                val itemTitle = data.getItemTitleD()
                val shopType = data.getShopTypeD()
                val pvId = data.getPvidD()
                val boutiqueType = data.getArtificialD()
                DotLog().setEventName("show_homepage_choice_goods")
                        .add("location", position)//商品位置,
                        .add("choice_type", boutiqueType) //精选类型
                        .add("choice_version", data.version) //精选版本
                        .add("item_id", itemIdStr) //商品id
                        .add("item_title", itemTitle) //item_title 商品
                        .add("shop_type", shopType) //商品平台
                        .add("pvid", pvId) //pvid
                        .add("jumpType", data.jumpType)   //跳转类型
                        .add("url", "") //商品链接
                        .commit()
                data.isPostLog = true
            }
        }
    }

    private fun setMainImage(context: Context, data: GoodsModel, mMainIv: ImageView?, itemWidth: Int) {
        if (null == mMainIv) {
            return
        }
        // Setting the height to itemWidth makes the image square, matching the square size asked
        // of the CDN below.
        mMainIv.layoutParams.height = itemWidth
        val imageForCDN = CommonUtil.getImageForCDN(data.guidePicUrl, itemWidth, itemWidth, 1f, true)
        // The placeholder shows while loading and also on failure, including when no CDN address
        // is produced and an empty string is loaded.
        Glide.with(context).load(imageForCDN ?: "").placeholder(R.mipmap.image_placeholder).error(R.mipmap.image_placeholder).into(mMainIv)
    }

    private fun setLeftTopMark(context: Context, data: GoodsModel, mLeftTopIv: ImageView?) {
        if (null == mLeftTopIv) {
            return
        }
        // An empty or null tag address hides the view, so a recycled holder does not keep the
        // previous item's tag.
        if (data.leftTopMarkerUrl.isNullOrEmpty()) {
            mLeftTopIv.setVisible(false)
        } else {
            mLeftTopIv.setVisible(true)
            Glide.with(context).load(data.leftTopMarkerUrl ?: "").into(mLeftTopIv)
        }
    }

    private fun setGoodsTitle(context: Context, mTitleTV: TextView?, data: GoodsModel) {
        val title = data.titleStr
        val shopReslocal = ShopTypeEnums.queryEnumByKeyAndJdSale(data.shopType, data.jdSale).icon
        val titleSpan = SpannableStringBuilder()
        // Two spaces go in front of the title: the first is covered by the shop icon span (0 to
        // 1), and the second keeps a gap before the text.
        titleSpan.append("  ")
        titleSpan.append(title ?: "")

        val drawable = context.getDrawable(shopReslocal)
        if (drawable != null && titleSpan.length > 0) {
            // 设置图片大小属性的
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
            titleSpan.setSpan(CenterImSpan(drawable), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        mTitleTV?.text = titleSpan
    }


    private fun setOriginalPrice(context: Context, mOriginalPriceTv: TextView?, data: GoodsModel) {
        val priceSpan = SpannableStringBuilder()
        val price = context.getString(R.string.label_rmb_mark, CommonUtil.getNumber(data.itemPrice))
        priceSpan.append(price)
        val mDeleteLineSpan: StrikethroughSpan = StrikethroughSpan()
        // The strikethrough runs from the yuan sign to the end, so the mark and the number are
        // both crossed out.
        priceSpan?.setSpan(mDeleteLineSpan, priceSpan.toString().indexOf("\u00a5"), priceSpan.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        mOriginalPriceTv?.text = priceSpan
    }

    private fun setDiscountPrice(finalPrice: String, mFinalPriceTv: TextView?) {
        try {
            val mPriceFinalSpan = SpannableStringBuilder(finalPrice)
            val index = finalPrice.indexOf(".")
            // For "12.50", index is 2, so ".50" is shown at 12dp and "12" keeps the view's size.
            // Without a dot, or with a leading dot, the text is left unscaled.
            if (index > 0) {
                mPriceFinalSpan.setSpan(AbsoluteSizeSpan(12, true), index, finalPrice.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            mFinalPriceTv?.text = mPriceFinalSpan
        } catch (e: java.lang.Exception) {
            // If building the span throws, the plain price string is shown without resizing.
            mFinalPriceTv?.text = finalPrice
        }
    }
}
