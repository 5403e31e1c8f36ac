/*
 * Sets up the window before the layout is attached: the content view is painted white, then the
 * status bar is styled by API level and isWhiteStatusBar(). Finally, when isNeedPaddingTop() is
 * true, the content view is pushed down by the status bar height and given rootViewBgColor().
 * Subclasses steer all of it through the open flag methods, since the layout itself stays
 * unchanged.
 */
package com.brisalin.android.activity.base

import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.annotation.ColorInt
import com.brisalin.android.utils.CommonUtil
import com.brisalin.android.utils.StateBarUtils

/**
 * 共通头部基类，只需要继承这个就行，布局内容不用变
 */
abstract class BaseLightStyleActivity : BaseActivity() {

    override fun beforeSetContent() {
        val window: Window = window

        val content = window.decorView.findViewById<View>(android.R.id.content)
        content.setBackgroundColor(Color.WHITE)
        if (isWhiteStatusBar() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.statusBarColor = Color.TRANSPARENT
                //设置状态栏为亮色的模式
            StateBarUtils.statusBarLightMode(this)
        }else if(isWhiteStatusBar() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT){
            // 只修改属性中的 flags，不调用 setAttributes
            val attributes = window.attributes
            attributes.flags = attributes.flags or WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS

            // Layout fullscreen plus stable lets the content draw under the status bar; the top
            // padding below is what keeps it from sitting beneath the bar.
            window.decorView.systemUiVisibility=View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        } else {
            // Reached when isWhiteStatusBar() is false or below KitKat; setStatusBarColor only
            // acts on Lollipop and up.
            val decorView = getWindow().decorView
            setStatusBarColor(Color.TRANSPARENT)
            decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE

        }

        if(isNeedPaddingTop()){
            setPaddingTop()
        }
    }
    private fun setPaddingTop(){
        val group = window.decorView.findViewById<View>(android.R.id.content) as ViewGroup
        group.setBackgroundColor(rootViewBgColor())
        // Padding equals the status bar height, so content starts just below a bar it is now drawn
        // under.
        group.setPadding(0, getStatusBarHeight(), 0, 0)
    }

    protected fun getStatusBarHeight(): Int {
        return CommonUtil.getStatusBarHeight(this)
    }

    /**
     * 更改状态栏颜色.
     *
     * @param colorId 颜色
     */
    fun setStatusBarColor(@ColorInt colorId: Int) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.apply {
                addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                // With isTransparent() true only the flag is added and the current bar color is
                // kept.
                if (!isTransparent()) {
                    statusBarColor = colorId
                }
            }
        }

    }

    open fun isNeedPaddingTop() = true
    open fun rootViewBgColor() = Color.WHITE

    open fun isWhiteStatusBar() = true
    open fun isTransparent() = false


}
