/*
 * Activity base that, before the framework onCreate runs, injects routed fields, colours the
 * content area and configures the status bar. It also offers a single reusable progress dialog.
 * Subclasses steer the window setup through the open hooks isWhiteStatusBar, isTransparent,
 * isNeedPaddingTop, rootViewBgColor and isNeedARouter. The dialog lives in progressDialog: show
 * creates one only when none exists, and hide dismisses and clears it, so a hide must come before
 * another dialog can be shown.
 */
package com.vellevan.base.base

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.annotation.ColorInt
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.vellevan.base.R
import com.vellevan.base.dialog.CustomDialog
import com.vellevan.base.utils.CommonUtil
import com.vellevan.base.utils.StateBarUtils

/**
 * 基类方法实现
 * 加载动画的方法，设置系统栏颜色
 *
 */
open abstract class BaseFunctionActivity : AppCompatActivity() {
    var progressDialog: CustomDialog? = null

    /**
     * Simple class name of the runtime subclass, not of this base class.
     */
    val TAG = this.javaClass.simpleName



    /**
     * Injection and window setup happen before super.onCreate, so the subclass layout is attached
     * later, into a content area that already has its background and top padding.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        if (isNeedARouter()) {
            ARouter.getInstance().inject(this)
        }

        // 切面在此调用处记录页面标识
        dotLogKeytoString()


        beforeSetContent()


        super.onCreate(savedInstanceState)

    }


    fun showProgressDialog(context: Context?) {
        showProgressDialog(context, false)
    }

    /**
     * The text stays null when there is no context or no resources; the three-argument overload
     * still decides whether to show.
     */
    fun showProgressDialog(context: Context?, cancelable: Boolean) {
        var text: String? = null
        if (context != null && context.resources != null) {
            text = context.resources.getString(R.string.progress_loadding_default)
        }
        showProgressDialog(context, text, cancelable)
    }

    fun showProgressDialog(context: Context?, text: String?, cancelable: Boolean) {
        // Nothing happens for a null or destroyed context or while a dialog already exists, so
        // repeated calls never stack dialogs. The context is cast to Activity, so it must be one.
        if (context != null && !(context as Activity).isDestroyed && progressDialog == null) {
            progressDialog = CustomDialog(context, text, cancelable)
            progressDialog!!.show()
        }
    }


    fun hideProgressDialog() {
        if (!isDestroyed) {
            if (progressDialog != null) {
                progressDialog!!.dismiss()
                progressDialog = null
            }
        }
    }

    /**
     * Paints the content area white, then picks one of three status bar setups. On API 21 and up
     * with a white bar, the bar becomes transparent with light-mode icons. On API 19 to 20 with a
     * white bar, it becomes translucent with a full-screen layout. Otherwise the colour is set
     * transparent through setStatusBarColor.
     */
    fun beforeSetContent() {
        val window = this.window

        val contentcontainer = window.decorView.findViewById<View>(android.R.id.content)
        var color = Color.WHITE


        contentcontainer.setBackgroundColor(color)

        if (isWhiteStatusBar() && Build.VERSION.SDK_INT >= 21) {
            window
                .statusBarColor = Color.TRANSPARENT
            StateBarUtils.statusBarLightMode(this)

        } else if (isWhiteStatusBar() && Build.VERSION.SDK_INT >= 19) {
            val attributes = window.attributes
            attributes.flags = attributes.flags or WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
            window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        } else {
            val contentcontainer = getWindow().decorView
            setStatusBarColor(Color.TRANSPARENT)

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                contentcontainer.systemUiVisibility =
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            }
        }

        // This check runs after every branch above, so content is pushed below the status bar
        // whenever isNeedPaddingTop is true.
        if (isNeedPaddingTop()) {
            setPaddingTop()
        }


    }

    /**
     * 统一设置顶部沉浸页面的rootView的paddingTop
     */
    private fun setPaddingTop() {
        val contentcontainer =
            window.decorView.findViewById<View>(android.R.id.content) as ViewGroup

        contentcontainer.setBackgroundColor(rootViewBgColor())
        // Top padding equals the status bar height, so content starts just below the bar drawn
        // over it; a 24-pixel bar gives 24 pixels of padding.
        contentcontainer.setPadding(0, statusBarHeight, 0, 0)
    }

    private fun dotLogKeytoString(): String {
        return toString()
    }

    /**
     * 顶部沉浸页面rootView的背景色，默认白色；
     * 不设置沉浸的页面可忽略
     * @return
     */
    @ColorInt
    open fun rootViewBgColor(): Int {
        return Color.WHITE
    }

    /**
     * 状态栏透明色
     *
     * @return
     */
    open fun isTransparent(): Boolean {
        return false
    }

    /**
     * 是否是白色状态栏
     *
     * @return 白色状态栏-true
     */
    open fun isWhiteStatusBar(): Boolean {
        return true
    }

    /**
     * Recomputed through CommonUtil on each read.
     */
    protected val statusBarHeight: Int
        get() = CommonUtil.getStatusBarHeight(this as Context)

    /**
     * Below API 21 this does nothing. When isTransparent is true, only the background-drawing flag
     * is added and the colour is left unchanged.
     */
    fun setStatusBarColor(colorId: Int) {
        //需要android>=5.0
        if (Build.VERSION.SDK_INT >= 21) {
            val window = window
            //绘制系统栏背景
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            //设置状态栏颜色
            if (!isTransparent()) {
                window.statusBarColor = colorId
            }
        }
    }

    /**
     * 默认使用ARouter，子类想屏蔽ARouter的代码，重写此方法
     * @return
     */
    open fun isNeedARouter(): Boolean {
        return true
    }


    /**
     * 沉浸时，是否需要rootView的paddingTop设置，默认是true
     */
    open fun isNeedPaddingTop(): Boolean {
        return true
    }

}
