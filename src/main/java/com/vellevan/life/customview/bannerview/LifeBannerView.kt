/*
 * Banner view that inflates its own layout. setData picks one of three states from the list:
 * hidden, a single rounded image, or a timed carousel. Both pictures go through the same Glide
 * options. Both click paths end in open(), which filters repeated taps, records the click and
 * follows the item's link. The list and interval are kept so that refreshData can replay them and
 * the exposure callback can look up the shown item by position.
 */
package com.vellevan.life.customview.bannerview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import com.vellevan.base.service.Scheme
import com.vellevan.base.utils.DoubleClickUtils
import com.vellevan.base.utils.glide.GlideHelp
import com.vellevan.base.view.banner.callback.CreateViewCaller
import com.vellevan.base.view.exposure.BannerExposureUtil
import com.vellevan.base.view.exposure.ExposureLayout
import com.vellevan.life.databinding.LifeViewBannerBinding
import com.vellevan.life.dot.DotPost
import com.vellevan.life.model.LifeModel

/**
 * 身边页 banner：一张时显示单图，多张时轮播。点击跳转并埋点，每次显示一页时上报曝光。
 */
class LifeBannerView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    private val binding = LifeViewBannerBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Rounded 8 on all four corners, shared by the single image and every carousel page.
     */
    private val options = GlideHelp.createOptions().setContext(context).setRadius(8)
        .setCornerType(GlideHelp.CornerType.ALL).options
    /**
     * Stored together with bannerList so refreshData can rebuild the same state.
     */
    private var intervalTime = 0
    private var bannerList: List<LifeModel.BannerListModel>? = null

    /** The layout's root, an exposure layout the page hooks to its app bar. */
    val rootExposure: ExposureLayout
        get() = binding.rootExposure

    init {
        // Looks the position up in the current bannerList with getOrNull. A position past the end,
        // or a missing list, reports no exposure.
        BannerExposureUtil.bannerExposure(binding.banner) { position ->
            bannerList?.getOrNull(position)?.let { DotPost.dotLifeBannerSHow(it, position) }
        }
    }

    fun setData(intervalTime: Int, list: List<LifeModel.BannerListModel>?) {
        this.intervalTime = intervalTime
        bannerList = list
        // bannerList has already been replaced, so a null or empty list also stops exposure
        // reports for the old items.
        if (list.isNullOrEmpty()) {
            visibility = View.GONE
            return
        }
        visibility = View.VISIBLE
        // With one item the carousel is hidden and the exposure for position 0 is reported
        // directly, once per setData call.
        if (list.size == 1) {
            binding.banner.visibility = View.GONE
            binding.imBanner.visibility = View.VISIBLE
            Glide.with(context).load(list[0].picUrl).apply(options).into(binding.imBanner)
            binding.imBanner.setOnClickListener { open(list[0], 0) }
            DotPost.dotLifeBannerSHow(list[0], 0)
            return
        }
        binding.imBanner.visibility = View.GONE
        binding.banner.visibility = View.VISIBLE
        // An interval of 0 or less falls back to 3000, so a response with intervalTime 0 still
        // rotates.
        binding.banner.setInterval(if (intervalTime > 0) intervalTime else 3000)
        binding.banner.createView(CreateViewCaller.build())
            .bindView { view, model, _ ->
                CreateViewCaller.findImageView(view)?.let {
                    // The cast relies on execute(list) having received BannerListModel items.
                    Glide.with(context).load((model as LifeModel.BannerListModel).picUrl).apply(options).into(it)
                }
            }
            .setOnClickBannerListener { _, model, position -> open(model as LifeModel.BannerListModel, position) }
            .execute(list)
    }

    /** Shows the current data again from the first page (when the page becomes visible again). */
    fun refreshData() {
        val list = bannerList
        // Does nothing when no data has been set, which keeps a hidden view hidden.
        if (!list.isNullOrEmpty()) setData(intervalTime, list)
    }

    private fun open(model: LifeModel.BannerListModel, position: Int) {
        // When clickAble returns false the tap is dropped, with no click event and no navigation.
        if (!DoubleClickUtils.clickAble()) return
        DotPost.dotLifeBannerClick(model, position)
        // If the context is not a FragmentActivity, null is passed on in its place.
        Scheme.schemePage(context as? FragmentActivity, model.url, model.title, null, null, model.forceLogin, model.handleType)
    }
}
