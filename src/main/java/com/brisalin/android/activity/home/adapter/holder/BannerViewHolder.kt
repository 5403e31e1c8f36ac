/*
 * Binds a ChoiceBannerModel to a carousel. It sizes the carousel from the item width and the
 * model's aspect ratio, then feeds it the topic list and interval. A tap on a slide opens that
 * entry's url through SchemeUtil and logs a click event. The click listener captures the same
 * bannerList given to setImages, so the position it receives indexes that list.
 */
package com.brisalin.android.activity.home.adapter.holder

import android.content.Context
import android.view.View
import com.brisalin.android.R
import com.brisalin.android.dot.DotLog
import com.brisalin.android.utils.SchemeUtil
import com.vellevan.base.goods.holder.ViewHolder
import com.vellevan.base.model.response.ChoiceBannerModel
import com.vellevan.base.utils.BannerImageLoader
import com.youth.banner.Banner
import com.youth.banner.BannerConfig

class BannerViewHolder(view: View) : ViewHolder<ChoiceBannerModel>(view) {

    override fun bindData(context: Context, model: ChoiceBannerModel, itemWidth: Int) {
        val banner = getView(R.id.banner) as Banner
        // A zero ratio falls back to 0.6, so the height division below never divides by zero.
        var aspectRatio: Double = model.aspectRatio
        if (aspectRatio == 0.toDouble()) {
            aspectRatio = 0.6
        }
        val layoutParams = banner.layoutParams
        layoutParams.width = itemWidth
        // The ratio is width over height: 360 / 0.6 gives a height of 600.
        val itemHeight = (itemWidth / aspectRatio).toInt()
        layoutParams.height = itemHeight
        banner.setImageLoader(BannerImageLoader())
        banner.setDelayTime(model.intervalTime)

        val bannerList = model.topicList
        banner.setImages(bannerList)
        banner.setViewPagerIsScroll(true)
        banner.setIndicatorGravity(BannerConfig.CENTER)
        banner.setOnBannerListener { position ->
            val bannerBean = bannerList[position]
            // The !! throws if the list holds a null entry at the tapped position.
            SchemeUtil.schemePage(context, bannerBean!!.url)
            // The location field is 1-based, from the holder's layoutPosition.
            DotLog()
                .setEventName("click_homepage_choice_ad")
                .add("location", layoutPosition + 1)
                .add("title", bannerBean.name ?: "")
                .add("url", bannerBean.url ?: "")
                .commit()
        }
        // start() comes after every setter, so the carousel runs with the loader, delay and images
        // set above.
        banner.start()
    }
}
