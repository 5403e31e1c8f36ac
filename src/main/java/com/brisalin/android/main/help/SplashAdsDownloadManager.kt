/*
 * Loads a splash advertisement image into an ImageView with Glide and races that load against a
 * two-second CountDownTimer. The optional callback gets true when the drawable is set on the view
 * and false for a blank URL, a missing view, a failed or cleared load, the timeout or an
 * exception. Each outcome except the blank URL also stores the elapsed milliseconds on the
 * application object. The local flag isGetResult is shared by the Glide target and the timer, so
 * whichever of them reports first stops the others from reporting again.
 */
package com.brisalin.android.main.help

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.CountDownTimer
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.brisalin.android.NPlusApplication
import java.lang.ref.WeakReference

class SplashAdsDownloadManager {

    companion object {

        /**
         * Once set, this strong field is what callers get; the weak reference only holds the
         * object between its creation and this assignment.
         */
        @Volatile
        private var instances: SplashAdsDownloadManager? = null
        private var mWeakReferenceInstance: WeakReference<SplashAdsDownloadManager>? = null

        fun getInstance(): SplashAdsDownloadManager {
            // Locking on the companion means concurrent first calls build just one manager.
            synchronized(this) {
                if (instances == null) {
                    if (mWeakReferenceInstance == null || mWeakReferenceInstance?.get() == null) {
                        mWeakReferenceInstance = WeakReference(SplashAdsDownloadManager())
                    }
                    instances = mWeakReferenceInstance?.get()
                }
                return instances as SplashAdsDownloadManager
            }
        }
    }

    /**
     * Glide gives up after 1200 ms, caches the decoded resource on disk and may serve from memory.
     * If this were null, no request is made and only the timer reports, with false, after two
     * seconds.
     */
    private var options: RequestOptions? = RequestOptions()
            .timeout(1200)
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            .skipMemoryCache(false)

    fun downloadSplashAdvImage(context: Context, picUrl: String?, iv: ImageView?, method: ((Boolean) -> Unit)? = null) {
        // Returns before the start time is taken, so the stored load time is left unchanged.
        if (picUrl.isNullOrBlank()) {
            method?.invoke(false)
            return
        }

        var countDownTimer: CountDownTimer? = null
        val loadStartTime = System.currentTimeMillis()
        var isGetResult = false

        try {
            iv?.let { img ->
                options?.let { requestOptions ->
                    Glide.with(context).load(picUrl)
                            .apply(requestOptions)
                            .timeout(1200)
                            .transition(DrawableTransitionOptions.withCrossFade(10))
                            .into(object : CustomTarget<Drawable>() {
                                // Cancels the timer before reporting; an image arriving after 850
                                // ms stores 850 as the load time.
                                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                                    if (!isGetResult) {
                                        countDownTimer?.cancel()
                                        isGetResult = true
                                        NPlusApplication.getInstance().openScreenAdvertisingLoadTime = System.currentTimeMillis() - loadStartTime
                                        img.setImageDrawable(resource)
                                        method?.invoke(true)
                                    }
                                }

                                override fun onLoadFailed(errorDrawable: Drawable?) {
                                    super.onLoadFailed(errorDrawable)
                                    if (!isGetResult) {
                                        countDownTimer?.cancel()
                                        isGetResult = true
                                        NPlusApplication.getInstance().openScreenAdvertisingLoadTime = System.currentTimeMillis() - loadStartTime
                                        method?.invoke(false)
                                    }
                                }

                                // The clear issued by the timer's onFinish ends up here, but the
                                // flag is already set by then, so there is no second report.
                                override fun onLoadCleared(placeholder: Drawable?) {
                                    if (!isGetResult) {
                                        countDownTimer?.cancel()
                                        isGetResult = true
                                        NPlusApplication.getInstance().openScreenAdvertisingLoadTime = System.currentTimeMillis() - loadStartTime
                                        method?.invoke(false)
                                    }
                                }
                            })
                }

                // Gives up on the image if it has not arrived within two seconds
                countDownTimer = object : CountDownTimer(2000, 1000) {
                    override fun onTick(millisUntilFinished: Long) {
                    }

                    // Fires at 2000 ms, so the stored time is about 2000; the flag is set before
                    // clearing the view so the resulting onLoadCleared stays silent.
                    override fun onFinish() {
                        countDownTimer?.cancel()
                        if (!isGetResult) {
                            isGetResult = true
                            Glide.with(context).clear(img)
                            NPlusApplication.getInstance().openScreenAdvertisingLoadTime = System.currentTimeMillis() - loadStartTime
                            method?.invoke(false)
                        }
                    }
                }
                // The timer starts after into(), so if Glide delivered from memory at once, the
                // cancel in the callback saw null; the timer still runs but onFinish finds the
                // flag set.
                countDownTimer!!.start()
            } ?: let {
                // No view was given, so no request or timer exists; false is reported at once with
                // a load time near zero.
                countDownTimer?.cancel()
                isGetResult = true
                NPlusApplication.getInstance().openScreenAdvertisingLoadTime = System.currentTimeMillis() - loadStartTime
                method?.invoke(false)
            }
        } catch (e: Exception) {
            countDownTimer?.cancel()
            isGetResult = true
            iv?.let { img -> Glide.with(context).clear(img) }
            NPlusApplication.getInstance().openScreenAdvertisingLoadTime = System.currentTimeMillis() - loadStartTime
            method?.invoke(false)
        }
    }
}
