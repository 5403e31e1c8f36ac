/*
 * A custom layout that shows a rotating image banner for a FeastingFunModel. It adds a
 * top-to-bottom gradient background, a page counter and show and click tracking events. The init
 * block inflates the binding and builds the Glide placeholder options once. setData either hides
 * everything when there are no banners or sets up colors, indicator, autoplay, interval, page
 * views, clicks and page-change tracking. Banner positions are used directly as indexes into the
 * bannerList of that setData call.
 */
package com.brisalin.android.activity.feasting_fun

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.brisalin.android.R
import com.brisalin.android.databinding.LayoutFeatingFunBannerBinding
import com.brisalin.android.model.FeastingFunModel
import com.brisalin.android.utils.SchemeUtil
import com.vellevan.base.dot.DotLog
import com.vellevan.base.model.ResourceModel
import com.vellevan.base.utils.ColorParse
import com.vellevan.base.utils.ExpandKtUtil
import com.vellevan.base.view.banner.callback.CreateViewCaller

class FeastingFunBannerView@JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
): ConstraintLayout(context, attrs, defStyleAttr) {

    private var binding: LayoutFeatingFunBannerBinding? = null
    private var options: RequestOptions? = null

    init {
        binding = LayoutFeatingFunBannerBinding.inflate(LayoutInflater.from(context), this, true)
        binding?.banner?.setViewIndex(1)
        // The same default image serves as the placeholder while loading and as the image on
        // error.
        options = RequestOptions()
            .placeholder(R.mipmap.img_banner_default)
            .error(R.mipmap.img_banner_default)
    }

    fun setData(feastingFunModel: FeastingFunModel?) {
        val bannerList = feastingFunModel?.bannerList
        // A null model, a null list or an empty list hides both the inflated root and this view.
        // The method then returns before any banner setup, so no show event is sent.
        if(feastingFunModel == null || bannerList == null || bannerList.isEmpty()){
            binding?.root?.let { ExpandKtUtil.setVisible(it, false) }
            ExpandKtUtil.setVisible(this, false)
            return
        }

        // Both views are made visible again because an earlier call with no data may have hidden
        // them.
        binding?.root?.let { ExpandKtUtil.setVisible(it, true) }
        ExpandKtUtil.setVisible(this, true)
        // Blank or missing colors fall back to #ffd3b2 at the top and #f5f5f5 at the bottom. For
        // example, a model with only bannerBgColor "#ff0000" gets a gradient from red to light
        // grey.
        val colors = intArrayOf(
            ColorParse.parseColor(if (feastingFunModel.bannerBgColor.isNullOrBlank()) "#ffd3b2" else feastingFunModel.bannerBgColor!!),
            ColorParse.parseColor(if (feastingFunModel.bannerEndBgColor.isNullOrBlank()) "#f5f5f5" else feastingFunModel.bannerEndBgColor!!),
        )
        //从上到下的渐变背景
        val gradientDrawable = GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,colors)
        binding?.layoutContent?.background = gradientDrawable
        //埋点
        DotLog()
            .setEventName("show_peripheraldiscount_newpage_banner")
            .add("location", 0)
            .add("title", bannerList[0].title ?: "")
            .add("url", bannerList[0].url ?: "")
            .add("id", bannerList[0].id ?: "")
            .commit()
        // The counter and autoplay only apply with two or more banners. With a single banner the
        // indicator is hidden and the page does not rotate, although its text is still set to "1 /
        // 1".
        binding?.tvIndicator?.let { ExpandKtUtil.setVisible(it, bannerList.size > 1) }
        binding?.tvIndicator?.text = "1 / ${bannerList.size}"
        binding?.banner?.setAutoPlay(bannerList.size > 1)
        // When intervalTime is null, the interval is 3000.
        binding?.banner?.setInterval(feastingFunModel.intervalTime?.toInt() ?: 3000)
        // Each page clears the frame returned by CreateViewCaller and inflates a fresh
        // view_feasting_fun_banner into it. Its image is then loaded with Glide. A model that is
        // not a ResourceModel, or has no picUrl, makes Glide load an empty string.
        binding?.banner?.createView(CreateViewCaller.build())?.bindView { view , m , position ->
            val layout = CreateViewCaller.findFrameLayout(view) as FrameLayout
            // Removing old children first keeps a reused frame from stacking several item views.
            layout.removeAllViews()
            // The view is inflated without a parent, so the root's layout_width and layout_height
            // attributes are not applied and addView uses default FrameLayout parameters.
            val itemView = LayoutInflater.from(context).inflate(R.layout.view_feasting_fun_banner, null)
            itemView?.let {
                layout.addView(it)
                val imageView: ImageView = it.findViewById(R.id.image)
                options?.let { option->
                    Glide.with(context)
                        .load((m as? ResourceModel)?.picUrl ?: "")
                        .apply(option)
                        .into(imageView)
                }
            }
        }?.setOnClickBannerListener { view, m, position ->
            //跳转链接
            val targetModel = bannerList[position]

            // The click event reports the banner position as location, the same index the show
            // events use.
            DotLog()
                .setEventName("click_peripheraldiscount_newpage_banner")
                .add("location", position)
                .add("title", targetModel.title ?: "")
                .add("url", targetModel.url ?: "")
                .add("id", targetModel.id ?: "")
                .commit()
            // Navigation goes through SchemeUtil with the item's own forceLogin and handleType, so
            // the login requirement is set per banner item.
            SchemeUtil.taobaoAuthorschemePage(context, targetModel.url, targetModel.title, targetModel.forceLogin, targetModel.handleType)
        }?.execute(bannerList)

        // This listener is registered on every setData call and reads the bannerList of that call.
        binding?.banner?.setOnPageChangeListener(object : ViewPager.OnPageChangeListener{
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {}

            override fun onPageSelected(position: Int) {
                // The counter is 1-based. For example, position 2 of 5 banners reads "3 / 5".
                binding?.tvIndicator?.text = "${position + 1} / ${bannerList.size}"
                // A position past the end of the list still updates the counter but sends no show
                // event.
                if (position < bannerList.size) {
                    val targetModel = bannerList[position]
                    //埋点
                    DotLog()
                        .setEventName("show_peripheraldiscount_newpage_banner")
                        .add("location", position)
                        .add("title", targetModel.title ?: "")
                        .add("url", targetModel.url ?: "")
                        .add("id", targetModel.id ?: "")
                        .commit()
                }
            }
            override fun onPageScrollStateChanged(state: Int) {}
        })
    }


}
