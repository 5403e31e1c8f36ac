/*
 * Runs a one-shot network diagnosis screen with five checks: local IP, DNS lookup of the server
 * host, ping of each resolved IP, network information, and a request to a service URL. Pressing
 * start shows spinning loading icons and launches four coroutines in diagnosisScope. Each does its
 * blocking work on the IO dispatcher, then switches to Main to set an icon, append a log section
 * to its own StringBuilder and bump completeCount. The DNS coroutine accounts for two checks. Once
 * the count reaches five, the start button turns into a feedback button and the log button is
 * enabled; both then read the joined text from getLogInfo.
 */
package com.brisalin.android.activity.me.network_diagnostics

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.ImageView
import com.gyf.immersionbar.ImmersionBar
import com.brisalin.android.R
import com.brisalin.android.activity.base.BaseActivity
import com.brisalin.android.common.http.Urls
import com.brisalin.android.databinding.ActivityNetworkDiagnosticsBinding
import com.brisalin.android.dot.DotLog
import com.brisalin.android.utils.NetworkDiagnosticsUtil
import com.brisalin.android.utils.ToastUtil
import com.brisalin.android.utils.onClick
import com.brisalin.android.utils.setVisible
import com.vellevan.base.network.BaseUrls
import com.vellevan.base.utils.ConfigUtil
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Description   :网络诊断
 */
class NetworkDiagnosticsActivity : BaseActivity() {

    /**
     * Builds an explicit Intent for this activity from any Context; the caller passes the context
     * to start from.
     */
    companion object {
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, NetworkDiagnosticsActivity::class.java))
        }

        /**
         * Held in the companion so the text outlives this instance; it is filled from getLogInfo
         * before opening NetworkLogActivity or logging the feedback event, and set to null in
         * onDestroy.
         */
        var logInfo: String? = ""
    }

    internal var binding: ActivityNetworkDiagnosticsBinding? = null

    /**
     * Switches the start button between launching the diagnosis (false) and submitting the
     * collected log (true); set only by allCompletedJudgments.
     */
    private var isSubmitLog = false

    /**
     * Counts finished checks: getLocalIP, getNetInfo and businessAccessibility add one each, and
     * dnsAnalysisIP adds two (one through dnsResolutionIPResults, one for IP connectivity), so a
     * full run ends at exactly 5.
     */
    internal var completeCount = 0
    internal val strLocalIP = StringBuilder()
    private val strDNSAnalysis = StringBuilder()
    internal val strIPConnectivity = StringBuilder()
    internal val strNetInfo = StringBuilder()
    internal val strBusinessAccessibility = StringBuilder()

    /**
     * Written by the DNS coroutine before dnsResolutionIPResults reads it on the main thread; an
     * empty list marks a failed lookup.
     */
    private var ipList: List<String> = emptyList()

    /**
     * Main-dispatcher scope owned by this activity; all diagnosis coroutines start here so one
     * cancel in onDestroy stops them.
     */
    private val diagnosisScope = MainScope()

    private val mNetworkDiagnosticsUtil: NetworkDiagnosticsUtil by lazy {
        NetworkDiagnosticsUtil()
    }

    override fun getContentView(): Int = 0

    /**
     * The layout comes from this view binding, which is also kept in binding for every later view
     * lookup.
     */
    override fun getBindRootView(): View? {
        binding = ActivityNetworkDiagnosticsBinding.inflate(LayoutInflater.from(this))
        return binding?.root
    }

    override fun initView() {

    }

    override fun init() {
        ImmersionBar.with(this).statusBarColor(R.color.white).statusBarDarkFont(true).init()
        binding?.actionBar?.titleMiddleText?.text = "网络诊断"

        // The log button stays disabled until all five checks finish, so it can't show a partial
        // log.
        binding?.tvLog?.isEnabled = false

        binding?.actionBar?.titleLeftImageIv?.let { titleLeftImageIv ->
            onClick(titleLeftImageIv) { finish() }
        }

        binding?.tvStartDiagnosis?.let { tvStartDiagnosis ->
            onClick(tvStartDiagnosis) {
                // First press runs the diagnosis; the button is disabled until
                // allCompletedJudgments re-enables it with isSubmitLog set, so later presses take
                // the else branch and never rerun the checks.
                if (!isSubmitLog) {
                    binding?.layoutPrompt?.let { layoutPrompt ->
                        setVisible(layoutPrompt, false)
                    }
                    binding?.tvStartDiagnosis?.isEnabled = false
                    binding?.ivLocalIP?.setImageResource(R.mipmap.ic_net_loading)
                    binding?.ivDNS?.setImageResource(R.mipmap.ic_net_loading)
                    binding?.ivNetInfo?.setImageResource(R.mipmap.ic_net_loading)
                    binding?.ivIPConnectivityLoading?.setImageResource(R.mipmap.ic_net_loading)
                    binding?.ivBusinessConnectivity?.setImageResource(R.mipmap.ic_net_loading)
                    startRotateAnimation(binding?.ivLocalIP)
                    startRotateAnimation(binding?.ivDNS)
                    startRotateAnimation(binding?.ivNetInfo)
                    startRotateAnimation(binding?.ivIPConnectivityLoading)
                    startRotateAnimation(binding?.ivBusinessConnectivity)
                    getLocalIP()
                    dnsAnalysisIP()
                    getNetInfo()
                    businessAccessibility()
                } else {
                    // Sends the full joined log as an analytics event, then tells the user how to
                    // copy the log for support.
                    logInfo = getLogInfo()
                    DotLog()
                            .setEventName("app_network_log_info")
                            .add("log_info", logInfo.orEmpty())
                            .commit()
                    ToastUtil.showLongToast(this@NetworkDiagnosticsActivity, "可点击‘查看诊断日志’后在页面右上角点击‘复制日志’，将日志发送给客服")
                }
            }
        }

        binding?.tvLog?.let { tvLog ->
            onClick(tvLog) {
                // The text is stored in the companion before the log screen opens.
                logInfo = getLogInfo()
                NetworkLogActivity.startActivity(this)
            }
        }


    }

    /**
     * The coroutines run in diagnosisScope and are cancelled here, so their main-thread handlers
     * do not run after destroy.
     */
    override fun onDestroy() {
        // Cancelling first keeps pending withContext(Main) blocks from touching views; the
        // spinners are then cleared and the shared log text dropped.
        diagnosisScope.cancel()
        stopRotateAnimation(binding?.ivLocalIP)
        stopRotateAnimation(binding?.ivDNS)
        stopRotateAnimation(binding?.ivNetInfo)
        stopRotateAnimation(binding?.ivIPConnectivityLoading)
        stopRotateAnimation(binding?.ivBusinessConnectivity)
        logInfo = null
        super.onDestroy()
    }

    //获取本机ip
    private fun getLocalIP() {
        // Gets the local IP on the IO dispatcher and only touches views and the StringBuilders
        // after switching to Main.
        diagnosisScope.launch(Dispatchers.IO) {
            val localIpAddress = mNetworkDiagnosticsUtil.getLocalIpAddress(this@NetworkDiagnosticsActivity)

            withContext(Dispatchers.Main) {
                completeCount++
                stopRotateAnimation(binding?.ivLocalIP)
                // A false result shows the ic_net_jg icon; the message is logged either way.
                if (localIpAddress.result) {
                    binding?.ivLocalIP?.setImageResource(R.mipmap.icon_finished)
                } else {
                    binding?.ivLocalIP?.setImageResource(R.mipmap.ic_net_jg)
                }
                strLocalIP.append("---Obtain Local Machine IP[Start]---\n")
                strLocalIP.append("\t\t[IP]:[${localIpAddress.message}]\n")
                strLocalIP.append("---Obtain Local Machine IP[End]---\n\n")
                allCompletedJudgments()
            }
        }
    }


    //dns解析ip
    private fun dnsAnalysisIP() {
        diagnosisScope.launch(Dispatchers.IO) {
            //dns 解析ip
            var index = ConfigUtil.getInstance().serverIndex
            // An index of 0 is replaced with 1 before BaseUrls builds the domain.
            if (index == 0) {
                index = 1
            }
            val host = URL(BaseUrls.getDomainName(index)).host
            ipList = mNetworkDiagnosticsUtil.getIpByDomain(host)

            // With no IPs there is nothing to ping, so IP connectivity is marked failed right away
            // and still counted, keeping the total reachable.
            if (ipList.isEmpty()) {
                withContext(Dispatchers.Main) {
                    dnsResolutionIPResults()
                    completeCount++
                    stopRotateAnimation(binding?.ivIPConnectivityLoading)
                    binding?.ivIPConnectivityLoading?.setImageResource(R.mipmap.ic_net_jg)
                    strIPConnectivity.append("---IP Connectivity[Start]---\n")
                    strIPConnectivity.append("\t\t[error:ip_list is empty]\n")
                    strIPConnectivity.append("---IP Connectivity[End]---\n\n")
                    allCompletedJudgments()
                }
            } else {
                // Stays true only if every IP answers the ping; one failure marks the whole
                // connectivity check failed, while each IP's result is still logged.
                var isConnectivity = true
                // This section is built on the IO thread while pinging; only the icon update below
                // moves to Main.
                strIPConnectivity.append("---IP Connectivity[Start]---\n")
                ipList.forEach { ip ->
                    val model = mNetworkDiagnosticsUtil.pingHost(ip)
                    if (!model.result) {
                        isConnectivity = false
                    }
                    strIPConnectivity.append("\t\t[$ip]:[result:${model.result}，message:${model.message}]\n")
                }
                strIPConnectivity.append("---IP Connectivity[End]---\n\n")
                // dnsResolutionIPResults runs first and adds its own count, so this block raises
                // completeCount by two in total.
                withContext(Dispatchers.Main) {
                    dnsResolutionIPResults()
                    completeCount++
                    stopRotateAnimation(binding?.ivIPConnectivityLoading)
                    if (isConnectivity) {
                        binding?.ivIPConnectivityLoading?.setImageResource(R.mipmap.icon_finished)
                    } else {
                        binding?.ivIPConnectivityLoading?.setImageResource(R.mipmap.ic_net_jg)
                    }
                    allCompletedJudgments()
                }
            }
        }
    }

    //解析dns结果
    private fun dnsResolutionIPResults() {
        // Reports the DNS step; the icon and log use ipList from the coroutine, so this must run
        // after the lookup has assigned it.
        completeCount++
        stopRotateAnimation(binding?.ivDNS)
        strDNSAnalysis.append("---DNS Analysis IP[Start]---\n")
        if (ipList.isNotEmpty()) {
            binding?.ivDNS?.setImageResource(R.mipmap.icon_finished)
            ipList.forEach { ip ->
                strDNSAnalysis.append("\t\t[IP]:[$ip]\n")
            }
        } else {
            binding?.ivDNS?.setImageResource(R.mipmap.ic_net_jg)
            strDNSAnalysis.append("\t\t[error:ip_list is empty]\n")
        }
        strDNSAnalysis.append("---DNS Analysis IP[End]---\n\n")
        allCompletedJudgments()
    }

    //获取网络信息
    private fun getNetInfo() {
        diagnosisScope.launch(Dispatchers.IO) {
            val networkInfo = mNetworkDiagnosticsUtil.getNetworkInfo(this@NetworkDiagnosticsActivity)
            withContext(Dispatchers.Main) {
                completeCount++
                stopRotateAnimation(binding?.ivNetInfo)
                binding?.ivNetInfo?.setImageResource(R.mipmap.icon_finished)
                strNetInfo.append("---Obtain Network Information[Start]---\n")
                strNetInfo.append("$networkInfo\n")
                strNetInfo.append("---Obtain Network Information[End]---\n\n")
                allCompletedJudgments()
            }
        }
    }

    //检查服务是否可用
    private fun businessAccessibility() {
        diagnosisScope.launch(Dispatchers.IO) {
            val model = mNetworkDiagnosticsUtil.checkServiceAvailability(Urls.URL_APP_CONFIG)
            withContext(Dispatchers.Main) {
                // The service check fetches Urls.URL_APP_CONFIG; its result flag picks the icon
                // and its message goes into the log.
                completeCount += 1
                stopRotateAnimation(binding?.ivBusinessConnectivity)
                if (model.result) {
                    binding?.ivBusinessConnectivity?.setImageResource(R.mipmap.icon_finished)
                } else {
                    binding?.ivBusinessConnectivity?.setImageResource(R.mipmap.ic_net_jg)
                }

                strBusinessAccessibility.append("---Business Accessibility[Start]---\n")
                strBusinessAccessibility.append("\t\t[result]:[${model.result}];[${model.message}]\n")
                strBusinessAccessibility.append("---Business Accessibility[End]---\n\n")

                allCompletedJudgments()
            }
        }
    }

    /**
     * 所有检测完成后的展示
     */
    internal fun allCompletedJudgments() {
        // Called after every count change, but acts only when the count equals exactly 5, e.g.
        // after the last of the four coroutines; earlier calls do nothing.
        if (completeCount == 5) {
            binding?.tvLog?.isEnabled = true
            binding?.tvLog?.setTextColor(Color.parseColor("#007FFF"))
            binding?.tvLog?.text = "查看诊断日志"
            binding?.tvStartDiagnosis?.isEnabled = true
            binding?.tvStartDiagnosis?.text = "反馈问题"
            // From here on the start button submits the log instead of running the checks again.
            isSubmitLog = true
        }
    }

    /**
     * 拼接日志
     */
    private fun getLogInfo(): String {
        // Joins the sections in a fixed order (local IP, DNS, IP connectivity, network
        // information, service check) no matter which check finished first.
        return "$strLocalIP$strDNSAnalysis$strIPConnectivity$strNetInfo$strBusinessAccessibility"
    }

    /**
     * 开始旋转动画
     * @param imageView 需要旋转的ImageView
     */
    private fun startRotateAnimation(imageView: ImageView?) {
        imageView ?: return
        // Rotates a full turn around the view's own center (0.5 of its width and height).
        val rotateAnimation = RotateAnimation(
                0f, 360f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f
        )
        rotateAnimation.duration = 1000
        // One turn per 1000 ms, repeated until cleared; the linear interpolator keeps the speed
        // constant.
        rotateAnimation.repeatCount = Animation.INFINITE
        rotateAnimation.interpolator = LinearInterpolator()
        imageView.startAnimation(rotateAnimation)
    }

    /**
     * 停止旋转动画
     * @param imageView 需要停止旋转的ImageView
     */
    internal fun stopRotateAnimation(imageView: ImageView?) {
        // Removes the running animation so the result icon set next shows still; null views are
        // ignored.
        imageView?.clearAnimation()
    }


}
