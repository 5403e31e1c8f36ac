/*
 * Binds a GifGoodsModel to a goods card whose main image is an animated GIF. A static cover sits
 * on top until the GIF is ready. bindData sizes the card and calls setMainImage for the cover/GIF
 * pair. It then toggles the tag and title rows, loads a small goods image with a fallback URL, and
 * uses setDiscountPrice to render the final price with a smaller decimal part. The shared options
 * field gives center-crop and placeholder/error images to the cover and to the fallback
 * small-image request.
 */
package com.brisalin.android.activity.home.adapter.holder

import android.content.Context
import android.graphics.Paint
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.brisalin.android.R
import com.brisalin.android.model.type_enum.ShopTypeEnums
import com.vellevan.base.goods.holder.ViewHolder
import com.vellevan.base.model.response.GifGoodsModel
import com.vellevan.base.utils.CommonUtil
import com.vellevan.base.utils.DigitalProcessingUtil
import com.vellevan.base.utils.ExpandKtUtil

class GifGoodsViewHolder(view: View) : ViewHolder<GifGoodsModel>(view) {
    /**
     * These options are built once per holder and reused by every bind.
     */
    private val options =
        RequestOptions().centerCrop().placeholder(R.mipmap.image_placeholder).error(R.mipmap.image_placeholder)

    override fun bindData(context: Context, model: GifGoodsModel, itemWidth: Int) {
        val mGoodsLayout = getView(R.id.clItemView) as ConstraintLayout
        val itemImageIv = getView(R.id.rivMainImage) as ImageView
        val rivCover = getView(R.id.rivCover) as ImageView
        val tvTags = getView(R.id.tvTags) as TextView
        val layoutNewerTag = getView(R.id.layoutNewerTag) as LinearLayout//新手标签布局
        val itemTitleTV = getView(R.id.tvGoodsTitle) as TextView   //商品标题
        val itemImageTV = getView(R.id.ivShowSmallImg) as ImageView    //商品小图标
        val itemNowPriceTv = getView(R.id.tvFinalPrice) as TextView
        val tvPeopleCount = getView(R.id.tvPeopleCount) as TextView
        val tvPrice = getView(R.id.tvPrice) as TextView
        // Strike-through is added to the existing paint flags.
        tvPrice.paintFlags = tvPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

        mGoodsLayout.layoutParams?.width = itemWidth
        setMainImage(context, model, itemImageIv, rivCover)
        // A null or blank tags value hides the whole tag layout, and the layout is shown again
        // otherwise, so recycled views are reset.
        if (model.tags.isNullOrBlank()) {
            ExpandKtUtil.setVisible(layoutNewerTag, false)
        } else {
            ExpandKtUtil.setVisible(layoutNewerTag, true)
            tvTags.text = model.tags.toString()
        }
        if (model.content.isNullOrBlank()) {
            ExpandKtUtil.setVisible(itemTitleTV, false)
        } else {
            ExpandKtUtil.setVisible(itemTitleTV, true)
            itemTitleTV.text = model.content
        }

        // guidePicUrl is tried first. If that load fails, Glide runs the error request for
        // itemPicUrl, and only that request carries the placeholder and crop options. Null URLs
        // become "", which fails and drops through to the fallback.
        Glide.with(context)
            .load(model.goods?.guidePicUrl?:"")
            .error(Glide.with(context).load(model.goods?.itemPicUrl?:"").apply(options))
            .into(itemImageTV)

        setDiscountPrice(context, CommonUtil.getNumber(model.goods?.finalPrice), itemNowPriceTv)

        // The paid count is hidden when goods is null or itemSale is 0. Otherwise it is shown, and
        // both branches set visibility so recycled rows are reset.
        if (model.goods != null && model.goods?.itemSale != 0) {
            ExpandKtUtil.setVisible(tvPeopleCount, true)
            // TB shop types format the count through getTipCharacters, while other shops print the
            // raw number. Both append the same suffix.
            tvPeopleCount.text = if (ShopTypeEnums.isTB(model.goods?.shopType)) {
                DigitalProcessingUtil.getTipCharacters(model.goods?.itemSale ?: 0) + "人付款"
            } else {
                "${model.goods?.itemSale ?: 0}人付款"
            }
        }else{
            ExpandKtUtil.setVisible(tvPeopleCount, false)
        }
        // The reference price is prefixed with the yuan sign and shown with the strike-through set
        // above.
        tvPrice.text = "¥${CommonUtil.getNumber(model.goods?.itemPrice)}"
    }

    /**
     * Nothing is loaded unless both image views are non-null.
     */
    private fun setMainImage(context: Context, data: GifGoodsModel, itemImageIv: ImageView?, rivCover: ImageView?) {
        if (itemImageIv != null && rivCover != null) {
            // The cover is made visible on every bind, because a GIF from an earlier bind of this
            // recycled view may have hidden it.
            ExpandKtUtil.setVisible(rivCover, true)
            Glide.with(context).load(data.coverImg).apply(options).into(rivCover)
            // The GIF loads independently of the cover, and the listener below decides when the
            // cover goes away.
            Glide.with(context).asGif().load(data.gifImgUrl)
                .apply(RequestOptions().centerCrop())
                .listener(object : RequestListener<GifDrawable> {
                    override fun onResourceReady(
                        resource: GifDrawable?,
                        model: Any?,
                        target: Target<GifDrawable>?,
                        dataSource: DataSource?,
                        isFirstResource: Boolean
                    ): Boolean {
                        try {
                            // Once the GIF is ready, the cover is hidden and the GIF is set to
                            // loop forever and started.
                            ExpandKtUtil.setVisible(rivCover, false)
                            resource?.setLoopCount(GifDrawable.LOOP_FOREVER)
                            resource?.start()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        // Returning false lets Glide still put the resource into itemImageIv.
                        return false
                    }

                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<GifDrawable>?,
                        isFirstResource: Boolean
                    ): Boolean {
                        // On failure the cover is never hidden, so the static image stays in view.
                        return false
                    }
                }).into(itemImageIv)
        }
    }

    private fun setDiscountPrice(context: Context, discountPrice: String, itemNowPriceTv: TextView?) {
        val spanText = SpannableStringBuilder(discountPrice)
        // The decimal part, from the point to the end, is shown at 12dp. For "19.90" the point is
        // at 2, so ".90" shrinks. A missing point or a point at index 0 leaves the text unspanned.
        val pointIndex = discountPrice.indexOf(".")
        if (pointIndex > 0) {
            spanText.setSpan(
                AbsoluteSizeSpan(12, true),
                pointIndex,
                discountPrice.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        itemNowPriceTv?.text = spanText
    }

}
