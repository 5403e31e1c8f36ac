/*
 * Holds extension helpers for timestamps, dp conversion and TextView styling. The time helpers run
 * a millisecond value through a Calendar in the device's default zone. Dp conversion uses system
 * display metrics rather than any view's own metrics. The TextView helpers look up colours and
 * drawables through the application instance or the view's resources, set bounds where compound
 * drawables need them, and write the result straight onto the view.
 */
package com.brisalin.android.utils

import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.icu.util.Calendar
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.util.TypedValue
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import com.brisalin.android.NPlusApplication

/**
 * 任何跟dp像素值的转换都不要传入像素值，这样扩展函数的意义就不存在了。
 * 如果传入像素值，代表修改大量像素值，这样更要封装到工具类中。
 *
 */

/**
 * 获取当天零点的时间戳
 */
fun Long.getDayStartTime(): Long {
    // Midnight is taken in the default zone, so 14:30:15.250 local becomes 00:00:00.000 of that
    // same local day.
    val calendar: Calendar = Calendar.getInstance()
    calendar.timeInMillis = this
    calendar[Calendar.HOUR_OF_DAY] = 0
    calendar[Calendar.MINUTE] = 0
    calendar[Calendar.SECOND] = 0
    calendar[Calendar.MILLISECOND] = 0
    return calendar.timeInMillis
}

/**
 * 判断是否是同月
 */
fun Long.isSameMonthAs(other: Long): Boolean {
    // One Calendar is reused for both values. The year is compared too, so the same month in
    // different years gives false.
    val calendar = Calendar.getInstance()
    calendar.timeInMillis = this
    val thisYear = calendar[Calendar.YEAR]
    val thisMonth = calendar[Calendar.MONTH]
    calendar.timeInMillis = other
    val otherYear = calendar[Calendar.YEAR]
    val otherMonth = calendar[Calendar.MONTH]
    return thisYear == otherYear && thisMonth == otherMonth
}

fun Int.getDp(): Int {
    // toInt truncates the result: 10 at density 2.625 gives 26.25, which becomes 26.
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this.toFloat(), Resources.getSystem().displayMetrics).toInt()
}

/**
 * Java callers see this as getDpOf. Without the rename it would have the same JVM signature as the
 * extension above.
 */
@JvmName("getDpOf")
fun getDp(value: Int): Int = value.getDp()


fun TextView.setTvColor(parseColor: Int) {
    // parseColor must be a colour resource id, not an ARGB value, because it is looked up through
    // the application's resources.
    this.setTextColor(NPlusApplication.instance.resources.getColor(parseColor))
}

/**
 * 设置 TextView 的图标及其范围，
 * drawable：图标资源
 * direction：图标位置（1 左、2 上、3 右、4 下）
 */
fun TextView.setTvImageSize(@DrawableRes drawable: Int, left: Int = 0, top: Int = 0, right: Int = 0, bottom: Int = 0, direction : Int) {
    // setCompoundDrawables only draws within explicit bounds. With the default zeros the icon is
    // empty, so pass for example right=24 and bottom=24 for a 24×24 px icon. A direction outside
    // 1–4 changes nothing.
    val drawableImage = resources.getDrawable(drawable)
    // 第 0 步：定义 drawable 的范围（决定显示大小）
    drawableImage.setBounds(
        left,
        top,
        right,
        bottom
    )
    when(direction){
        1 -> setCompoundDrawables(drawableImage, null, null, null)
        2 -> setCompoundDrawables(null, drawableImage, null, null)
        3 -> setCompoundDrawables(null, null, drawableImage, null)
        4 -> setCompoundDrawables(null, null, null, drawableImage)
    }
}

fun TextView.setImageResource(@DrawableRes idRes: Int, @ColorRes colorId: Int, direction : Int) {
    val drawable = resources.getDrawable(idRes) ?: return
    drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
    // colorId tints the text, not the icon.
    setTvColor(colorId)
   when(direction){
       1 -> setCompoundDrawables(drawable, null, null, null)
       2 -> setCompoundDrawables(null, drawable, null, null)
       3 -> setCompoundDrawables(null, null, drawable, null)
       4 -> setCompoundDrawables(null, null, null, drawable)
   }
}

/**
 * 顺序：左上右下
 *
 * @param leftDrawableRes
 * @param topDrawableRes
 * @param rightDrawableRes
 * @param bottomDrawableRes
 */
fun TextView.setDrawables(
    leftDrawableRes: Int = -1,
    topDrawableRes: Int = -1,
    rightDrawableRes: Int = -1,
    bottomDrawableRes: Int = -1
) {
    val leftDrawable = if (leftDrawableRes != -1) CommonUtil.getDrawable(leftDrawableRes) else null
    val topDrawable = if (topDrawableRes != -1) CommonUtil.getDrawable(topDrawableRes) else null
    val rightDrawable = if (rightDrawableRes != -1) CommonUtil.getDrawable(rightDrawableRes) else null
    val bottomDrawable = if (bottomDrawableRes != -1) CommonUtil.getDrawable(bottomDrawableRes) else null
    // All four sides are replaced at once, so any side left at -1 clears a drawable already set
    // there.
    setCompoundDrawables(leftDrawable, topDrawable, rightDrawable, bottomDrawable)
}

fun TextView.setTextMarquee(truncateat: TextUtils.TruncateAt = TextUtils.TruncateAt.MARQUEE) {
    this.ellipsize = truncateat
    this.setSingleLine(true)
    // A marquee only scrolls on a single line while the view is selected.
    this.isSelected = true
    this.isFocusable = true
    this.isFocusableInTouchMode = true
}

fun TextView.setTextHtml(contentBefore: String?, content: String?, contentAfter: String?, color: String) {
    // Null parts become empty and the colour is inserted unquoted. ("Price ", "99", null,
    // "#FF0000") gives "Price <font color=#FF0000>99</font>".
    text = HtmlCompat.fromHtml(
        ("${contentBefore ?: ""}" + "<font color=$color>${content ?: ""}</font>"+"${contentAfter ?: ""}").trim(),
        HtmlCompat.FROM_HTML_OPTION_USE_CSS_COLORS
    )
}

fun TextView.setColor(@ColorRes color: Int) {
    this.setTextColor(ContextCompat.getColor(NPlusApplication.instance, color))
}

fun TextView.setLeftImage(drawable: Drawable?, text: String?, spacing: Float = 0F) {
    if (drawable == null) return
    // mutate gives a copy, so bounds set here don't affect other users of the same resource.
    drawable.mutate()?.let {
        it.setBounds(0, 0, it.intrinsicWidth, it.intrinsicHeight)
        val leftImage = ImageSpanUnderQ(it, spacing)
        val ss = SpannableString(text ?: "")
        // The span replaces index 0 to 1, so text needs at least one character, and its first
        // character is drawn as the image.
        ss.setSpan(leftImage, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        this.text = ss
    }
}

fun insertZeroWidthSpaces(text: String?): String {
    // Blank input such as "  " yields "", not the spaces.
    if (text.isNullOrBlank()) return ""
    if (text.length <= 1) return text

    return text
        .toCharArray()
        .joinToString(separator = "\u200B")
}
