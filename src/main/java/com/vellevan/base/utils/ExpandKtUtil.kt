/*
 * Holds Kotlin extension helpers for views and dialogs: a two-button confirmation dialog,
 * visibility toggles that write only on change, HTML-colored text setters and a builder for the
 * national subsidy tag. The dialog helper uses setVisible to show or hide its optional title,
 * subtitle and cancel button.
 */
package com.vellevan.base.utils

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.text.HtmlCompat
import com.vellevan.base.R
import com.vellevan.base.model.TagListModel

/**
 * 推荐选择的提示对话框
 */
fun Context.showRecommendSelectDialog(
    titles: String,
    strCancel: String = "取消",
    strOk: String = "确定",
    isCancel: Boolean = true,
    subTitle: String? = null,
    cancel: () -> Unit = {},
    method: () -> Unit
): AlertDialog {
    val builder = AlertDialog.Builder(this)
    // The dialog stays cancelable whatever isCancel is; isCancel only hides the cancel button, and
    // back presses or outside taps still reach the cancel listener below.
    builder.setCancelable(true)
    val view = LayoutInflater.from(this).inflate(
        R.layout.dialog_my_recommend_select, null
    )
    builder.setView(view)
    val dialog = builder.create()
    dialog.show()
    // The width is fixed at 281 dp converted to pixels and the height wraps the content; these
    // window calls run after show().
    dialog.window?.setLayout(CommonUtil.dip2px(this, 281.toFloat()), ViewGroup.LayoutParams.WRAP_CONTENT)
    dialog.window?.setDimAmount(0.2f)
    dialog.window?.setBackgroundDrawable(resources.getDrawable(R.drawable.shape_ffffff_round_8dp))

    val tvTitle = view.findViewById<TextView>(R.id.tvTitle)
    val tvCancel = view.findViewById<TextView>(R.id.tvCancel)
    val tvSubTitle = view.findViewById<TextView>(R.id.tvSubTitle)
    val tvOk = view.findViewById<TextView>(R.id.tvOk)

    if (!TextUtils.isEmpty(titles)) {
        tvTitle.setVisible(true)
        tvTitle.text = titles
    } else {
        tvTitle.setVisible(false)
    }
    //字数大于35时，字号缩小
    if (titles.length > 35) {
        tvTitle.setTextSize(14F)
    }
    tvCancel.text = strCancel
    tvOk.text = strOk
    tvCancel.setVisible(isCancel)

    // A null subtitle is treated the same as an empty one and hides the view.
    if (!TextUtils.isEmpty(subTitle)) {
        tvSubTitle.setVisible(true)
        tvSubTitle.text = subTitle
    } else {
        tvSubTitle.setVisible(false)
    }
    tvCancel.setOnClickListener {
        cancel()
        dialog.dismiss()
    }
    tvOk.setOnClickListener {
        method()
        dialog.dismiss()
    }
    // The listener is set on the built dialog, so pressing back or tapping outside runs cancel.
    dialog.setOnCancelListener { cancel();dialog.dismiss() }
    return dialog
}

fun View.setVisible(visible: Boolean) {
    // Only VISIBLE and GONE are set, and false maps to GONE, so an INVISIBLE view asked to hide
    // becomes GONE, while asking to show an already VISIBLE view writes nothing.
    if (isNeedChangeVisible(this, visible).not()) {
        return
    }

    visibility = if (visible) View.VISIBLE else View.GONE
}

/**
 * An INVISIBLE view counts as neither gone nor visible by these two checks.
 */
fun View.isGone(): Boolean {
    return visibility == View.GONE
}

fun View.isVisible(): Boolean {
    return visibility == View.VISIBLE
}

fun isNeedChangeVisible(view: View, visible: Boolean): Boolean {
    return view.visibility != if (visible) View.VISIBLE else View.GONE
}

fun AppCompatTextView.setTextHtml(
    contentBefore: String?,
    content: String?,
    contentAfter: String?,
    color: String
) {
    // Null parts become empty; for example ("Save ", "5", null, "#FF0000") builds Save <font
    // color=#FF0000>5</font>, which is trimmed and parsed so only the middle part is colored.
    val str = (contentBefore ?: "") + "<font color=" + color + ">" + (content
        ?: "") + "</font>" + (contentAfter
        ?: "")
    text = HtmlCompat.fromHtml(str.trim(), HtmlCompat.FROM_HTML_OPTION_USE_CSS_COLORS)
}

/**
 * @param color 颜色，如："#FF0000"
 */
fun TextView.setTextHtml(
    contentBefore: String?,
    content: String?,
    contentAfter: String?,
    color: String
) {
    val str = (contentBefore ?: "") + "<font color=" + color + ">" + (content
        ?: "") + "</font>" + (contentAfter
        ?: "")
    text = HtmlCompat.fromHtml(str.trim(), HtmlCompat.FROM_HTML_OPTION_USE_CSS_COLORS)
}

fun setTextHtmlStyle(
    textView: TextView?,
    contentBefore: String?,
    content: String?,
    contentAfter: String?,
    color: String
) {
    // A null view is ignored; this call binds to the TextView overload even for AppCompatTextView
    // instances, since the extension is chosen by the declared type.
    if (textView == null) return
    textView.setTextHtml(contentBefore, content, contentAfter, color)
}

/**
 * 返回一个 [TagListModel]，表示国家补贴的信息
 * @param countrySubsidyFlag 是否有国家补贴的标志，可能为 null
 * @param countrySubsidyRatio 国家补贴的比例字符串，若为空则默认显示"国家补贴"
 * @return 返回一个表示国家补贴信息的 TagListModel，若没有补贴则返回 null
 */
fun getLabelsDisplayingNationalSubsidies(
    countrySubsidyFlag: Boolean?,
    countrySubsidyRatio: String?
): TagListModel? {
    // A null or false flag gives no tag; a blank ratio such as spaces falls back to the fixed
    // label with type 9, otherwise the ratio text is used with type 8.
    return if (countrySubsidyFlag == true) {
        if (!countrySubsidyRatio.isNullOrBlank()) {
            TagListModel(8, countrySubsidyRatio)
        } else {
            TagListModel(9, "国家补贴")
        }
    } else {
        null
    }
}
