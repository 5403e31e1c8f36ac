/*
 * Builds the home page ad block: a self-rotating banner on the left and two fixed image slots on
 * the right, all filled from one HomeAdModel passed to setData. setData sets up the exposure
 * layout, the right images and their click handlers, then calls leftBanner to configure and start
 * the rotating banner. Clicks and exposures are logged through DotLog, and a click then opens the
 * slot's url through SchemeUtil unless the url is blank. A bus event switches the logging of
 * rotating pages on and off, so release() is needed when the view goes away.
 */
package com.brisalin.android.activity.home.view.new_module

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.jeremyliao.liveeventbus.LiveEventBus
import com.brisalin.android.R
import com.brisalin.android.databinding.LayoutHomeAdBinding
import com.brisalin.android.dot.DotLog
import com.brisalin.android.model.HomeAdModel
import com.brisalin.android.utils.SchemeUtil
import com.brisalin.android.utils.onClick
import com.brisalin.android.utils.setInVisible
import com.brisalin.android.utils.setVisible
import com.vellevan.base.model.response.ChoiceBannerModel
import com.vellevan.base.utils.BannerImageLoader
import com.vellevan.base.view.exposure.IExposureCallback
import com.youth.banner.BannerConfig

/**
 * 首页广告位（左侧轮播banner，右侧上下两个banner）
 */
class HomeAdView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {

    private val binding = LayoutHomeAdBinding.inflate(LayoutInflater.from(context), this, true)

    // 轮播banner当前页
    private var position = -1

    // 上报开关，随页面resume/pause切换
    private var isDotLog = false

    // 当前是否可见
    private var isShow = false

    // 页面resume/pause事件监听
    private val exposureStateObserver = Observer<String> {
        if (it == "resume") {
            isDotLog = true
        } else if (it == "pause") {
            isDotLog = false
        }
    }

    init {
        // Reporting starts enabled, and the sticky delivery described below can switch it off
        // straight away.
        isDotLog = true
        position = -1
        // The sticky observer also delivers the last posted value right away, so a view created
        // while the page is paused starts with reporting turned off. The observer is removed
        // in release().
        LiveEventBus.get("rotation_banner_exposure", String::class.java).observeStickyForever(exposureStateObserver)
    }

    /**
     * A null model only hides the block and returns, leaving earlier listeners and banner state as
     * they were. Otherwise the block is shown and everything is rebuilt from the model.
     */
    fun setData(homeAdModel: HomeAdModel?) {
        if (homeAdModel == null) {
            binding.root.setVisible(false)
            return
        }
        binding.root.setVisible(true)
        // 曝光条件：无停留时长要求，露出20%即算曝光
        binding.exposureLayout.setTimeLimit(0)
        binding.exposureLayout.setShowRatio(0.2f)
        // 设置监听器
        binding.exposureLayout.setExposureCallback(object : IExposureCallback {
            override fun show(isShow: Boolean) {
                // Stores visibility and reports the fixed slots once the 20% ratio is reached.
                this@HomeAdView.isShow = isShow
                if (isShow) {
                    // 曝光埋点
                    exposureBuriedPoint(homeAdModel)
                }
            }
        })

        // 初始化轮播banner
        leftBanner(homeAdModel.banner)

        // Each right slot is read through safe calls, so a null slot gives empty strings, and 0
        // for forceLogin and handleType, instead of failing.
        Glide.with(context)
            .load(homeAdModel.rightTopBanner?.picUrl ?: "")
            .placeholder(R.mipmap.image_placeholder)
            .error(R.mipmap.image_placeholder)
            .into(binding.ivRightTop)
        binding.ivRightTop.onClick {
            // The click is logged before the url check, so taps on a slot without a url are still
            // recorded but open nothing.
            DotLog().setEventName("click_homepage_regular_ad_banner")
                .add("type", "右上")
                .add("id", homeAdModel.rightTopBanner?.id ?: "")
                .add("title", homeAdModel.rightTopBanner?.title ?: "")
                .add("url", homeAdModel.rightTopBanner?.url ?: "")
                .commit()
            if (homeAdModel.rightTopBanner?.url.isNullOrBlank()) {
                return@onClick
            }
            SchemeUtil.taobaoAuthorschemePage(
                context,
                homeAdModel.rightTopBanner?.url,
                homeAdModel.rightTopBanner?.title ?: "",
                homeAdModel.rightTopBanner?.forceLogin ?: 0,
                homeAdModel.rightTopBanner?.handleType ?: 0
            )
        }

        Glide.with(context)
            .load(homeAdModel.rightBottomBanner?.picUrl ?: "")
            .placeholder(R.mipmap.image_placeholder)
            .error(R.mipmap.image_placeholder)
            .into(binding.ivRightBottom)
        binding.ivRightBottom.onClick {
            DotLog().setEventName("click_homepage_regular_ad_banner")
                .add("type", "右下")
                .add("id", homeAdModel.rightBottomBanner?.id ?: "")
                .add("title", homeAdModel.rightBottomBanner?.title ?: "")
                .add("url", homeAdModel.rightBottomBanner?.url ?: "")
                .commit()
            if (homeAdModel.rightBottomBanner?.url.isNullOrBlank()) {
                return@onClick
            }
            SchemeUtil.taobaoAuthorschemePage(
                context,
                homeAdModel.rightBottomBanner?.url,
                homeAdModel.rightBottomBanner?.title ?: "",
                homeAdModel.rightBottomBanner?.forceLogin ?: 0,
                homeAdModel.rightBottomBanner?.handleType ?: 0
            )
        }
    }

    /**
     * 设置轮播banner
     */
    private fun leftBanner(banners: List<ChoiceBannerModel.BannerBean>?) {
        // A null or empty list hides the banner and returns before any listener is set or start()
        // is called, so nothing rotates and no page events are logged.
        if (banners.isNullOrEmpty()) {
            binding.banner.setInVisible(false)
            return
        }
        binding.banner.setVisible(true)
        binding.banner.setImageLoader(BannerImageLoader())
        // Each page stays 3000 ms before auto-advancing.
        binding.banner.setDelayTime(3000)
        binding.banner.setImages(banners)
        binding.banner.setViewPagerIsScroll(true)
        binding.banner.setIndicatorGravity(BannerConfig.CENTER)
        // it is the clicked page's index into banners. As with the right slots, the click is
        // logged first, and only a non-blank url is opened.
        binding.banner.setOnBannerListener {
            val bean = banners[it]
            val url = bean.url
            DotLog().setEventName("click_homepage_rotation_ad_banner")
                .add("id", bean.id ?: "")
                .add("title", bean.title ?: "")
                .add("url", url ?: "")
                .commit()
            if (url.isNullOrBlank()) {
                return@setOnBannerListener
            }
            SchemeUtil.taobaoAuthorschemePage(context, url, bean.title ?: "", bean.forceLogin, bean.handleType)
        }
        binding.banner.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageScrollStateChanged(state: Int) {}
            override fun onPageSelected(newPosition: Int) {
                // A page is logged only when it differs from the last logged one and reporting is
                // on. While reporting is off, position is not updated. For example, if page 2 was
                // last logged and the pager moves to 3 while paused, then moving to 4 after resume
                // logs 4, and 3 is never reported.
                if (position != newPosition && isDotLog) {
                    position = newPosition
                    DotLog().setEventName("show_homepage_rotation_ad_banner")
                        .add("id", banners[newPosition].id ?: "")
                        .add("title", banners[newPosition].title ?: "")
                        .add("url", banners[newPosition].url ?: "")
                        .commit()
                }
            }
        })
        // Auto-play starts only after the images, delay and listeners are set.
        binding.banner.start()
    }

    /**
     * Logs both right slots together each time the exposure layout reports the block visible.
     * Unlike rotating pages, this is not gated by isDotLog, and a null slot is still logged with
     * empty fields.
     */
    private fun exposureBuriedPoint(homeAdModel: HomeAdModel) {
        DotLog().setEventName("show_homepage_regular_ad_banner")
            .add("type", "右上")
            .add("id", homeAdModel.rightTopBanner?.id ?: "")
            .add("title", homeAdModel.rightTopBanner?.title ?: "")
            .add("url", homeAdModel.rightTopBanner?.url ?: "")
            .commit()
        DotLog().setEventName("show_homepage_regular_ad_banner")
            .add("type", "右下")
            .add("id", homeAdModel.rightBottomBanner?.id ?: "")
            .add("title", homeAdModel.rightBottomBanner?.title ?: "")
            .add("url", homeAdModel.rightBottomBanner?.url ?: "")
            .commit()
    }

    /**
     * observeStickyForever is not tied to a lifecycle, so without the removal below the bus would
     * keep calling the observer and holding this view. Clearing the page listener first stops
     * further show events during teardown.
     */
    fun release() {
        binding.banner.setOnPageChangeListener(null)
        binding.banner.releaseBanner()
        LiveEventBus.get("rotation_banner_exposure", String::class.java).removeObserver(exposureStateObserver)
    }
}
