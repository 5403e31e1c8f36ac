/*
 * Shows a launch-time splash ad and then hands off to MainActivity. A companion launcher stores
 * the ad model and sets isXYAdv before the Intent is sent, and initView chooses a branch from that
 * flag. The default branch downloads the image through SplashAdsDownloadManager, and the XY branch
 * loads it with Glide. Once the image is ready, a 3-second countdown and the guide animation
 * start. A tap on the guide view reports the click and opens the ad target, while the skip row,
 * the timer's end and load failures all go through toSkipMainPage. onDestroy clears the shared
 * companion state.
 */
package com.brisalin.android.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.gyf.immersionbar.ImmersionBar
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.brisalin.android.NPlusApplication
import com.brisalin.android.R
import com.brisalin.android.callback.JsonCallback
import com.brisalin.android.dot.DotLog
import com.brisalin.android.main.help.SplashAdsDownloadManager
import com.brisalin.android.model.XYAdvDetailsModule
import com.brisalin.android.utils.CommonUtil
import com.brisalin.android.utils.SchemeUtil
import com.brisalin.android.utils.onClick
import com.brisalin.android.utils.xy_adv.XYAdvDotLogUtil
import com.brisalin.android.utils.xy_adv.XYAdvDownloadReceiver
import com.brisalin.android.view.AdSkipGuideView
import com.vellevan.base.BaseNjiaApplication
import com.vellevan.base.model.FirstEnterDialogModel
import com.vellevan.base.utils.LogUtil
import com.umeng.analytics.MobclickAgent
import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit

class LoadingActivity : AppCompatActivity() {
    private var tvTimeLeft: TextView? = null
    private var ivAdvertise: ImageView? = null
    private var agvGuideView: AdSkipGuideView? = null
    private var passLl: LinearLayout? = null
    private var tvAdvIcon: TextView? = null
    private var countDownTimer: CountDownTimer? = null
    /**
     * Set by the first toSkipMainPage call, so later calls from the timer, skip row, load failure
     * or a tap do nothing and MainActivity starts at most once per instance.
     */
    private var ifstarted = false

    //曝光打点上报接口
    private var mXYAdvDotLogUtil: XYAdvDotLogUtil? = null

    private var imageUrl: String? = null
    /**
     * Taken in attachBaseContext and subtracted from the current time for both the ad load time
     * and the exposure time recorded on NPlusApplication.
     */
    private var pageExposureTime: Long = 0

    companion object {
        /**
         * Static handle assigned in init; onDestroy clears it only while it still points to this
         * instance, so a dying older instance cannot wipe a newer one's reference.
         */
        var loadingActivity: LoadingActivity? = null

        /**
         * The companion fields are set by startActivity before the Intent fires, because the
         * Intent carries no extras; initView reads them afterwards.
         */
        private var startLoadingInfoModel: FirstEnterDialogModel? = null
        private var xyAdvDetailsModule: XYAdvDetailsModule? = null

        /**
         * Chooses the branch in initView and in the tap handler; only the XY overload sets it
         * true, and onDestroy resets it.
         */
        private var isXYAdv = false//是否为兴盈广告

        var xyAdvDownloadReceiver: XYAdvDownloadReceiver? = null

        @JvmStatic
        fun startActivity(context: Context, startLoadingInfoModel: FirstEnterDialogModel?) {
            this.startLoadingInfoModel = startLoadingInfoModel
            context.startActivity(Intent(context, LoadingActivity::class.java))
        }

        @JvmStatic
        fun startActivity(activity: Activity, data: XYAdvDetailsModule?) {
            data?.let {
                xyAdvDetailsModule = data
                isXYAdv = true
                activity.startActivity(Intent(activity, LoadingActivity::class.java))
            }
        }
    }

    private var xDown: Float? = null
    private var yDown: Float? = null
    private var xUp: Float? = null
    private var yUp: Float? = null

    /**
     * The earliest hook in the activity's life, so the measured times include layout inflation and
     * view setup.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(newBase)
        this.pageExposureTime = System.currentTimeMillis()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_loading)
        init()
        initView()
        initListener()
    }

    /**
     * Must run before initView and initListener, which use these view fields; they are nullable
     * and reached with ?., so a missing id turns calls into no-ops.
     */
    private fun init() {
        MobclickAgent.onEvent(this, "loading_exposure")
        loadingActivity = this
        tvTimeLeft = findViewById(R.id.tvDownTime)
        ivAdvertise = findViewById(R.id.iv_advertise)
        agvGuideView = findViewById(R.id.agvGuideView)
        passLl = findViewById(R.id.pass_ll)
        tvAdvIcon = findViewById(R.id.tvAdvIcon)
    }

    private fun initView() {
        BaseNjiaApplication.isEnterActualServiceScenario = true

        // The callback's flag decides the outcome: only true starts the countdown, animation, show
        // event and exposure URLs; false or null skips straight to the main page.
        if (!isXYAdv) {
            //非兴盈广告，默认为京东广告
            tvAdvIcon?.visibility = View.GONE
            LogUtil.debugLog("sssssdsa", "开始加载图片时间:" + System.currentTimeMillis())
            SplashAdsDownloadManager.getInstance()
                .downloadSplashAdvImage(this, startLoadingInfoModel?.picUrl ?: "", ivAdvertise) {
                    LogUtil.debugLog("sssssdsa", "结束加载图片时间:" + System.currentTimeMillis())
                    if (it == true) {
                        showCountDown()
                        agvGuideView?.startAnim()
                        DotLog().setEventName("show_app_openscreen")
                            .add("url", startLoadingInfoModel?.url ?: "")
                            .add("title", startLoadingInfoModel?.title ?: "")
                            .add("id", startLoadingInfoModel?.id ?: 0)
                            .add("type", "冷启动")
                            .commit()

                        jdAdvertisingDataExposure()
                    } else {
                        toSkipMainPage()
                    }
                }
        } else {
            mXYAdvDotLogUtil = XYAdvDotLogUtil()
            // Elvis binds tighter than <=, so this reads (size ?: 0) <= 0; a null or empty list
            // gives "", and a two-item list gives the first item's url, or "" if that url is null.
            var url = if (xyAdvDetailsModule?.imageList?.size ?: 0 <= 0) "" else xyAdvDetailsModule?.imageList?.get(0)?.url ?: ""
            imageUrl = url
            tvAdvIcon?.visibility = View.VISIBLE
            // The receiver is kept in the companion field.
            xyAdvDownloadReceiver = mXYAdvDotLogUtil?.registerDownloadReceiver(this, xyAdvDetailsModule)
            // Glide gives up after 3000 ms and onLoadFailed then sends the user to the main page.
            val options = RequestOptions().timeout(3000)
            ivAdvertise?.let {
                Glide.with(this)
                    .applyDefaultRequestOptions(options)
                    .load(imageUrl)
                    .transition(DrawableTransitionOptions.withCrossFade(200))
                    .listener(object : RequestListener<Drawable?> {
                        // Returning false lets Glide continue its own failure handling on the
                        // target.
                        override fun onLoadFailed(e: GlideException?, model: Any, target: Target<Drawable?>, isFirstResource: Boolean): Boolean {
                            NPlusApplication.instance.openScreenAdvertisingLoadTime = System.currentTimeMillis() - pageExposureTime
                            toSkipMainPage()
                            return false
                        }

                        // Returning false lets Glide put the drawable into the view with the 200
                        // ms crossfade.
                        override fun onResourceReady(resource: Drawable?, model: Any, target: Target<Drawable?>, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                            NPlusApplication.instance.openScreenAdvertisingLoadTime = System.currentTimeMillis() - pageExposureTime
                            showCountDown()
                            agvGuideView?.startAnim()
                            return false
                        }
                    })
                    .into(it)
            }

            // Unlike the default branch, the show event and exposure are reported at once, without
            // waiting for the image to load.
            DotLog().setEventName("show_app_openscreen")
                    .add("url", xyAdvDetailsModule?.targetUrl ?: "")
                    .add("title", "")
                    .add("id", xyAdvDetailsModule?.adId ?: "")
                    .add("type", "冷启动")
                    .commit()

            //兴盈曝光
            mXYAdvDotLogUtil?.xyAdvExposureSubmit(xyAdvDetailsModule, "splash_xy_adv_exposure")
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initListener() {
        passLl?.onClick {
            toSkipMainPage()
        }

        // Consumes every event by returning true, so the view keeps receiving the gesture through
        // ACTION_UP; the down and up points are passed to the XY click report.
        agvGuideView?.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    xDown = event.x
                    yDown = event.y
                }
                MotionEvent.ACTION_UP -> {
                    xUp = event.x
                    yUp = event.y

                    if (!isXYAdv) {
                        //京东广告
                        jdAdvertisingDataUpload()

                        // MainActivity is started before the ad target is opened; the click event
                        // is logged in between.
                        toSkipMainPage()
                        DotLog().setEventName("click_app_openscreen")
                            .add("url", startLoadingInfoModel?.url ?: "")
                            .add("title", startLoadingInfoModel?.title ?: "")
                            .add("id", startLoadingInfoModel?.id ?: 0)
                            .add("type", "冷启动")
                            .commit()

                        // The deep link is used only when isJdTgAd is true and jdDeepLink is not
                        // blank; every other case opens url through SchemeUtil with
                        // "source=loading".
                        if (startLoadingInfoModel?.isJdTgAd == true) {
                            //是否为京东升级版，拉起京东APP
                            if (!startLoadingInfoModel?.jdDeepLink.isNullOrBlank()) {
                                toOpenJdApp(startLoadingInfoModel?.jdDeepLink, startLoadingInfoModel?.url)
                            } else {
                                SchemeUtil.schemePage(this, startLoadingInfoModel?.url, "", null, "source=loading")
                            }
                        } else {
                            SchemeUtil.schemePage(this, startLoadingInfoModel?.url, "", null, "source=loading")
                        }
                    } else {
                        //兴盈点击上报
                        mXYAdvDotLogUtil?.xyAdvClickSubmit(xyAdvDetailsModule, xDown, yDown, xUp, yUp, "splash_xy_adv_click")
                        //补充打点
                        DotLog().setEventName("click_app_openscreen")
                            .add("url", xyAdvDetailsModule?.targetUrl ?: "")
                            .add("type", "冷启动")
                            .add("title", "")
                            .add("id", xyAdvDetailsModule?.adId ?: "")
                            .commit()

                        toSkipMainPage()

                        mXYAdvDotLogUtil?.clickOpenXYAdv(this, xyAdvDetailsModule, xDown, yDown, xUp, yUp)
                    }
                    // Cleared so the next gesture cannot reuse stale points.
                    xDown = null
                    yDown = null
                    xUp = null
                    yUp = null
                }
                else -> {
                }
            }
            true
        }
    }

    override fun onResume() {
        super.onResume()
        //初始化沉浸式
        ImmersionBar.with(this)
                .transparentStatusBar()
                .statusBarDarkFont(true)
                .navigationBarDarkIcon(true)
                .init()
    }

    /**
     * Cancelling the timer on back stops onFinish from starting MainActivity after the user
     * leaves; super still handles the key.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            countDownTimer?.cancel()
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onDestroy() {
        // Resets the companion state so a later launch through the default overload does not
        // inherit the XY flag or module.
        xyAdvDetailsModule = null
        isXYAdv = false
        if (loadingActivity === this) {
            loadingActivity = null
        }
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDestroy()
    }

    /**
     * This is the only path to MainActivity. It cancels the timer so onFinish cannot re-enter, and
     * records exposure as now minus pageExposureTime.
     */
    private fun toSkipMainPage() {
        if (!ifstarted) {
            countDownTimer?.cancel()
            countDownTimer = null
            ifstarted = true
            NPlusApplication.instance.openScreenAdvertisingExposureTime = System.currentTimeMillis() - this.pageExposureTime
            MainActivity.startActivity(this)
        }
    }

    private fun showCountDown() {
        passLl?.visibility = View.VISIBLE
        // Runs 3000 ms with 1000 ms ticks. Integer division truncates, so 2999 ms shows as "2s",
        // and onFinish skips to the main page.
        countDownTimer = object : CountDownTimer(3000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                tvTimeLeft?.text = "${millisUntilFinished / 1000}s跳过广告"
            }

            override fun onFinish() {
                toSkipMainPage()
            }
        }.start()
    }

    /**
     * Runs only when isJdTgAd is true and the URL list is non-empty. One client with a 10-second
     * call timeout is shared by a GET to each URL, tagged by index, and results are only logged.
     */
    private fun jdAdvertisingDataExposure() {
        if (startLoadingInfoModel?.isJdTgAd == true) {
            if ((startLoadingInfoModel?.impExposureUrls?.size ?: 0) > 0) {
                val client = OkHttpClient.Builder()
                        .callTimeout(10000, TimeUnit.MILLISECONDS)
                        .build()
                startLoadingInfoModel?.impExposureUrls?.forEachIndexed { index, s ->
                    OkGo.get<Any>(s)
                            .client(client)
                            .tag("LoadingActivity_exposureRequestUrlList$index")
                            .execute(object : JsonCallback<Any>() {
                                override fun onSuccess(response: Response<Any>?) {
                                    LogUtil.debugLog("请求成功:${response?.body()}")
                                }

                                override fun onError(response: Response<Any>?) {
                                    LogUtil.debugLog("请求失败:${response?.code()}")
                                }
                            })
                }
            }
        }
    }

    /**
     * Uses the same scheme as jdAdvertisingDataExposure but with extraJdThirdClickUrls and the tag
     * "LoadingActivity" plus the index.
     */
    private fun jdAdvertisingDataUpload() {
        if (startLoadingInfoModel?.isJdTgAd == true) {
            if ((startLoadingInfoModel?.extraJdThirdClickUrls?.size
                            ?: 0) > 0) {
                val client = OkHttpClient.Builder()
                        .callTimeout(10000, TimeUnit.MILLISECONDS)
                        .build()
                startLoadingInfoModel?.extraJdThirdClickUrls?.forEachIndexed { index, s ->
                    OkGo.get<Any>(s)
                            .client(client)
                            .tag("LoadingActivity$index")
                            .execute(object : JsonCallback<Any>() {
                                override fun onSuccess(response: Response<Any>?) {
                                    LogUtil.debugLog("请求成功:${response?.body()}")
                                }

                                override fun onError(response: Response<Any>?) {
                                    LogUtil.debugLog("请求失败:${response?.code()}")
                                }
                            })
                }
            }
        }
    }

    private fun toOpenJdApp(jdDeepLink: String?, webUrl: String?) {
        // If the checked package is installed, the deep link opens in a new task with ACTION_VIEW;
        // if not, webUrl opens only when it is non-blank, and otherwise nothing happens.
        if (CommonUtil.isAppInstall("com.jingdong.app.mall")) {
            val intent = Intent(Intent.ACTION_VIEW)
            val content_url = Uri.parse(jdDeepLink)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.data = content_url
            startActivity(intent)
        } else {
            //未安装京东,打开网页链接
            if (!webUrl.isNullOrBlank()) {
                SchemeUtil.schemePage(this, webUrl, "", null, "source=loading")
            }
        }
    }
}
