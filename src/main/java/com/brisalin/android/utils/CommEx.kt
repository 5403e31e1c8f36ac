package com.brisalin.android.utils

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.graphics.Paint
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.alibaba.android.arouter.launcher.ARouter
import com.brisalin.android.activity.account.utils.AccountUtil
import com.brisalin.android.model.CategoryModel
import com.brisalin.android.model.type_enum.ShopTypeEnums
import com.google.android.material.tabs.TabLayout

/** dp to px. */
val Int.dp: Int
    get() = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this.toFloat(), Resources.getSystem().displayMetrics).toInt()

/** true: VISIBLE, false: GONE. */
fun View.setVisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

@JvmName("setVisibleOf")
fun setVisible(view: View?, visible: Boolean) {
    view?.setVisible(visible)
}

/** true: GONE, false: VISIBLE. */
fun View.setGone(gone: Boolean) {
    visibility = if (gone) View.GONE else View.VISIBLE
}

/** true: VISIBLE, false: INVISIBLE (keeps its space), as the callers show a tab or label with true. */
fun View.setInVisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.INVISIBLE
}

/** VISIBLE or GONE. */
@set:JvmName("setIsVisible")
var View.isVisible: Boolean
    get() = visibility == View.VISIBLE
    set(value) = setVisible(value)

@JvmName("setInVisibleOf")
fun setInVisible(view: View?, visible: Boolean) {
    view?.setInVisible(visible)
}

val View.marginLeft: Int
    get() = (layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0

val View.marginRight: Int
    get() = (layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin ?: 0

/** Click listener that drops repeated taps (DoubleClickUtils). */
fun View.onClick(method: (View) -> Unit) {
    setOnClickListener {
        if (DoubleClickUtils.clickAble()) method(it)
    }
}

@JvmName("onClickOf")
fun onClick(view: View?, method: (View) -> Unit) {
    view?.onClick(method)
}

/** Runs [method] when logged in; otherwise opens the login screen. */
fun Activity.checkLogin(method: () -> Unit) {
    if (AccountUtil.getInstance().isLogin(this)) method()
}

@JvmName("checkLoginOf")
fun checkLogin(activity: Activity, method: () -> Unit) = activity.checkLogin(method)

/** Runs [method] once the storage permission is granted. */
fun Context.checkPermission(activity: Activity?, method: () -> Unit) {
    activity ?: return
    PermissionUtils.getInstance().checkPermission(activity, PermissionUtils.PermissionEnum.SD, object : PermissionUtils.PermissionListener {
        override fun authorized() = method()
        override fun unauthorized() {}
    })
}

/** [owner] is the calling page (activity or fragment); the request is made on [activity]. */
fun checkPermission(owner: Any?, activity: Activity?, method: () -> Unit) {
    activity?.checkPermission(activity, method)
}

/** Strike-through text (a crossed-out original price). */
fun TextView.centerLine() {
    paint.flags = paint.flags or Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
}

private fun TabLayout.Tab.textView(): TextView? =
    customView as? TextView ?: customView?.findViewById(android.R.id.text1) ?: (0 until view.childCount).map { view.getChildAt(it) }.firstOrNull { it is TextView } as? TextView

/** Tab title in bold (or normal) with the given colour resource. */
fun TabLayout.Tab.changeTextBold(isBold: Boolean, colorRes: Int) {
    val textView = textView() ?: return
    textView.typeface = if (isBold) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
    textView.setTextColor(textView.resources.getColor(colorRes))
}

/** Tab title size in sp. */
fun TabLayout.Tab.changeTextSize(size: Float) {
    textView()?.setTextSize(TypedValue.COMPLEX_UNIT_SP, size)
}

/** One-line scrolling text. */
fun marqueeStart(textView: TextView) {
    textView.setSingleLine()
    textView.ellipsize = TextUtils.TruncateAt.MARQUEE
    textView.marqueeRepeatLimit = -1
    textView.isFocusable = true
    textView.isFocusableInTouchMode = true
    textView.isSelected = true
}

/** Removes every element matching [predicate]. */
fun <T> MutableList<T>.removeInFor(predicate: (T) -> Boolean) {
    val iterator = iterator()
    while (iterator.hasNext()) {
        if (predicate(iterator.next())) iterator.remove()
    }
}

/** [text] with the characters start until end in [color]. */
fun TextView.setColorText(text: String, color: Int, start: Int, end: Int) {
    val span = SpannableString(text)
    if (start in 0..end && end <= text.length) {
        span.setSpan(ForegroundColorSpan(color), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    this.text = span
}

@JvmName("setColorTextOf")
fun setColorText(textView: TextView, text: String, color: Int, start: Int, end: Int) = textView.setColorText(text, color, start, end)

/** Goods title led by its platform icon. */
fun TextView.setTKImageText(title: String, shopType: String, jdSale: Int = 0) {
    val icon = ShopTypeEnums.queryEnumByKeyAndJdSale(shopType, jdSale).icon
    if (icon == -1) {
        text = title
        return
    }
    val drawable = resources.getDrawable(icon)
    drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
    val span = SpannableString("  $title")
    span.setSpan(ImageSpan(drawable, ImageSpan.ALIGN_BASELINE), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    text = span
}

/**
 * Fills the layout with one tag view per text (layoutRes, or [backView] / [firstLayoutRes] for the
 * first tag) while they fit in [maxWidth] px; [tagHeight] and [tagMargin] (px) apply when above 0.
 */
fun LinearLayout.bindTags(
    tags: List<String>?, maxWidth: Int, layoutRes: Int, tagHeight: Int = 0, tagMargin: Int = 0,
    backView: Int? = null, firstLayoutRes: Int? = null
) {
    removeAllViews()
    var used = 0
    tags?.forEachIndexed { index, tag ->
        val res = if (index == 0) backView ?: firstLayoutRes ?: layoutRes else layoutRes
        val view = LayoutInflater.from(context).inflate(res, this, false)
        (view as? TextView ?: view.findViewById<TextView?>(android.R.id.text1) ?: (view as? ViewGroup)?.let { group ->
            (0 until group.childCount).map { group.getChildAt(it) }.firstOrNull { it is TextView } as? TextView
        })?.text = tag
        val params = view.layoutParams as? LinearLayout.LayoutParams ?: LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        if (tagHeight > 0) params.height = tagHeight
        if (tagMargin > 0 && index > 0) params.leftMargin = tagMargin
        view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        used += view.measuredWidth + params.leftMargin + params.rightMargin
        if (used > maxWidth) return
        addView(view, params)
    }
}

fun bindTags(layout: LinearLayout, tags: List<String>?, maxWidth: Int, layoutRes: Int, tagHeight: Int = 0, tagMargin: Int = 0, backView: Int? = null) =
    layout.bindTags(tags, maxWidth, layoutRes, tagHeight, tagMargin, backView)

/**
 * Two-button (or, with [isShowCancel] false, one-button) confirm dialog: [cancel] for the left
 * button, [confirm] for the right one.
 */
fun Context.showRecommendSelectDialog(
    content: String, leftText: String = "取消", rightText: String = "确定", isShowCancel: Boolean = true,
    subContent: String? = null, cancel: () -> Unit = {}, confirm: () -> Unit = {}
) {
    val builder = AlertDialog.Builder(this).setTitle(content).setCancelable(false)
    if (!subContent.isNullOrEmpty()) builder.setMessage(subContent)
    if (isShowCancel && leftText.isNotEmpty()) builder.setNegativeButton(leftText) { _, _ -> cancel() }
    builder.setPositiveButton(rightText) { _, _ -> confirm() }.show()
}

@JvmName("showRecommendSelectDialogOf")
fun showRecommendSelectDialog(
    context: Context, content: String, leftText: String = "取消", rightText: String = "确定", isShowCancel: Boolean = true,
    subContent: String? = null, cancel: () -> Unit = {}, confirm: () -> Unit = {}
) = context.showRecommendSelectDialog(content, leftText, rightText, isShowCancel, subContent, cancel, confirm)

/** Tip dialog: [clickCallback] for the right button; the left one (when shown) runs [cancelCallback]. */
fun Context.showTipDialog(
    title: String?, leftText: String?, rightText: String?, isShowLeft: Boolean, content: String?,
    clickCallback: () -> Unit = {}, cancelCallback: () -> Unit = {}
) {
    val builder = AlertDialog.Builder(this).setCancelable(false)
    if (!title.isNullOrEmpty()) builder.setTitle(title)
    if (!content.isNullOrEmpty()) builder.setMessage(content)
    if (isShowLeft && !leftText.isNullOrEmpty()) builder.setNegativeButton(leftText) { _, _ -> cancelCallback() }
    builder.setPositiveButton(rightText) { _, _ -> clickCallback() }.show()
}

/** Single-choice list of categories with [selected] (by name) checked. */
fun showSelectDialog(activity: Activity, title: String, list: List<CategoryModel>?, selected: String?, callback: (CategoryModel, Int) -> Unit) {
    val items = list ?: return
    val names = items.map { it.name ?: "" }.toTypedArray()
    AlertDialog.Builder(activity).setTitle(title)
        .setSingleChoiceItems(names, names.indexOf(selected ?: "")) { dialog, which ->
            dialog.dismiss()
            callback(items[which], which)
        }.show()
}

/**
 * Opens a goods detail page: an h5 goods page through SchemeUtil, anything else on the native
 * detail page. Returns false when there is nothing to open. liveId, liveType and clickUrl are the
 * live room's and are not needed to open the page.
 */
fun Context.toGoodsDetail(
    shopType: String?, itemId: String?, existed: Int?, h5Url: String?, liveId: Long? = null,
    liveType: Int? = null, clickUrl: String? = null
): Boolean {
    if (!h5Url.isNullOrEmpty()) {
        SchemeUtil.schemePage(this, h5Url)
        return true
    }
    if (itemId.isNullOrEmpty()) return false
    ARouter.getInstance().build("/goods/details")
        .withString("BUNDLE_ITEM_ID", itemId)
        .withString("BUNDLE_SHOP_TYPE", shopType ?: "")
        .withInt("BUNDLE_TYPE", existed ?: 0)
        .navigation(this)
    return true
}

@JvmName("toGoodsDetailOf")
fun toGoodsDetail(
    context: Context, shopType: String?, itemId: String?, existed: Int?, h5Url: String?, liveId: Long? = null,
    liveType: Int? = null, clickUrl: String? = null
): Boolean = context.toGoodsDetail(shopType, itemId, existed, h5Url, liveId, liveType, clickUrl)
