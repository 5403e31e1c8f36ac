/*
 * Shows the log text held in NetworkDiagnosticsActivity.logInfo with the current local time
 * prepended, and lets the user copy it. init builds that text and sets up the title bar, while
 * initView displays whatever logInf holds at that moment, so it relies on init having filled it
 * first.
 */
package com.brisalin.android.activity.me.network_diagnostics

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import com.gyf.immersionbar.ImmersionBar
import com.brisalin.android.R
import com.brisalin.android.activity.base.BaseActivity
import com.brisalin.android.databinding.ActivityNetworkLogBinding
import com.brisalin.android.utils.CommonUtil
import com.brisalin.android.utils.ToastUtil
import com.brisalin.android.utils.onClick
import com.brisalin.android.utils.setVisible
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class NetworkLogActivity : BaseActivity() {

    private var binding: ActivityNetworkLogBinding? = null

    private var logInf: String = ""

    companion object {
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, NetworkLogActivity::class.java))
        }
    }

    override fun getBindRootView(): View {
        binding = ActivityNetworkLogBinding.inflate(LayoutInflater.from(this))
        // The binding is created here, and the other methods reach it through safe calls.
        return binding!!.root
    }

    override fun getContentView(): Int {
        return 0
    }

    override fun init() {
        ImmersionBar.with(this).statusBarColor(R.color.white).statusBarDarkFont(true).init()
        // The text is the formatted timestamp, a blank line, then the log, and a null log becomes
        // an empty string.
        logInf = "${SimpleDateFormat(
            "yyyy-MM-dd HH:mm:ss", Locale.getDefault()
        ).format(Date())}\n\n${NetworkDiagnosticsActivity.logInfo?:""}"
        binding?.actionBar?.run {
            titleMiddleText.text = "诊断日志"
            titleRightText.run {
                setVisible(true)
                text = "复制日志"
                onClick {
                    // Copies exactly the displayed string, timestamp included.
                    CommonUtil.copy(this@NetworkLogActivity, logInf)
                    ToastUtil.showToast(this@NetworkLogActivity, "日志已复制")
                }
            }
            titleLeftImageIv.onClick {
                finish()
            }
        }
    }

    override fun initView() {
        binding?.tvLog?.text = logInf
    }

}
