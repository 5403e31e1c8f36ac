/*
 * Shows a recommended-goods card for a live stream. The layout is inflated once at construction.
 * bindDatas then either hides the card for null data or fills the image, title and price from a
 * LiveRecommendGoodsModel.
 */
package com.brisalin.android.live.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.brisalin.android.R
import com.brisalin.android.model.LiveRecommendGoodsModel
import com.brisalin.android.utils.CommonUtil
import com.brisalin.android.utils.setInVisible
import com.brisalin.android.utils.setSizeText
import com.brisalin.android.utils.setVisible
import com.vellevan.imagloader.ImageLoaderManager
import com.vellevan.imagloader.ImageLoaderOptions
import com.vellevan.imagloader.ImageRadius

class LiveGoodsHintView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    init {
        inflate(context, R.layout.view_live_goods_hint, this)
    }

    fun bindDatas(data: LiveRecommendGoodsModel?) {
        if (data == null) {
            // Null data only hides the card, so its child views keep whatever the last bind put in
            // them.
            setInVisible(this, false)
        } else {
            //商品图片
            val imageSize = context.resources.getDimension(R.dimen.dp_76).toInt()
            // Asks the CDN for the image at the dp_76 size in pixels on both sides, so the fetched
            // image matches the square thumbnail.
            val linkUrl = CommonUtil.getImageForCDN(data.itemPicUrl, imageSize, imageSize, 1.0f, true)
            val option = ImageLoaderOptions.createImageOptions(findViewById<ImageView>(R.id.ivGoodsImg), linkUrl)
                    .placeholder(R.mipmap.image_placeholder)
                    .error(R.mipmap.image_placeholder)
                    .scaleType(ImageLoaderOptions.ScaleType.CENTER_CROP)
                    .imageRadius(ImageRadius(CommonUtil.dip2px(2f), ImageRadius.RadiusType.ALL))
                    .build()
            ImageLoaderManager.getInstance().show(context, option)
            //商品标题
            findViewById<TextView>(R.id.tvGoodsName).text = data.itemFullTitle
            //优惠券价格
            val couponPrice = context.getString(R.string.label_rmb) + CommonUtil.getNumber(data.itemDiscountPrice) + "直播价"
            // Passes 1.5f with the range from index 1 up to the start of the three-character
            // suffix 直播价. With a one-character currency label and the number 9.9, the text has
            // length 7 and the range 1 to 4 covers just 9.9.
            findViewById<TextView>(R.id.tvGoodsPrice).setSizeText(couponPrice, 1.5f, 1, couponPrice.length - 3)
            setVisible(this, true)
        }
    }
}
