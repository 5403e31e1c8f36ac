/*
 * Displays new-user activity entries as a swipeable banner with a "current/total" text indicator,
 * and hides itself when given no entries. setData drives everything: it primes the indicator, then
 * chains the banner builder. The chain adds a binder that inflates one image page per entry, a
 * click handler that opens the entry's url and logs the tap, and a page listener that keeps the
 * indicator in step. execute then supplies the list. Images load through KotlinExecutorsUtil tied
 * to the given Fragment, and the indicator and click handler both read the listData captured by
 * setData.
 */
package com.brisalin.android.activity.home.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.brisalin.android.R
import com.brisalin.android.activity.MainActivity
import com.brisalin.android.databinding.LayoutHomeNewTalentBannerBinding
import com.brisalin.android.dot.DotLog
import com.brisalin.android.model.HomeNewTalentBannerModel
import com.brisalin.android.utils.KotlinExecutorsUtil
import com.brisalin.android.utils.SchemeUtil
import com.brisalin.android.utils.setVisible
import com.vellevan.base.utils.LogUtil
import com.vellevan.base.view.banner.Banner
import com.vellevan.base.view.banner.callback.CreateViewCaller
import com.vellevan.base.view.banner.callback.BindViewCallBack
import com.vellevan.base.view.banner.callback.OnClickBannerListener
import com.vellevan.base.view.exposure.ExposureLayout
import com.vellevan.base.view.exposure.IExposureCallback

/**
 * 首页新人活动入口轮播图
 */
class HomeNewTalentBannerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : Banner(context, attrs, defStyleAttr) {

    /**
     * Inflated and attached during construction, so the indicator and inner banner exist before
     * setData is first called.
     */
    private val binding: LayoutHomeNewTalentBannerBinding =
        LayoutHomeNewTalentBannerBinding.inflate(LayoutInflater.from(context), this, true)


    fun setData(fragment: Fragment, listData: List<HomeNewTalentBannerModel>?) {
        if (listData.isNullOrEmpty()) {
            setVisible(false)
            return
        }
        setVisible(true)
        binding.banner.setViewIndex(1)
        // A single entry hides the indicator; with three entries it starts as "1/3".
        binding.tvIndicator.setVisible(listData.size > 1)
        binding.tvIndicator.text = "1/${listData.size}"

        binding.banner.createView(CreateViewCaller.build())
            ?.bindView(BindViewCallBack<View, HomeNewTalentBannerModel> { view: View?, model: HomeNewTalentBannerModel?, i: Int ->
                val root = CreateViewCaller.findFrameLayout(view) as FrameLayout
                // Cleared first, so rebinding a page replaces its content instead of stacking
                // layouts.
                root.removeAllViews()
                val homeHintBannerLayout =
                    LayoutInflater.from(context).inflate(R.layout.view_home_new_talent_banner, null)
                root.addView(homeHintBannerLayout)
                val ivImage = homeHintBannerLayout.findViewById<ImageView>(R.id.iv_banner)
                val svGuide = homeHintBannerLayout.findViewById<ExposureLayout>(R.id.rootHomeBannerExposure)
                // A missing pic is passed as an empty string rather than null.
                KotlinExecutorsUtil.addImage(ivImage, fragment, model?.pic ?: "")
                svGuide.setTimeLimit(0)
                svGuide.setShowRatio(0.5f)
                svGuide.setExposureCallback(object : IExposureCallback {
                    override fun show(isShow: Boolean) {
                        if (isShow) {
                            if (!model?.pic.isNullOrBlank()) {
                            }
                        }
                    }
                })
            })
            ?.setOnClickBannerListener(OnClickBannerListener<FrameLayout, HomeNewTalentBannerModel> { layout: FrameLayout?, model: HomeNewTalentBannerModel, i: Int ->
                try {
                    // The entry is read from listData by position, which shadows the callback's
                    // model; an out-of-range position throws inside the try and is only logged.
                    val model = listData[i]
                    if (!model.url.isNullOrBlank()) {

                        // forceLogin true becomes 1, and false or null becomes 0; a missing
                        // handleType falls back to 0.
                        SchemeUtil.taobaoAuthorschemePage(
                            MainActivity.getActivity(),
                            model?.url, "",
                            if (model?.forceLogin == true) 1 else 0, model?.handleType ?: 0
                        )
                    }
                    // The tap is logged even when url is blank and no page opens, with empty
                    // strings for a missing title or url.
                    DotLog().setEventName("click_newuser_homepage_activities_entrance")
                        .add("title", model?.title ?: "")
                        .add("url", model?.url ?: "")
                        .commit()
                } catch (e: Exception) {
                    LogUtil.debugLog(e.message)
                }
            })
            ?.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {

                }

                override fun onPageSelected(position: Int) {
                    // position is zero-based, so selecting index 2 of 3 entries shows "3/3".
                    binding.tvIndicator.text = "${(position + 1)}/${listData.size}"
                }

                override fun onPageScrollStateChanged(state: Int) {

                }

            })
            ?.execute(listData)
    }
}
