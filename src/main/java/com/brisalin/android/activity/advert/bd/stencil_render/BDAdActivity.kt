/*
 * Shows a Baidu content ad page for a task described by a JSON route extra. For a task not yet
 * done, it also runs a countdown. The ad-load listener, the countdown finish and the title back
 * button share isShow and isCountDownTimerOver. Together they decide which result to post on the
 * LiveEventBus key "callback": "success" when the countdown ends after the ad was shown, and
 * "failed" when the ad fails to load or the user leaves early.
 */
package com.brisalin.android.activity.advert.bd.stencil_render

import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.RelativeLayout.CENTER_IN_PARENT
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.jeremyliao.liveeventbus.LiveEventBus
import com.brisalin.android.activity.advert.listener.GDTAdvertEndListener
import com.brisalin.android.databinding.ActivityBdadBinding
import com.vellevan.base.base.BaseActivity
import com.vellevan.base.utils.CountDownTimerUtil
import com.vellevan.base.utils.GsonUtil

/**
 * 百度广告
 */
@Route(path = BDAdActivity.path)
class BDAdActivity : BaseActivity<ActivityBdadBinding>() {

    @JvmField
    @Autowired(name = com.brisalin.android.activity.advert.bd.stencil_render.jsonDsec)
    var jsonDsec: String? = null //传递value 的json串

    /**
     * Set only when the ad loads for an unfinished task; the countdown finish reads it before
     * posting success.
     */
    var isShow = false

    /**
     * The back button reads this so that leaving after the countdown has finished does not report
     * failure.
     */
    var isCountDownTimerOver = false

    private val mCountDownTimerUtil: CountDownTimerUtil by lazy { CountDownTimerUtil() }

    companion object {
        const val path = "/bd/ad/BDAdActivity"
        const val callback = "callback"
    }

    override fun getViewBinding(): ActivityBdadBinding {
        return ActivityBdadBinding.inflate(LayoutInflater.from(this))
    }

    override fun init() {
        // With a null or empty extra, nothing is shown: no hint, no timer and no ad.
        if (!jsonDsec.isNullOrEmpty()) {
            val b = GsonUtil.fromJson(jsonDsec, BDJsonData::class.java)

            //判断是否是完成任务
            if (checkIsDone(b)) {
                binding?.apply {
                    llHint.visibility = View.GONE
                }
            } else {
                binding?.apply {
                    llHint.visibility = View.VISIBLE
                }

                binding?.layout?.titleMiddleText?.text = b?.taskTitle ?: ""
                binding?.tvLeft?.text = b.leftText
                binding?.tvCenter?.text = "${b.duration}"
                binding?.tvRight?.text = b.rightText


                //倒计时工具封装
                val mDuration = if (checkStrParseInt(b.duration ?: "10")) {
                    Integer.parseInt(b.duration ?: "10")
                } else {
                    10
                }

                mCountDownTimerUtil.startCountDownTimer(mDuration.toLong(), {
                    binding?.tvCenter?.text = "$it"
                }, {
                    binding?.ivFulfil?.visibility = View.GONE
                    binding?.tvLeft?.visibility = View.VISIBLE
                    binding?.tvRight?.visibility = View.VISIBLE
                    binding?.tvCenter?.visibility = View.VISIBLE
                }, {
                    binding?.tvRight?.text = "${b.doneText}"
                    binding?.tvLeft?.visibility = View.GONE
                    binding?.tvCenter?.visibility = View.GONE
                    binding?.ivFulfil?.visibility = View.VISIBLE
                    isCountDownTimerOver = true
                    // Success is posted only if the ad had already loaded by now. An ad that loads
                    // after the countdown ends never triggers success.
                    if (isShow && !checkIsDone(b)) {
                        //广告已展示且任务未完成时，通知回调成功
                        LiveEventBus.get<String>(callback).post("success")
                    }

                })
            }

            binding?.layout?.titleLeftImageIv?.setOnClickListener {
                finish()
                // Leaving before the countdown ends on an unfinished task reports failure.
                if (!isCountDownTimerOver && !(checkIsDone(b))){
                    LiveEventBus.get<String>(callback).post("failed")
                }
            }

            val mBDContentAdvert = BDContentAdvert()
            mBDContentAdvert.loadAdView(this,b.channelId, object : GDTAdvertEndListener(){
                override fun onSuccess() {
                    if (!checkIsDone(b)){
                        isShow = true
                    }
                }

                override fun onFailed() {
                    if (!checkIsDone(b)){
                        LiveEventBus.get<String>(callback).post("failed")
                    }
                }

            })

            //居中显示
            val params = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
            params.addRule(CENTER_IN_PARENT)
            // The ad view is added only if mCpuView is non-null right after loadAdView returns.
            mBDContentAdvert.mCpuView?.apply {
                binding?.rlContainer?.addView(this, params)
            }
        }

    }


    /**
     * 判断任务是否完成
     */
    fun checkIsDone(bdJsonData: BDJsonData?): Boolean {
        // Only the exact string "true" counts as done; null, "True" or any other value means not
        // done.
        return if (bdJsonData?.isDone == "true") {
            true
        } else {

            false
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // Pausing and stopping the timer keeps its callbacks from touching the binding after
        // destruction.
        mCountDownTimerUtil.pauseCountDownTimer()
        mCountDownTimerUtil.stopCountDownTimer()
        binding?.rlContainer?.removeAllViews()
    }

}
