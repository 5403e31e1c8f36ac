/*
 * A RoundImageView that loads a goods picture. setImageData builds two square CDN URLs, imageWidth
 * pixels on each side, one from guidePicUrl and one from itemPicUrl. It passes both, with the
 * caller's request options, to GlideUtils.loadImage.
 */
package com.vellevan.base.goods.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import com.bumptech.glide.request.RequestOptions
import com.vellevan.base.model.GoodsModel
import com.vellevan.base.utils.CommonUtil
import com.vellevan.base.utils.glide.GlideUtils
import com.vellevan.base.view.RoundImageView

class GoodsMainImageView : RoundImageView {

    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs)

    fun setImageData(model: GoodsModel, imageWidth: Int, options: RequestOptions) {
        val urlGuide =
            CommonUtil.getImageForCDN(model.guidePicUrl, imageWidth, imageWidth, 1f, true)
        val url = CommonUtil.getImageForCDN(model.itemPicUrl, imageWidth, imageWidth, 1f, true)
        GlideUtils.loadImage(this as ImageView, urlGuide, url, options)
    }


}
