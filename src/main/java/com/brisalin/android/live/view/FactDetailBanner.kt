/*
 * Shows a paged image banner of resource items, with a "current / total" counter and click and
 * page-view logging. setBannerData filters the list, picks a display mode by its size and hands it
 * to the inner banner, which fills each page through the bind callback set up in initBanner. The
 * listeners registered in initListener use the clicked item, or the filtered resourceModels list,
 * to open a link and log events.
 */
package com.brisalin.android.live.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.viewpager.widget.ViewPager

import com.brisalin.android.R
import com.brisalin.android.dot.DotLog
import com.brisalin.android.utils.DoubleClickUtils
import com.brisalin.android.utils.SchemeUtil
import com.brisalin.android.utils.showImageWithRadius
import com.vellevan.base.model.ResourceModel
import com.vellevan.base.view.banner.Banner
import com.vellevan.base.view.banner.callback.BindViewCallBack
import com.vellevan.base.view.banner.callback.CreateViewCaller
import com.vellevan.base.view.banner.callback.OnClickBannerListener
import com.vellevan.imagloader.ImageRadius

import kotlinx.android.synthetic.main.layout_fact_detail_banner.view.*
import kotlinx.android.synthetic.main.view_fact_detail_banner.view.*

class FactDetailBanner(
        private val mContext: Context,
        attrs: AttributeSet?) : Banner(mContext, attrs) {
    // Holds the filtered list passed to the banner. The page-change logger indexes it by page
    // position, and logs empty strings while it is null.
    private var resourceModels: List<ResourceModel>? = null

    init {
        initLayout()
    }

    // The layout must be inflated before banner and tvIndicator are touched, so inflation runs
    // first and the banner setup follows it.
    private fun initLayout() {
        inflate(mContext, R.layout.layout_fact_detail_banner, this)
        banner.setViewIndex(1)
        initBanner()
        initListener()
    }

    private fun initBanner() {
        val view = banner.createView(CreateViewCaller.build())

        view.bindView(object : BindViewCallBack<View, ResourceModel> {
            override fun bindView(view: View, data: ResourceModel, viewIndex: Int) {
                val bgLayout = CreateViewCaller.findFrameLayout(view)
                // Clearing the frame before adding keeps a rebind from stacking a second copy of
                // the page layout.
                bgLayout?.removeAllViews()
                val layoutView = LayoutInflater.from(context).inflate(R.layout.view_fact_detail_banner, null)
                bgLayout?.addView(layoutView)

                layoutView.ivBanner.showImageWithRadius(data.picUrl, 12f, ImageRadius.RadiusType.ALL)
            }
        })
    }

    private fun initListener() {

        banner.setOnClickBannerListener(object : OnClickBannerListener<View, Any> {
            override fun onClickBanner(view: View, t: Any, viewIndex: Int) {
                // Clicks the debounce helper rejects are dropped before any navigation or logging.
                if (!DoubleClickUtils.clickAble()) {
                    return
                }
                // The cast is done with as?, so a click carrying anything other than a
                // ResourceModel does nothing.
                val model = t as? ResourceModel
                if (model != null) {
                    SchemeUtil.taobaoAuthorschemePage(context, model.url, model.title,
                            model.forceLogin, model.handleType)

                    DotLog().setEventName("click_app_findwonderful_hotgoodsinfo_banner")
                            .add("title", model.title ?: "")
                            .add("url", model.url ?: "")
                            .add("id", model.id ?: "")
                            .commit()
                }
            }
        })
        banner.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                // position is zero-based, so the third of three pages shows "3 / 3".
                tvIndicator.text = "${position + 1} / ${banner.bannerData.size}"
                DotLog().setEventName("show_app_findwonderful_hotgoodsinfo_banner")
                        .add("title", resourceModels?.get(position)?.title ?: "")
                        .add("url", resourceModels?.get(position)?.url ?: "")
                        .add("id", resourceModels?.get(position)?.id ?: "")
                        .commit()
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

        })
    }

    fun setBannerData(listData: List<ResourceModel>?) {
        //过滤掉图片为空的数据
        resourceModels = listData?.filter { !it.picUrl.isNullOrBlank() }

        // Counts are taken after blank picture URLs are filtered out. Five items with two blank
        // take the else branch and show "1 / 3". If none are left, the whole view is hidden, and a
        // single item hides only the counter.
        when (resourceModels?.size ?: 0) {
            0 -> {
                this@FactDetailBanner.visibility = View.GONE
            }
            1 -> {
                tvIndicator.visibility = View.GONE
                banner.execute(resourceModels)
            }
            else -> {
                tvIndicator.visibility = View.VISIBLE
                tvIndicator.text = "1 / ${resourceModels?.size ?: 0}"
                banner.execute(resourceModels)
            }
        }
    }
}
