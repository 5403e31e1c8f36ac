/*
 * Builds a full-width, transparent guide popup that drops below an anchor view and closes when its
 * root or its confirm text is tapped. Building it stores true under income_expenditure_guidance,
 * the flag the activity checks. The guide therefore counts as seen as soon as the popup is built,
 * whether or not it is shown.
 */
package com.brisalin.android.activity.me.income_expenditure

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import com.brisalin.android.R
import com.brisalin.android.utils.onClick
import com.vellevan.base.mmkv.MMKVUtil

class DetailOfIncomeAndExpenditureGuidePopWindow(private val context: Context) : PopupWindow() {
    init {
        contentView = LayoutInflater.from(context).inflate(R.layout.pop_income_expenditure_guide, null)

        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT

        isOutsideTouchable = false

        // Disabling clipping lets the popup extend past the screen edges.
        isClippingEnabled = false

        setBackgroundDrawable(ColorDrawable(Color.parseColor("#00000000")))

        MMKVUtil.mmkv?.encode("income_expenditure_guidance", true)

        initListener()
    }

    /**
     * 初始化点击事件
     */
    private fun initListener() {

        contentView.findViewById<View>(R.id.layoutRoot).onClick {
            dismiss()
        }

        contentView.findViewById<View>(R.id.tvKnows).onClick {
            dismiss()
        }
    }

    /**
     * 展示在父视图下方顶部
     */
    fun show(view: View) {
        // Ignores repeat calls while the popup is already visible.
        if (isShowing) return
        showAsDropDown(view)
    }
}
