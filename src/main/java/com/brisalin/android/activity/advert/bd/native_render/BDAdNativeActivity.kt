/*
 * Shows a Baidu affiliate native-ad task screen: a tab pager with one BDAdNativeFragment per
 * BDChannelEnum value and, unless the task is already done, a bottom bar counting down the task
 * duration. init parses the routed JSON into bdJsonData, sets up the hint bar and countdown, then
 * builds the tabs. Two flags are shared state: the countdown's onFinish sets isCountDownTimerOver,
 * and setLoadSuccessTag sets isLoadSuccess. On back press these flags pick the logged outcome and
 * the "failed" or "success" result posted on the "callback" LiveEventBus channel. That result is
 * posted only for tasks not yet done.
 */
package com.brisalin.android.activity.advert.bd.native_render

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayout
import com.jeremyliao.liveeventbus.LiveEventBus
import com.brisalin.android.activity.advert.bd.native_render.tab_viewpage.OnTabViewPageListener
import com.brisalin.android.activity.advert.bd.native_render.tab_viewpage.TabViewPageUtil
import com.brisalin.android.activity.advert.bd.native_render.utils.BDChannelEnum
import com.brisalin.android.activity.advert.bd.stencil_render.BDJsonData
import com.brisalin.android.activity.advert.bd.stencil_render.checkStrParseInt
import com.brisalin.android.databinding.CpuNativeListBinding
import com.brisalin.android.utils.LogUtil
import com.brisalin.android.utils.onClick
import com.vellevan.base.base.BaseActivity
import com.vellevan.base.dot.DotLog
import com.vellevan.base.utils.CountDownTimerUtil
import com.vellevan.base.utils.GsonUtil
import com.vellevan.base.utils.ToastUtil

import java.lang.reflect.Field

/**
 * 百度联盟广告-原生模板
 */
@com.alibaba.android.arouter.facade.annotation.Route(path = BDAdNativeActivity.path)
class BDAdNativeActivity : BaseActivity<CpuNativeListBinding>() {

    /**
     * Filled by the generated injector from the intent extra of the same name; holds the JSON task
     * description that init parses.
     */
    @JvmField
    @com.alibaba.android.arouter.facade.annotation.Autowired(name = "jsonDsec")
    var jsonDsec: String? = null

    //广告详情参数
    private var bdJsonData: BDJsonData? = null

    //倒计时是否结束
    private var isCountDownTimerOver: Boolean = false

    //广告是否加载成功
    private var isLoadSuccess: Boolean = false


    /**
     * Tab titles, kept index-aligned with fragments, since the tab configuration callback reads
     * tabs[position].
     */
    private var tabs: MutableList<String> = mutableListOf()
    private val fragments: MutableList<Fragment> = mutableListOf()

    //倒计时对象
    private val mCountDownTimerUtil: CountDownTimerUtil by lazy {
        CountDownTimerUtil()
    }

    companion object {
        /**
         * 路由地址
         */
        const val path = "/bd/ad/BDAdNativeActivity"

        /**
         * 频道id
         */
        const val CHANNEL_ID = "channel_id"

    }

    override fun getViewBinding(): CpuNativeListBinding {
        return CpuNativeListBinding.inflate(LayoutInflater.from(this))
    }

    /**
     * 初始化
     */
    override fun init() {
        // Without the JSON nothing is parsed and initTab is skipped, so the screen shows no tabs.
        if (jsonDsec.isNullOrEmpty()) {
            ToastUtil.showToast(this, "参数为空")
            return
        }
        //解析参数
        bdJsonData = GsonUtil.fromJson<BDJsonData>(jsonDsec, BDJsonData::class.java)
        binding?.appBar?.titleMiddleText?.text = bdJsonData?.taskTitle ?: "新闻资讯"
        // A task already marked done gets no countdown, so isCountDownTimerOver stays false for
        // the whole visit.
        if (checkIsDone(bdJsonData)) {
            //已完成则隐藏底部提示
            binding?.llHint?.visibility = View.GONE
        } else {
            //未完成则显示底部提示
            binding?.llHint?.visibility = View.VISIBLE
            //设置左边文字
            binding?.tvLeft?.text = bdJsonData?.leftText
            //设置右边文字
            binding?.tvRight?.text = bdJsonData?.rightText
            //设置时间
            val durationStr = bdJsonData?.duration ?: "10"
            // Falls back to 10: a null duration becomes "10", and a string that checkStrParseInt
            // rejects, such as "abc", leaves duration at 10.
            var duration = 10
            if (checkStrParseInt(durationStr)) {
                duration = durationStr.toInt()
            }
            // Shows the starting value at once, before the timer's callbacks update it.
            binding?.tvCenter?.text = duration.toString()
            //配置倒计时
            mCountDownTimerUtil.startCountDownTimer(duration.toLong(),
                onTick = { l ->
                    //倒计时中
                    binding?.tvCenter?.text = l.toString()
                },
                onStart = {
                    //设置按钮消失
                    binding?.ivFulfil?.visibility = View.GONE
                    //左边文字按钮
                    binding?.tvLeft?.visibility = View.VISIBLE
                    //右边文字按钮
                    binding?.tvRight?.visibility = View.VISIBLE
                    //居中倒计时按钮
                    binding?.tvCenter?.visibility = View.VISIBLE
                },
                onFinish = {
                    //右边文字改为任务完成提示
                    binding?.tvRight?.text = bdJsonData?.doneText.toString()
                    binding?.tvLeft?.visibility = View.GONE
                    binding?.tvCenter?.visibility = View.GONE
                    binding?.ivFulfil?.visibility = View.VISIBLE
                    //标记为倒计时结束
                    isCountDownTimerOver = true
                }
            )
        }
        // Tabs are built whether or not the task is done.
        initTab()
    }

    private fun initTab() {
        // Adds one tab and one fragment per enum value, in declaration order; each fragment
        // receives its channel code under CHANNEL_ID.
        for (bdChannelEnum in BDChannelEnum.values()) {
            //标题
            tabs.add(bdChannelEnum.tips)
            //内容
            val fragment = BDAdNativeFragment()
            val bundle = Bundle()
            bundle.putInt(CHANNEL_ID, bdChannelEnum.code)
            fragment.arguments = bundle
            //添加
            fragments.add(fragment)
        }
        // Runs before the pager is handed to TabViewPageUtil, acting on the ViewPager2 from
        // binding.
        resetSensitivity()
        TabViewPageUtil().build()?.setTabLayout(binding?.tabLayout)
            ?.setViewPager2(binding?.viewpager2)
            ?.setFragments(fragments)
            ?.setTabTexts(tabs)
            ?.setScreenPageLimit(false)
            ?.setUserInputEnabled(true)
            ?.setOnTabViewPageListener(object : OnTabViewPageListener() {
                override fun onTabViewTabSelected(tab: TabLayout.Tab?) {
                    super.onTabViewTabSelected(tab)

                    (tab?.customView as? TextView)?.typeface = Typeface.DEFAULT_BOLD

                }

                override fun onTabViewTabUnselected(tab: TabLayout.Tab?) {
                    super.onTabViewTabUnselected(tab)
                    (tab?.customView as? TextView)?.typeface = Typeface.DEFAULT
                }

                override fun onTabViewPageConfigurationStrategy(
                    tab: TabLayout.Tab,
                    position: Int,
                ) {

                    super.onTabViewPageConfigurationStrategy(tab, position)

                    // Each tab gets a custom TextView, which the selected and unselected callbacks
                    // cast back to TextView to switch bold on and off.
                    val tvText = TextView(this@BDAdNativeActivity)

                    // A state list uses the first matching entry, so the selected colour comes
                    // first and the empty state array is the catch-all for every other state.
                    val colorStateList = ColorStateList(
                        arrayOf(
                            intArrayOf(android.R.attr.state_selected),
                            intArrayOf()
                        ),
                        intArrayOf(
                            Color.parseColor("#111111"),
                            Color.parseColor("#999999")
                        )
                    )

                    tvText.text = tabs[position]
                    tvText.textSize = 20F
                    tvText.gravity = Gravity.CENTER
                    tvText.setTextColor(colorStateList)

                    tab.customView = tvText
                }

                // Returns each fragment unchanged.
                override fun onTabViewPageFragment(fragment: Fragment?): Fragment? {
                    return fragment
                }

            })?.create()
            ?.initTabViewPage(this)
    }

    //通过反射放大ViewPager2的滑动触发距离
    private fun resetSensitivity() {
        try {
            // Reads ViewPager2's private inner RecyclerView and multiplies its touch slop by four,
            // so a drag must travel four times as far before paging; for example, a slop of 8 px
            // becomes 32 px.
            val mRecyclerView: Field = ViewPager2::class.java.getDeclaredField("mRecyclerView")
            mRecyclerView.isAccessible = true
            val recyclerView = mRecyclerView[binding?.viewpager2] as RecyclerView
            val mTouchSlop: Field = RecyclerView::class.java.getDeclaredField("mTouchSlop")
            mTouchSlop.isAccessible = true
            val mTouchSlopValue = mTouchSlop[recyclerView] as Int
            mTouchSlop[recyclerView] = mTouchSlopValue * 4
        } catch (e: Exception) {
            // If a field is missing or a cast fails, the exception message is only logged and the
            // default slop remains.
            LogUtil.debugLog(e.message)
        }
    }

    /**
     * 初始化监听器
     */
    override fun initListener() {
        super.initListener()
        // The title bar's back icon goes through onBackPressed, so it reports the same result as
        // the system back key.
        binding?.appBar?.titleLeftImageIv?.onClick {
            onBackPressed()
        }
    }

    override fun onBackPressed() {
        // The superclass handles the back press first; the result is reported afterwards.
        super.onBackPressed()
        // Checks run in order: an unfinished countdown reports failure even if the ad loaded, and
        // success is reported only when both flags are true.
        if (!isCountDownTimerOver) {
            DotLog().setEventName("show_app_ad_baidu_affiliate_advertising_native_template")
                .add("isDone", false).add("result", "failed:倒计时未结束").commit()
            //倒计时没有结束就回调失败
            startEventBusCallback("failed")
            return
        }
        if (!isLoadSuccess) {
            DotLog().setEventName("show_app_ad_baidu_affiliate_advertising_native_template")
                .add("isDone", false).add("result", "failed:广告未加载成功").commit()
            //广告未加载成功就回调失败
            startEventBusCallback("failed")
            return
        }
        DotLog().setEventName("show_app_ad_baidu_affiliate_advertising_native_template")
            .add("isDone", false).add("result", "success").commit()
        //回调成功
        startEventBusCallback("success")
    }

    /**
     * 回调事件
     */
    private fun startEventBusCallback(result: String) {
        // When the task was already done, no result is posted at all.
        var isDone = checkIsDone(bdJsonData)
        if (!isDone) {
            LiveEventBus.get<String>("callback").post(result)
        }
    }

    /**
     * 判断任务是否已完成
     */
    private fun checkIsDone(bdJsonData: BDJsonData?): Boolean {
        // Only the exact string "true" counts; null data or any other value gives false.
        return bdJsonData?.isDone == "true"
    }

    /**
     * 获取广告仅设置一次状态
     */
    fun setLoadSuccessTag(isLoad: Boolean) {
        // Latches the flag: once it is true, later calls with false cannot reset it, and repeated
        // true calls have no effect.
        if (!isLoadSuccess && isLoad) {
            isLoadSuccess = isLoad
        }
    }
}
