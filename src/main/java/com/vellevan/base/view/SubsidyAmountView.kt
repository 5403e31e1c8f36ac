/*
 * Shows a subsidy amount badge with an optional plus sign and hides itself whenever there is no
 * positive amount. setData is the single entry point: it toggles visibility, then sizes the row
 * and its text for the given scene before filling in the formatted amount.
 */
package com.vellevan.base.view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.vellevan.base.R
import com.vellevan.base.utils.CommonUtil
import com.vellevan.base.utils.setVisible

class SubsidyAmountView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RelativeLayout(context, attrs) {
    private var rootLayout: LinearLayout? = null
    private var tvAdd: TextView? = null
    private var tvAmount: TextView? = null
    private var tvTips: TextView? = null

    companion object {
        const val SEARCH_RESULTS_PAGE = "search_results_page"//搜索结果页
        const val PASTEBOARD_POPUP = "pasteboard_popup"//黏贴板弹窗
    }

    init {
        View.inflate(context, R.layout.view_subsidy_amount, this)
        rootLayout = findViewById(R.id.rootLayout)
        tvAdd = findViewById(R.id.tvAdd)
        tvAmount = findViewById(R.id.tvAmount)
        tvTips = findViewById(R.id.tvTips)
    }

    /**
     * scenes 搜索结果页“search_results_page”，黏贴板弹窗“pasteboard_popup”
     * isShowAdd 是否显示+号
     * amount 价格
     */
    fun setData(scenes: String,isShowAdd: Boolean, amount: Long?) {
        // The view is hidden first so that a null, zero or negative amount leaves it hidden even
        // if an earlier call showed it.
        this.setVisible(false)
        if (amount == null || amount <= 0) return
        this.setVisible(true)
        // Both known scenes currently give a 15 dp row and 12 dp text; any other scene string
        // leaves the height and text sizes as they were.
        setViewHeight(scenes)
        setTextViewSize(scenes)
        tvAdd?.setVisible(isShowAdd)
        tvAmount?.text = "¥" + CommonUtil.getNumber(amount)
    }

    private fun setViewHeight(flag: String) {
        // The existing params are edited and then reassigned so that the new height triggers a
        // relayout.
        val layoutParams = rootLayout?.layoutParams
        if (flag == SEARCH_RESULTS_PAGE) {
            layoutParams?.height = CommonUtil.dip2px(context, 15f)
        } else if (flag == PASTEBOARD_POPUP) {
            layoutParams?.height = CommonUtil.dip2px(context, 15f)
        }
        rootLayout?.layoutParams = layoutParams
    }

    private fun setTextViewSize(flag: String) {
        if (flag == SEARCH_RESULTS_PAGE) {
            tvAmount?.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
            tvTips?.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
        } else if (flag == PASTEBOARD_POPUP) {
            tvAmount?.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
            tvTips?.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
        }
    }
}
