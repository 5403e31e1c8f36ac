/*
 * Shows a home-screen donation module with a total amount, a count of children being helped and a
 * progress bar that grows toward a percentage, and keeps those numbers fresh by polling a server
 * endpoint. setData stores the module model, showViewData fills the views and calls
 * initProgressBar, which animates the bar on a java.util.Timer and on the first load starts
 * polling through TimerRequestSingleton. Each poll result is written back into the same model and
 * shown again with isFirst false. A sticky LiveEventBus channel, "public_welfare_module", drives
 * pause, resume and destroy, and progressRecode carries the bar's last value between loads.
 */
package com.brisalin.android.activity.home.view

import android.graphics.drawable.AnimationDrawable
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lzy.okgo.model.Response
import com.brisalin.android.R
import com.brisalin.android.activity.account.LoginActivity
import com.brisalin.android.activity.account.utils.AccountUtil
import com.brisalin.android.activity.home.help.TimerRequestSingleton
import com.brisalin.android.callback.JsonCallback
import com.brisalin.android.common.http.HttpHelp
import com.brisalin.android.common.http.Urls
import com.brisalin.android.model.DonationIndexResultModule
import com.brisalin.android.model.NavigationModuleSortModel
import com.brisalin.android.model.result.ResponseData
import com.brisalin.android.utils.ActivityUtil
import com.brisalin.android.utils.CommonUtil
import com.brisalin.android.utils.SchemeUtil
import com.brisalin.android.utils.setVisible
import com.brisalin.android.view.roundview.RoundedImageView
import com.vellevan.base.dot.DotLog
import com.vellevan.base.utils.LogUtil
import com.vellevan.base.view.exposure.ExposureLayout
import java.util.HashMap
import java.util.Timer
import java.util.TimerTask

/**
 * 公益模块
 */
class PublicWelfareView @JvmOverloads constructor(
    private val fragment: Fragment,
    attrs: AttributeSet? = null
) : RelativeLayout(fragment.requireContext(), attrs) {

    /**
     * Gates startFrameAnim, which builds and starts the frame animation only while this is true;
     * the same flag is passed to the money view.
     */
    private var isShowAnimation: Boolean = false

    private var timerProgress: Timer? = null
    /**
     * The only task allowed to advance the bar; a task that no longer matches this field exits
     * without doing anything.
     */
    private var taskProgress: TimerTask? = null//进度
    /**
     * Set by "pause"; "resume" acts only while it is set, and while it is true the first load does
     * not start polling.
     */
    private var isPause = false
    /**
     * Last percentage the bar was driven to, compared with each new percent to choose between
     * reset, animate or skip.
     */
    private var progressRecode = 0//进度条默认值
    private var welfareObserver: Observer<String>? = null

    init {
        inflate(fragment.requireContext(), R.layout.view_public_welfare, this)
        // Because the subscription is sticky, the last event posted before this view existed
        // arrives at once, so an earlier "pause" leaves isPause true from the start.
        val observer = Observer<String> {
            when (it) {
                "pause" -> {
                    isPause = true
                    stopFrameAnim()
                    TimerRequestSingleton.getInstance().cancelTimer()
                }
                "resume" -> {
                    if (isPause) {
                        isPause = false
                        startFrameAnim() //加载公益飞鸟
                        interfaceRequestTimer()  //定时器 请求公益数据
                    }
                }
                "destroy" -> {
                    cancelTimer()
                    TimerRequestSingleton.getInstance().cancelTimer()
                    stopFrameAnim()
                    welfareObserver?.let { o -> LiveEventBus.get("public_welfare_module", String::class.java).removeObserver(o) }
                }
            }
        }
        // Not bound to a lifecycle, so the observer stays registered until "destroy" or release
        // removes it through welfareObserver.
        LiveEventBus.get("public_welfare_module", String::class.java).observeStickyForever(observer)
        welfareObserver = observer
    }

    private var navigationModuleSortModel: NavigationModuleSortModel? = null
    /**
     * Interval handed to TimerRequestSingleton; falls back to 10000 when the model gives no
     * frequency.
     */
    private var interfaceRequestInterval: Long = 0

    /**
     * interfaceRequestTimer starts polling only once this is true.
     */
    private var isInitProgressComplete: Boolean = false// 动画是否执行完毕

    fun setData(navigationModuleSortModel: NavigationModuleSortModel?) {
        // An empty sub-module list or a missing donationIndexResult hides the view and leaves the
        // stored model and interval as they were.
        val subModuleListSize = navigationModuleSortModel?.subModuleList?.size ?: 0
        if (subModuleListSize <= 0) {
            setVisible(false)
            return
        }
        val subModuleModel = navigationModuleSortModel?.subModuleList?.get(0)
        val donationIndexResult = subModuleModel?.donationIndexResult
        if (donationIndexResult == null) {
            setVisible(false)
            return
        }
        this.navigationModuleSortModel = navigationModuleSortModel
        interfaceRequestInterval = donationIndexResult?.frequency ?: 10000
        showViewData(true)
    }

    /**
     * These initializers run after the init block, since Kotlin runs initializers and init blocks
     * in declaration order; placed above init they would run before inflation and find no views.
     */
    private var mPublicSelfareMoneyView: PublicSelfareMoneyView? = findViewById(R.id.publicSelfareMoneyView)
    private var tvProgressPrompt: TextView? = findViewById(R.id.tvProgressPrompt) //标题
    private var progressBar: ProgressBar? = findViewById(R.id.progressBar)
    private var mRoundedImageView: RoundedImageView? = findViewById(R.id.roundedImageView)//进度移动，公益动画
    private var mExposureLayout: ExposureLayout? = findViewById(R.id.rootLayout)
    /**
     * 页面赋值
     */
    private fun showViewData(isFirst: Boolean) {
        // Always reads the first sub-module, which is where poll results are written, so refreshes
        // show up here.
        val subModuleModel = navigationModuleSortModel?.subModuleList?.get(0)
        val donationIndexResult = subModuleModel?.donationIndexResult
        mPublicSelfareMoneyView?.setData(
            CommonUtil.getNumber(donationIndexResult?.totalAmount) ?: "0",
            isShowAnimation
        ) //金额
        tvProgressPrompt?.text =
            HtmlCompat.fromHtml("帮助第<font color=\'#FF8900\'>" + (donationIndexResult?.num ?: "0") + "</font>个小朋友行动中", HtmlCompat.FROM_HTML_MODE_LEGACY)// 进度数据

        //跳转 进入公益主会场
        mExposureLayout?.setOnClickListener {
            //点击公益模块
            DotLog().setEventName("click_homepage_publicgood_module").commit()

            // With forceLogin 1 and no logged-in account, the click opens LoginActivity instead of
            // the url.
            val requiredLogin = donationIndexResult?.forceLogin == 1 //是否需登录
            if (requiredLogin && !AccountUtil.getInstance().isLogin) {
                ActivityUtil.upActivity(fragment?.requireActivity(), LoginActivity::class.java)
                return@setOnClickListener
            }
            SchemeUtil.schemePage(fragment.requireContext(), donationIndexResult?.url)
        }
        initProgressBar(donationIndexResult?.percent, isFirst) //加载公益飞鸟
    }

    private var mAnimationDrawable: AnimationDrawable? = null

    /**
     * 加载进度
     */
    private fun initProgressBar(percent: Int?, isFirst: Boolean) {
        try {
            val percentTemp = percent ?: 0
            // Returns before cancelTimer, so a negative value leaves any running bar animation
            // untouched.
            if (percent ?: 0 < 0) return
            cancelTimer()
            // Example: the bar shows 60 and a poll brings 40, so the bar resets and replays from 0
            // to 40.
            if (isFirst || percent ?: 0 < progressRecode) { //第一次进入时的进度条初始值为0；派发数据变小时，为0
                progressRecode = 0
            }
            // If the value has not changed, no new timer is started and the bird animation keeps
            // running. Polling is left as it is, except that the first load starts it.
            if (percentTemp == progressRecode) {//无变化，或者变小派发数值，
                isInitProgressComplete = true
                if (isFirst && !isPause) {
                    TimerRequestSingleton.getInstance().cancelTimer()
                    interfaceRequestTimer()  //定时器 请求公益数据
                }
                return
            }
            stopFrameAnim()
            if(isFirst){
                TimerRequestSingleton.getInstance().cancelTimer()
            }
            // While false, interfaceRequestTimer refuses to start polling until this animation
            // finishes.
            isInitProgressComplete = false
            timerProgress = Timer()
            val task = object : TimerTask() {
                // Locks the same monitor as cancelTimer, so a cancel cannot interleave with the
                // check and the increment.
                override fun run(): Unit = synchronized(this@PublicWelfareView) {
                    if (taskProgress !== this) return@synchronized
                    // Steps of 2 every 80 ms: for 50 the bar takes 25 ticks, about 2 s, then one
                    // final tick; for 7 it shows 2, 4, 6, 8 and the final tick sets 7.
                    if (progressRecode < percentTemp) {
                        progressRecode += 2 //进度条进度
                        // Timer runs tasks on its own background thread, so in practice the view
                        // update is posted to the main looper.
                        if (Looper.myLooper() == Looper.getMainLooper()) {
                            updatePercent(progressRecode)
                        } else {
                            Handler(Looper.getMainLooper()).post {
                                updatePercent(progressRecode)
                            }
                        }
                    } else {
                        // Called while already holding this view's lock; JVM monitors are
                        // reentrant, so this does not block.
                        cancelTimer()
                        progressRecode = percentTemp
                        isInitProgressComplete = true
                        if (Looper.myLooper() == Looper.getMainLooper()) {
                            updatePercent(percentTemp)
                            startFrameAnim() //加载公益飞鸟
                            // Only the first load starts polling; later loads come from the poll
                            // itself, whose timer was left running.
                            if (isFirst && !isPause) {
                                interfaceRequestTimer()  //定时器 请求公益数据
                            }
                        } else {
                            Handler(Looper.getMainLooper()).post {
                                updatePercent(percentTemp)
                                startFrameAnim() //加载公益飞鸟
                                if (isFirst && !isPause) {
                                    interfaceRequestTimer()  //定时器 请求公益数据
                                }
                            }
                        }
                    }
                }
            }
            taskProgress = task
            // Starts at once and repeats every 80 ms until the task cancels itself or cancelTimer
            // runs.
            timerProgress?.schedule(task, 0, 80)
        } catch (e: Exception) {
            LogUtil.errorLog(e.message)
        }
    }

    /**
     * 开启公益飞鸟
     */
    private fun startFrameAnim() {
        if (isShowAnimation) {
            stopFrameAnim()
            mAnimationDrawable = ContextCompat.getDrawable(context, R.drawable.anim_public_selfare_progress) as AnimationDrawable
            findViewById<RoundedImageView>(R.id.roundedImageView)?.background = mAnimationDrawable
            mAnimationDrawable?.start()
        }
    }

    /**
     * 关闭公益飞鸟
     */
    private fun stopFrameAnim() {
        mAnimationDrawable?.stop()
        mAnimationDrawable = null
    }

    /**
     * 接口轮询，获取捐赠信息
     */
    private fun interfaceRequestTimer() {
        // Does nothing until the animation or the unchanged-value path has set
        // isInitProgressComplete.
        if (isInitProgressComplete) {
            TimerRequestSingleton.getInstance().startTimer(interfaceRequestInterval) {
                // Skips the request on ticks that arrive after the fragment is detached.
                if(fragment.isDetached) return@startTimer
                requestNonprofitModuleDataSeparately()
            }
        }
    }

    /**
     * 手动出发取消定时器
     */
    fun cancelTimer(): Unit = synchronized(this) {
        // Stops only the bar animation timer; the polling timer in TimerRequestSingleton is
        // handled separately.
        timerProgress?.cancel()
        timerProgress?.purge()
        timerProgress = null

        taskProgress?.cancel()
        taskProgress = null
    }

    /**
     * 视图被丢弃时调用：取消定时器并移除事件监听
     */
    fun release() {
        // Unlike the "destroy" event, this leaves the TimerRequestSingleton timer and the frame
        // animation alone.
        cancelTimer()
        welfareObserver?.let { o -> LiveEventBus.get("public_welfare_module", String::class.java).removeObserver(o) }
    }

    /**
     * 更新公益进度
     */
    private fun updatePercent(percent: Int?) {
        progressBar?.progress = percent ?: 0
        progressBar?.post {
            // Posted so the bar has been laid out and has a width; for a width of 600 px at 40
            // percent the image becomes 240 px wide.
            val progress = (progressBar?.width ?: 0) * ((percent ?: 0) / 100f)
            val layoutParams = mRoundedImageView?.layoutParams
            layoutParams?.width = progress.toInt()
            mRoundedImageView?.layoutParams = layoutParams
            mRoundedImageView?.postInvalidate()
        }
    }

    /**
     * 单独请求公益接口数据
     */
    private fun requestNonprofitModuleDataSeparately() {
        if(fragment.isDetached){
            return
        }
        // Sends no query parameters.
        HttpHelp.getInstance().requestGet(
            Urls.URL_HOME_PUBLIC_WELFARE_MODULE,
            HashMap<String, String>(),
            object : JsonCallback<ResponseData<DonationIndexResultModule>>() {
                override fun onSuccess(response: Response<ResponseData<DonationIndexResultModule>>) {
                    if(fragment.isDetached){
                        return
                    }
                    // A missing body or data, or a model without sub-modules, leaves the shown
                    // values unchanged.
                    val data = response.body()?.data ?: return
                    val subModuleListSize = navigationModuleSortModel?.subModuleList?.size ?: 0
                    if (subModuleListSize <= 0) return
                    val subModuleModel = navigationModuleSortModel?.subModuleList?.get(0)
                    // Writes into the shared model so that showViewData reads the new values; with
                    // isFirst false the bar animates on from progressRecode unless the value
                    // dropped.
                    subModuleModel?.donationIndexResult = data
                    showViewData(false)
                }

                // Errors are ignored and the view keeps its last values.
                override fun onError(response: Response<ResponseData<DonationIndexResultModule>>) {
                }
            })
    }

}
