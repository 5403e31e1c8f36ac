package com.brisalin.android.utils

import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.brisalin.android.model.type_enum.ShopTypeEnums
import com.vellevan.base.utils.CenterImSpan

/**
 * Item helpers shared by list rows: visibility, goods titles with the shop icon, coloured
 * prefixes and tab title sizes.
 */
object ItemTitleHelper {
    /** Shows the view, or removes it from the layout (GONE). */
    @JvmStatic
    fun setVisible(view: View?, visible: Boolean) {
        view?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    @JvmStatic
    fun setViewVisible(view: View?, visible: Boolean) = setVisible(view, visible)

    /** Colours the characters from [start] to [end] of [text] with [color]. */
    @JvmStatic
    fun setColorText(textView: TextView?, text: String?, color: Int, start: Int, end: Int) {
        val sp = SpannableString(text ?: "")
        if (start in 0..end && end <= sp.length) sp.setSpan(ForegroundColorSpan(color), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        textView?.text = sp
    }

    /** The title led by the icon of its shop (the first of two leading spaces holds the icon). */
    @JvmStatic
    fun setGoodsTitle(textView: TextView?, title: String?, shopType: String?, jdSale: Int) {
        if (textView == null) return
        val sp = SpannableStringBuilder("  ").append(title ?: "")
        val drawable: Drawable? = textView.context.getDrawable(ShopTypeEnums.queryEnumByKeyAndJdSale(shopType, jdSale).icon)
        if (drawable != null) {
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
            sp.setSpan(CenterImSpan(drawable), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        textView.text = sp
    }

    @JvmStatic
    fun setTitle(textView: TextView?, title: String?, shopType: String?, jdSale: Int) = setGoodsTitle(textView, title, shopType, jdSale)

    /** Sets the size (sp) of the tab's title: its custom view's title text, else the tab's own text. */
    @JvmStatic
    fun setTabTextSize(tab: TabLayout.Tab, size: Float) {
        val custom = tab.customView
        val textView: TextView? = if (custom is TextView) custom else custom?.findViewById(com.vellevan.res.R.id.tvTitle)
                ?: tab.view.let { v -> (0 until v.childCount).map { v.getChildAt(it) }.firstOrNull { it is TextView } as TextView? }
        textView?.textSize = size
    }
}
