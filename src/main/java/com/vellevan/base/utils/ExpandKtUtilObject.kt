/*
 * Exposes top-level view helpers through one object so Java can call them as static methods. Each
 * @JvmStatic member forwards to a top-level function imported under an alias, which keeps the
 * alias distinct from the member of the same name. The extension members get their own JVM names
 * so their signatures do not collide with the static ones.
 */
package com.vellevan.base.utils

import android.view.View
import android.widget.TextView
import com.vellevan.base.model.TagListModel
import com.vellevan.base.utils.getLabelsDisplayingNationalSubsidies as labelsDisplayingNationalSubsidies
import com.vellevan.base.utils.setTextHtmlStyle as textHtmlStyle
import com.vellevan.base.utils.setVisible as viewSetVisible

/**
 * ExpandKtUtil.kt 中视图扩展的对象入口：Java 和 Kotlin 都可以 ExpandKtUtil.setVisible(view, true) 调用，
 * 也可以 import ExpandKtUtil.setVisible 后按扩展函数使用
 */
object ExpandKtUtil {

    @JvmStatic
    fun setVisible(view: View, visible: Boolean) = view.viewSetVisible(visible)

    /**
     * JvmName is needed because this extension compiles to setVisible(View, boolean), the same JVM
     * signature as the static member above.
     */
    @JvmName("setVisibleExt")
    fun View.setVisible(visible: Boolean) = viewSetVisible(visible)

    @JvmStatic
    fun isVisible(view: View) = view.visibility == View.VISIBLE

    /**
     * The getter of a property named isVisible compiles to isVisible(View), which clashes with the
     * function above, hence the rename.
     */
    @get:JvmName("isVisibleExt")
    val View.isVisible: Boolean
        get() = visibility == View.VISIBLE

    /**
     * Only GONE counts; an INVISIBLE view makes both isVisible and isGone return false.
     */
    @JvmStatic
    fun isGone(view: View) = view.visibility == View.GONE

    @JvmStatic
    fun setTextHtmlStyle(textView: TextView?, contentBefore: String?, content: String?, contentAfter: String?, color: String) =
        textHtmlStyle(textView, contentBefore, content, contentAfter, color)

    @JvmStatic
    fun getLabelsDisplayingNationalSubsidies(countrySubsidyFlag: Boolean?, countrySubsidyRatio: String?): TagListModel? =
        labelsDisplayingNationalSubsidies(countrySubsidyFlag, countrySubsidyRatio)
}

/**
 * true 为 VISIBLE，false 为 GONE
 */
var View.visible: Boolean
    get() = visibility == View.VISIBLE
    set(value) {
        // GONE rather than INVISIBLE, so a hidden view also frees its layout space; the getter
        // also reports false for INVISIBLE.
        visibility = if (value) View.VISIBLE else View.GONE
    }
