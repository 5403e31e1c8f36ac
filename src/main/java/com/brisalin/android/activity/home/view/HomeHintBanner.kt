/*
 * Shows a rotating strip of hint images from one HintMobel.Hint, or hides itself when the hint has
 * no usable image URLs. The constructor inflates the layout and prepares shared Glide options.
 * setData then gives the inner banner a binder that loads each URL into a freshly inflated image
 * layout, and a click handler, before execute hands over the list. Every page shares the hint's
 * single url and id, so a tap on any image opens the same target.
 */
package com.brisalin.android.activity.home.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.brisalin.android.R
import com.brisalin.android.databinding.LayoutHomeHintBannerBinding
import com.brisalin.android.dot.DotLog
import com.brisalin.android.model.HintMobel
import com.brisalin.android.utils.SchemeUtil
import com.vellevan.base.utils.setVisible
import com.vellevan.base.view.banner.Banner
import com.vellevan.base.view.banner.callback.CreateViewCaller

class HomeHintBanner @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : Banner(context, attrs, defStyleAttr) {

    private var binding:LayoutHomeHintBannerBinding? = null

    private var options:RequestOptions?=null

    init {
        binding = LayoutHomeHintBannerBinding.inflate(LayoutInflater.from(context), this, true)
        // Placeholder and error use the same default banner image, so a slow load and a failed
        // load both show that picture.
        options = RequestOptions()
            .placeholder(R.mipmap.img_banner_default)
            .error(R.mipmap.img_banner_default)
    }

    fun setData(hintData: HintMobel.Hint,hideView: (()->Unit)?=null,showView:(()->Unit)?=null){
        // Null entries are dropped first, so picUrls of [a, null] yields [a]: the banner is shown,
        // and with one page autoplay is turned off below.
        val list = hintData.picUrls?.filterNotNull()?.toMutableList() ?: mutableListOf()
        if (list.isEmpty()) {
            binding?.root?.setVisible(false)
            this.setVisible(false)
            hideView?.invoke()
            return
        }
        binding?.root?.setVisible(true)
        this.setVisible(true)
        showView?.invoke()
        //是否自动轮播
        binding?.banner?.setAutoPlay(list.size > 1)
        //轮播的时间间隔
        binding?.banner?.setInterval(3000)
        binding?.banner?.
        createView(CreateViewCaller.build()
        )?.bindView{ view, model, i ->
            val root = view as? FrameLayout
            // The page container is cleared before each bind, so a reused page does not pile up
            // image layouts.
            root?.removeAllViews()
            val homeHintBannerLayout = LayoutInflater.from(context).inflate(R.layout.view_home_hint_banner, null)
            homeHintBannerLayout?.apply {
                val homeHintImageView = findViewById<ImageView>(R.id.ivHomeHintImage)
                Glide.with(context)
                    .load(model)
                    .apply(options ?: RequestOptions())
                    .into(homeHintImageView)
                root?.addView(homeHintBannerLayout)
            }
        }?.setOnClickBannerListener{ view, it1, position ->
            if (hintData.url.isNullOrBlank()) return@setOnClickBannerListener

            // Reached only with a non-blank url, so a blank url also logs nothing. The logged id
            // is the hint's, not the page's.
            SchemeUtil.schemePage(context, hintData.url)
            DotLog().setEventName("click_homepage_bottom_float_banner").add("id",hintData.id).commit()
        }?.execute(list)
    }

}
