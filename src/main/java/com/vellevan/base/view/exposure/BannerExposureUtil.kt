/*
 * Reports Banner exposures by data index. It registers a page-selected listener for later
 * switches, then reports the page already showing if there is data. A null banner is ignored.
 */
package com.vellevan.base.view.exposure

import androidx.viewpager.widget.ViewPager
import com.vellevan.base.view.banner.Banner

/**
 * Banner 曝光：当前页和之后每次切换到的页（数据下标）都回调一次
 */
class BannerExposureUtil {
    companion object {
        fun bannerExposure(banner: Banner?, callback: (Int) -> Unit) {
            banner ?: return
            banner.addOnPageSelectedListener(object : ViewPager.SimpleOnPageChangeListener() {
                override fun onPageSelected(position: Int) {
                    callback(position)
                }
            })
            if (banner.bannerData.isNotEmpty()) {
                callback(banner.currentItem)
            }
        }
    }
}
