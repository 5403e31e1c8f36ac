/*
 * A ConstraintLayout that shows one banner image, taken from the first ad in the module's ad list,
 * and reports its exposure and clicks through XYAdvDotLogUtil. The init block inflates the layout,
 * builds the placeholder options and, when the context is a FragmentActivity, adds a lifecycle
 * observer that unregisters the download receiver on destroy. setData does the real work. It hides
 * the view when there is no image URL. Otherwise it swaps in a fresh util and receiver, loads the
 * bitmap with Glide, scales the ImageView to the bitmap's aspect ratio and installs a touch
 * listener. That listener stores the down and up coordinates in fields and passes them to the
 * click calls.
 */
package com.brisalin.android.activity.advert.xy

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.brisalin.android.R
import com.brisalin.android.databinding.LayoutNewHomeXyAdvBinding
import com.brisalin.android.model.NavigationModuleSortModel
import com.brisalin.android.model.XYAdvDetailsModule
import com.brisalin.android.utils.setVisible
import com.brisalin.android.utils.xy_adv.XYAdvDotLogUtil
import com.brisalin.android.utils.xy_adv.XYAdvDownloadReceiver

class XYAdvView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToParent true, so the layout becomes a child of this view; it is never
     * set back to null.
     */
    private var binding: LayoutNewHomeXyAdvBinding? = null

    private var options: RequestOptions? = null

    private var xyAdvDownloadReceiver: XYAdvDownloadReceiver? = null

    init {
        binding = LayoutNewHomeXyAdvBinding.inflate(LayoutInflater.from(context), this, true)
        // The same image serves as placeholder and error drawable; these options become Glide's
        // defaults in setData.
        options = RequestOptions().placeholder(R.mipmap.img_banner_default)
            .error(R.mipmap.img_banner_default)

        (context as? FragmentActivity)?.lifecycle?.addObserver(object :
            DefaultLifecycleObserver {
            // Reads both fields at destroy time, so it unregisters whichever receiver the latest
            // setData registered.
            override fun onDestroy(owner: LifecycleOwner) {
                super.onDestroy(owner)
                //取消注册下载广播接收者
                mXYAdvDotLogUtil?.unregisterDownloadReceiver(context, xyAdvDownloadReceiver)
            }
        })
    }

    fun setData(activity: FragmentActivity, navigationModuleSortModel: NavigationModuleSortModel?) {
        // Uses only the first image of the first ad; a null model, an empty adList or an empty
        // imageList all give null here.
        val url =
            navigationModuleSortModel?.adXyInfoResult?.adList?.firstOrNull()?.imageList?.firstOrNull()
                ?.url
        // A null, empty or whitespace-only URL hides the root and this view and returns before any
        // receiver, image load or touch listener is set up.
        if (url.isNullOrBlank()) {
            binding?.root?.setVisible(false)
            setVisible(false)
            return
        } else {
            binding?.root?.setVisible(true)
            setVisible(true)
        }

        // A new util and receiver are created on every call with a URL. The previous receiver is
        // unregistered first, and only the latest receiver is kept for unregistering in onDestroy.
        mXYAdvDotLogUtil?.unregisterDownloadReceiver(activity, xyAdvDownloadReceiver)
        xyAdvDownloadReceiver = null
        mXYAdvDotLogUtil = XYAdvDotLogUtil()
        // This same ad object is passed to receiver registration, exposure submit and both click
        // calls.
        val xyAdvDetailsModule = navigationModuleSortModel?.adXyInfoResult?.adList?.firstOrNull()
        //注册渠道回传广播接收者
        xyAdvDownloadReceiver = mXYAdvDotLogUtil?.registerDownloadReceiver(activity, xyAdvDetailsModule)
        options?.let {
            Glide.with(context).applyDefaultRequestOptions(it).asBitmap()
                .load(xyAdvDetailsModule?.imageList?.firstOrNull()?.url ?: "")
                .into(object : CustomTarget<Bitmap>() {

                    override fun onResourceReady(
                        resource: Bitmap, transition: Transition<in Bitmap>?
                    ) {
                        val width = resource.width
                        val height = resource.height
                        // Guards the aspect-ratio division below: the bitmap is shown unscaled and
                        // exposure is still submitted.
                        if (width <= 0 || height <= 0) {
                            binding?.imageAdv?.setImageBitmap(resource)
                            mXYAdvDotLogUtil?.xyAdvExposureSubmit(xyAdvDetailsModule, "home_xy_adv_exposure")
                            return
                        }
                        binding?.imageAdv?.apply {
                            // Height is scaled from the ImageView's current width, e.g. a 1080x360
                            // bitmap in a 720-wide view gives 360*720/1080f = 240.
                            val widthImageView = this.width
                            val layoutParams = layoutParams
                            layoutParams.width = widthImageView
                            layoutParams.height = (height * widthImageView / width.toFloat()).toInt()
                            this.layoutParams = layoutParams
                            setImageBitmap(resource)
                            mXYAdvDotLogUtil?.xyAdvExposureSubmit(xyAdvDetailsModule, "home_xy_adv_exposure")
                        }
                    }

                    // Intentionally empty, so the bitmap already set on the ImageView stays when
                    // Glide clears the target.
                    override fun onLoadCleared(placeholder: Drawable?) {

                    }

                    // A failed load hides the whole view, the same as a missing URL.
                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        super.onLoadFailed(errorDrawable)
                        binding?.root?.setVisible(false)
                        setVisible(false)
                    }

                })
        }

        // Returning true consumes every touch event, so the click is detected only here, on
        // ACTION_UP. Each setData call replaces the listener with one that captures the new
        // activity and ad.
        binding?.imageAdv?.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    xDown = event.x
                    yDown = event.y
                }
                // Coordinates are view-local (event.x/y). They are reset after use, so the next
                // gesture starts from null values.
                MotionEvent.ACTION_UP -> {
                    xUp = event.x
                    yUp = event.y

                    mXYAdvDotLogUtil?.xyAdvClickSubmit(xyAdvDetailsModule, xDown, yDown, xUp, yUp, "home_xy_adv_click")
                    mXYAdvDotLogUtil?.clickOpenXYAdv(activity, xyAdvDetailsModule, xDown, yDown, xUp, yUp)

                    xDown = null
                    yDown = null
                    xUp = null
                    yUp = null
                }
            }
            true
        }
    }

    /**
     * Shared between ACTION_DOWN and ACTION_UP of one gesture; all four are null between gestures.
     */
    private var xDown: Float? = null
    private var yDown: Float? = null
    private var xUp: Float? = null
    private var yUp: Float? = null

    /**
     * Replaced on every setData call that has a URL; the lifecycle observer uses whatever instance
     * it holds at destroy.
     */
    private var mXYAdvDotLogUtil: XYAdvDotLogUtil? = null

}
