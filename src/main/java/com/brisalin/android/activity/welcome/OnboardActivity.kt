/*
 * Shows a full-screen pager of three onboarding images with a row of dash indicators, then hands
 * control to a callback from the welcome screen. openActivity stores that callback in a companion
 * field before starting this activity, and the skip and next buttons both invoke it with this
 * activity. Each page change repaints the dashes and swaps which button is visible.
 */
package com.brisalin.android.activity.welcome

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager2.widget.ViewPager2
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.brisalin.android.R
import com.brisalin.android.dot.DotLog
import com.brisalin.android.utils.CommonUtil
import com.brisalin.android.utils.onClick
import com.brisalin.android.utils.setVisible

class OnboardActivity : AppCompatActivity() {

    companion object {
        /**
         * Static and shared by every instance, it stays set after the activity ends, and when it
         * is null clicks invoke nothing.
         */
        private var method: ((activity: OnboardActivity) -> Unit)? = null

        @JvmStatic
        fun openActivity(activity: WelcomeActivity, method: ((activity: OnboardActivity) -> Unit)? = null) {
            // Stored before startActivity so the callback is in place when the new instance's
            // buttons are clicked.
            this.method = method
            activity.startActivity(Intent(activity, OnboardActivity::class.java))
            // 结束掉启动页
            activity.finish()
        }
    }

    private var viewPager: ViewPager2? = null
    private var indicatorContainer: LinearLayout? = null
    private var btnNext: TextView? = null
    private var btnSkip: TextView? = null

    // 引导页数据
    private val onboardItems =
        listOf(
            OnboardItem(
                R.mipmap.ic_guide_introstep1,
            ),
            OnboardItem(
                R.mipmap.ic_guide_introstep2,
            ),
            OnboardItem(
                R.mipmap.ic_guide_introstep3,
            )
        )

    // 适配器
    private var mAdapter: OnboardAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        //隐藏状态栏
        ImmersionBar.with(this)
            .hideBar(BarHide.FLAG_HIDE_BAR) //隐藏状态栏或导航栏或两者
            .init()
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_onboard)

        // initView must run first, because initPages and initListener work on the views it finds.
        initView()
        initPages()
        initListener()
    }

    private fun initView() {
        viewPager = findViewById(R.id.viewPager)
        indicatorContainer = findViewById(R.id.indicatorContainer)
        btnNext = findViewById(R.id.btnNext)
        btnSkip = findViewById(R.id.btnSkip)
    }

    private fun initPages() {
        mAdapter = OnboardAdapter(onboardItems)
        viewPager?.adapter = mAdapter

        // 设置指示器
        setupIndicators()
        // Applies page 0's dash and button state before the page callback is registered below.
        setCurrentIndicator(0)

        // 设置页面切换监听
        viewPager?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                setCurrentIndicator(position)
            }
        })
    }

    private fun initListener() {
        // Skip logs a click event and then calls the callback, while next calls it without
        // logging.
        btnSkip?.onClick {
            DotLog().setEventName("click_app_openscreen_skip").commit()
            method?.invoke(this)
        }
        btnNext?.onClick {
            method?.invoke(this)
        }
    }

    private fun setupIndicators() {
        val indicators = arrayOfNulls<View>(onboardItems.size)
        // One params object is shared by every dash: 10 by 4 with 2 on each side, each value
        // passed through dip2px.
        val params = LinearLayout.LayoutParams(
            CommonUtil.dip2px(10f),
            CommonUtil.dip2px(4f)
        )
        params.setMargins(CommonUtil.dip2px(2f), 0, CommonUtil.dip2px(2f), 0)

        for (i in indicators.indices) {
            indicators[i] = View(this)
            indicators[i]?.layoutParams = params
            indicators[i]?.setBackgroundResource(R.drawable.bg_semicircle_e6e6e6)
            indicatorContainer?.addView(indicators[i])
        }
        // Needs at least one item, since index 0 is read directly.
        indicators[0]?.setBackgroundResource(R.drawable.bg_semicircle_ff0e38)
    }

    private fun setCurrentIndicator(index: Int) {
        // Loops over the container's children, not onboardItems, so with three dashes index 1 gets
        // the ff0e38 background and 0 and 2 the e6e6e6 one.
        val childCount = indicatorContainer?.childCount ?: 0
        for (i in 0 until childCount) {
            val view = indicatorContainer?.getChildAt(i)
            if (i == index) {
                view?.setBackgroundResource(R.drawable.bg_semicircle_ff0e38)
            } else {
                view?.setBackgroundResource(R.drawable.bg_semicircle_e6e6e6)
            }
        }
        // 在最后一个页面显示完成按钮，其他页面显示跳过按钮
        if (index == onboardItems.size - 1) {
            btnSkip?.setVisible(false)
            btnNext?.setVisible(true)
        } else {
            btnSkip?.setVisible(true)
            btnNext?.setVisible(false)
        }
    }
}
