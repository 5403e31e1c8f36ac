/*
 * Shows a dialog built from a SearchEmptyDataBean that instance stores in a companion field before
 * showing a new dialog. Once the view exists, initView colors parts of the message and sets the
 * button label. initListener then wires three clicks: close, open the OK-button link, and open the
 * rules link. Both link clicks log the same event with a different operation value before
 * navigating.
 */
package com.brisalin.android.activity.search.dialog

import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.brisalin.android.R
import com.brisalin.android.dot.DotLog
import com.brisalin.android.model.SearchEmptyDataBean
import com.brisalin.android.utils.SchemeUtil
import com.brisalin.android.utils.ToastUtil
import com.brisalin.android.utils.onClick
import com.vellevan.base.dialog.fxcommonbase.FxCommonBaseDialog

/**
 * 搜索未找到弹窗
 */
class TTLGuideDialog : FxCommonBaseDialog() {

    /**
     * Views are looked up lazily from layoutView on first access, so one touched before the layout
     * exists resolves to null and keeps that null.
     */
    private val tvContent: TextView? by lazy { layoutView?.findViewById<TextView>(com.vellevan.life.R.id.tvContent) }
    private val ivExit: ImageView? by lazy { layoutView?.findViewById<ImageView>(com.vellevan.life.R.id.ivExit) }
    private val tvGoTTL: TextView? by lazy { layoutView?.findViewById<TextView>(R.id.tvGoTTL) }
    private val tvEventDescription: TextView? by lazy { layoutView?.findViewById<TextView>(R.id.tvEventDescription) }


    override fun getLayout(): Int {
        return R.layout.dialog_ttl_guide
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initListener()
    }

    private fun initView() {
        // Each dialogMsgReplace entry found in the message is colored only at its first
        // occurrence, because indexOf returns the earliest match; e.g. text "a b a" with entry "a"
        // colors only indices 0 to 1.
        val dialogMsgText = searchEmptyDataBean?.dialogMsgText ?: ""
        val ssbContent = SpannableStringBuilder(dialogMsgText)
        searchEmptyDataBean?.dialogMsgReplace?.forEach {
            if (searchEmptyDataBean?.dialogMsgText?.contains(it) == true) {
                val start = searchEmptyDataBean?.dialogMsgText?.indexOf(it) ?: 0
                // a span object can only be attached once, so each match gets its own
                val greenForegroundColorSpan = ForegroundColorSpan(Color.parseColor("#FF0E38"))
                ssbContent.setSpan(
                    greenForegroundColorSpan,
                    start,
                    start + it.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
        tvContent?.text = ssbContent
        tvGoTTL?.text =searchEmptyDataBean?.dialogOkBtn ?:""

    }

    private fun initListener() {
        ivExit?.onClick {
            dismissAllowingStateLoss()
        }
        tvGoTTL?.onClick {
            DotLog().setEventName("click_searchpage_lottery_everyday_allowance_popwindow")
                .add("operation", "点击去瓜分")
                .commit()
            // A blank OK link is replaced by a fixed default and written back into the shared
            // bean, so later clicks and dialogs using that bean see the default.
            if (searchEmptyDataBean?.dialogOkBtnUrl.isNullOrBlank()) {
                searchEmptyDataBean?.dialogOkBtnUrl = "https://m.app.example/h5-lottery/index.html"
            }
            SchemeUtil.schemePage(requireContext(), searchEmptyDataBean?.dialogOkBtnUrl?:"")
            dismissAllowingStateLoss()
        }
        tvEventDescription?.onClick {
            DotLog().setEventName("click_searchpage_lottery_everyday_allowance_popwindow")
                .add("operation", "点击活动说明")
                .commit()
            // Unlike the OK button, a blank rules link shows a toast and leaves the dialog open.
            if (searchEmptyDataBean?.dialogActivityRulesUrl.isNullOrBlank()) {
                ToastUtil.showLongToast(requireContext(), "链接地址为空，暂时不可查看，请稍后再试")
                return@onClick
            }
            SchemeUtil.schemePage(requireContext(), searchEmptyDataBean?.dialogActivityRulesUrl?:"")
            dismissAllowingStateLoss()
        }
    }

    fun show(manager: FragmentManager?) {
        // A null manager makes this a no-op.
        manager?.let {
            super.show(it, "TTLGuideDialog")
        }
    }

    companion object {
        private var searchEmptyDataBean: SearchEmptyDataBean? = null

        fun instance(manager: FragmentManager?, searchEmptyDataBean: SearchEmptyDataBean? = null) {
            // The bean must be stored before show because initView reads this shared field after
            // the view is created; calling without a bean gives empty message and button text.
            this.searchEmptyDataBean = searchEmptyDataBean
            TTLGuideDialog().show(manager)
        }
    }

}
