/*
 * Fills a disclosure card from a DisclosureModel. It loads the cover into a square image and
 * builds a title whose first character is drawn as a scoop icon. It then formats the price, hot
 * rate and comment count, and passes the purchasing users' list to a MultiImageView. Text fields
 * are set through the holder's chained setText/setGone calls. Image requests share one
 * RequestOptions built lazily on first use and kept for the holder's lifetime.
 */
package com.brisalin.android.activity.home.adapter.holder

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.brisalin.android.R
import com.brisalin.android.utils.CommonUtil
import com.vellevan.base.goods.holder.ViewHolder
import com.vellevan.base.model.response.DisclosureModel
import com.vellevan.base.utils.CenterImSpan
import com.vellevan.base.view.MultiImageView

class DisclosureViewHolder(view: View) : ViewHolder<DisclosureModel>(view) {


    override fun bindData(context: Context, model: DisclosureModel, itemWidth: Int) {
        val ivDisclosureImage = getView(R.id.ivDisclosureImage) as ImageView
        val farePriceFlow = getView(R.id.mivDisclosureHeader) as MultiImageView
        val clItemView = getView(R.id.clItemView) as ConstraintLayout

        clItemView.layoutParams.width = itemWidth
        // The image height equals the item width, so the image area is square.
        ivDisclosureImage.layoutParams.height = itemWidth

        // 标题首字符替换为爆料图标，其后两个字符着色
        val labelDisclosure = context.getString(R.string.label_disclosure, model.title)
        val drawable = context.getDrawable(R.mipmap.index_tag_scoop)
        // If the drawable is null, setBounds is skipped and the null is still handed to
        // CenterImSpan.
        drawable?.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        val spannableString = SpannableStringBuilder(labelDisclosure)
        val centerImSpan = CenterImSpan(drawable)
        // The spans cover indices 0..3 of the formatted label, so setSpan throws if the label is
        // shorter than three characters.
        spannableString.setSpan(centerImSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        val colorSpan = ForegroundColorSpan(context.resources.getColor(R.color.color_text_main))
        spannableString.setSpan(colorSpan, 1, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        // 有卖点文案时在价格后追加文案
        val price = model.discountPrice
        val discountPrice: String
        // A null or empty sellingPoints uses the plain price format, otherwise the format that
        // also takes the selling-point text.
        discountPrice = if (TextUtils.isEmpty(model.sellingPoints)) {
            context.getString(R.string.label_yuan, CommonUtil.getNumber(price))
        } else {
            context.getString(R.string.label_yuan_desc, CommonUtil.getNumber(price), model.sellingPoints)
        }

        val hot = model.hot
        val commentNum = model.commentNum
        val coverImg = model.coverImg
        loadImage(context, ivDisclosureImage, coverImg)
        // A zero hot value shows "0" with no percent sign, while 35 shows "35%".
        val hotValue = if (hot == 0) "0" else "$hot%"
        // Zero comments leave the count blank, and anything above 999 is capped: 1500 shows
        // "999+".
        val commentNumStr: String = if (commentNum == 0) {
            ""
        } else if (commentNum > 999) {
            "999+"
        } else {
            "$commentNum"
        }
        setText(R.id.tvDisclosureTitle, spannableString)
                .setGone(R.id.tvDisclosurePrice, model.informationType == 1)
                .setText(R.id.tvDisclosurePrice, discountPrice)
                .setText(R.id.tvDisclosureRate, hotValue)
                .setText(R.id.tvCommentCount, commentNumStr)

        val disCount = model.purchaseUserList
        farePriceFlow.setImages(disCount)
    }

    private fun loadImage(context: Context, imageView: ImageView, picUrl: String) {
        Glide.with(context).load(picUrl).apply(getImageOptions()).into(imageView)
    }

    /**
     * The cached options are created once per holder and reused on every later bind.
     */
    private var option: RequestOptions? = null
    private fun getImageOptions(): RequestOptions {
        if (option == null) {
            option = RequestOptions()
                .placeholder(R.mipmap.image_placeholder)
                .error(R.mipmap.image_placeholder)
        }
        return option!!
    }

}
