/*
 * A DialogFragment base that inflates its view through the constructor's binding block and sizes
 * the window as fractions of the screen. It takes a ViewModel scoped to the host activity, then
 * wires cancel, key, animation and show hooks before calling initData and then initListener.
 * show() accepts an activity or fragment host. If that host's FragmentManager has already saved
 * state, the tag is stored and a lifecycle observer calls show again on the host's next resume. On
 * dismiss the observer is removed and ImmersionBar is reset to dark icons.
 */
package com.brisalin.android.activity.base

import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.content.DialogInterface
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.gyf.immersionbar.ImmersionBar
import com.brisalin.android.R
import com.vellevan.base.base.viewmodel.BaseViewModel
import com.vellevan.base.utils.LogUtil

abstract class BaseNewDialog<Binding : ViewBinding, ViewModel : BaseViewModel>(private val inflaterBlock: (LayoutInflater) -> Binding, private val modelClass: Class<ViewModel>) : DialogFragment() {

    private var mContext: Any? = null
    var binding: Binding? = null
    var mViewModel: ViewModel? = null
    /**
     * A return of 0 means no custom style, so onCreate falls back to R.style.DialogBuyGoods.
     */
    open fun getStyle():Int = 0

    /**
     * Fractions of screen width and height: 0 gives wrap content, 1 gives match parent, and any
     * other value is multiplied by the screen pixels.
     */
    open fun getWidthAndHeightPercent() : List<Float> = mutableListOf(1F,1F)


    /**
     * 按键事件是否被拦截，true：拦截（返回键不会关闭弹框），false：交给默认处理
     *
     * 默认拦截(true)
     */
    open fun getCanceled() = true

    /**
     * 点击外部是否有返回效果
     * 默认无效果(false)
     */
    open fun getCanceledOnTouchOutside() : Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (getStyle() != 0){
            setStyle(STYLE_NORMAL, getStyle())
        }else{
            setStyle(STYLE_NORMAL, R.style.DialogBuyGoods)
        }

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The binding is reused if present, so the view is only inflated on the first creation;
        // the dialog size is set up for every new dialog window.
        if (binding == null) {
            // Only the first creation inflates; a later view creation returns the same root after
            // detaching it from its old parent.
            binding = inflaterBlock(layoutInflater)
        }
        (binding?.root?.parent as? ViewGroup)?.removeView(binding?.root)
            /**
             * 是否设置弹框的宽高，默认开启
             */
            if (isSetScreenSize()) {
                // For example, listOf(0.8f) becomes setDialogSize(0.8f, 1f), which means 80% width
                // and full height, and an empty list gives full screen.
                val widthAndHeightPercentArr = getWidthAndHeightPercent()
                if (widthAndHeightPercentArr.size >= 2) {
                    setDialogSize(widthAndHeightPercentArr[0],widthAndHeightPercentArr[1])
                } else if (widthAndHeightPercentArr.size == 1){
                    setDialogSize(widthAndHeightPercentArr[0], 1F)
                } else {
                    setDialogSize(1F, 1F)
                }
            }
        return binding?.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The model is fetched from the activity's ViewModelStore, so it is shared with anything
        // else using that activity scope.
        mViewModel = ViewModelProvider(requireActivity()).get(modelClass)
        dialog?.let {
            if(getDialog() != null) {
                ImmersionBar.with(this)
                    .transparentStatusBar()
                    .statusBarDarkFont(false)
                    .navigationBarDarkIcon(false)
                    .init()
            }
        }

        // 点击空白处相应dialog是否消失
        dialog?.setCanceledOnTouchOutside(getCanceledOnTouchOutside())

        //设置返回事件的效果
        dialog?.setOnKeyListener { _, _, _ ->
            getCanceled()
        }

        if (getWindowAnimations() != 0) {
            dialog?.window?.setWindowAnimations(getWindowAnimations())
        }

        val lp = dialog?.window?.attributes
        // The mode is written into the attributes object returned by the window, without a
        // separate setAttributes call.
        lp?.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN

        // Any show listener set earlier on this dialog is replaced by this one.
        dialog?.setOnShowListener {
            onShowDialog()

        }

        // Both hooks run after mViewModel and the dialog settings above are in place, so they can
        // rely on them.
        initData()

        initListener()

    }

    /**
     * Dialog 初始显示弹框
     */
    open fun onShowDialog() {

    }

    /**
     * 是否设置弹框的宽高，默认开启
     */
    open fun isSetScreenSize() = true

    /**
     * dialog 使用动画，默认不使用
     */
    open fun getWindowAnimations() = 0

    /**
     * 初始化事件
     */
    open fun initListener(){

    }

    abstract fun initData()


    /**
     * 当前所在页面的Activity
     */
    fun show(manager: Any, tag: String? = "") {
        mContext = manager
        when (manager) {
            is FragmentActivity -> {
                manager.apply {
                    // Removing before adding keeps repeated show calls from registering the same
                    // observer twice.
                    lifecycle.removeObserver(observer)
                    lifecycle.addObserver(observer)

                    // After state is saved, the plain commit inside DialogFragment.show would
                    // throw, so showing is postponed until the observer sees the next resume.
                    if (manager.supportFragmentManager.isStateSaved){
                        mContext = manager
                        tagStr = tag
                        needShow = true
                    }else{
                        setFragmentManager(manager.supportFragmentManager, tag)
                    }


                }

            }
            is Fragment -> {
                manager.apply {
                    // If the fragment's manager is null and nothing is pending, only the observer
                    // gets registered and nothing is shown.
                    fragmentManager.let {fm->
                        lifecycle.removeObserver(observer)
                        lifecycle.addObserver(observer)

                        if (fm != null && fm.isStateSaved){
                            mContext = manager
                            tagStr = tag
                            needShow = true
                        }else{
                            fm?.let {
                                setFragmentManager(it, tag)
                            }
                        }
                    }
                }
            }
            else -> {
                LogUtil.debugLog("not is FragmentManager")
            }
        }

    }

    private fun setFragmentManager(manager: FragmentManager, tag: String?) {
        try {
            // Detaches this instance from the manager first, allowing state loss, so a dialog that
            // was added before can be added again by show.
            with(manager.beginTransaction()) {
                remove(this@BaseNewDialog)
                commitAllowingStateLoss() // this便是DialogFragment自身啦
            }
            // A null or blank tag is replaced with the current time in milliseconds as a string.
            super.show(
                manager,
                if (tag.isNullOrBlank()) System.currentTimeMillis().toString() else tag
            )
        } catch (e: Exception) {
            // Any failure is printed and swallowed, so the call simply shows nothing.
            e.printStackTrace()
        }
    }

    /**
     * @param [widthScale] 传入的是百分之多少，如：0.97 则为97%
     * @param [heightScale] 传入的是百分之多少，如：0.97 则为97%
     */
    private fun setDialogSize(widthScale:Float,heightScale:Float) { // 获取屏幕宽高
        val outMetrics = DisplayMetrics()
        activity ?: return
        dialog ?: return
        // Screen pixels come from the host activity's default display; with widthScale 0.9 and a
        // width of 1080 px, lp.width becomes 972.
        activity?.windowManager?.defaultDisplay?.getMetrics(outMetrics)

        val window: Window = dialog!!.window ?: return
        //去掉dialog默认的padding
        window.decorView.setPadding(0, 0, 0, 0)
        val lp: WindowManager.LayoutParams = window.attributes
        //dialog宽度占屏幕的百分比

        lp.width = when {
            // Only exact 0f and 1f map to the layout constants; every other value, even above 1,
            // is taken as a fraction.
            widthScale == 0f -> ViewGroup.LayoutParams.WRAP_CONTENT
            widthScale == 1f -> ViewGroup.LayoutParams.MATCH_PARENT
            else -> (outMetrics.widthPixels * widthScale).toInt()
        }
        lp.height = when {
            heightScale == 0f -> ViewGroup.LayoutParams.WRAP_CONTENT
            heightScale == 1f -> ViewGroup.LayoutParams.MATCH_PARENT
            else -> (outMetrics.heightPixels * heightScale).toInt()
        }
        window.attributes = lp
        // An uncolored ColorDrawable gives the window a transparent background.
        window.setBackgroundDrawable(ColorDrawable())
    }

    /**
     * Both values are set by show when showing is deferred, and are read and cleared by the
     * observer.
     */
    private var needShow = false
    private var tagStr: String? = ""

    override fun onResume() {
        super.onResume()
        // isStop is only set on P and above, so this restore only happens there, 2000 ms after the
        // view is resumed.
        if (isStop) {
            isStop = false
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                binding?.root?.postDelayed({
                    if (getWindowAnimations() != 0) {
                        dialog?.window?.setWindowAnimations(getWindowAnimations())
                    }
                },2000)
            }
        }

    }

    private var isStop = false
    override fun onStop() {
        super.onStop()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            isStop = true
            // Window animations are overridden while the dialog is stopped; onResume puts
            // getWindowAnimations() back later.
            dialog?.window?.setWindowAnimations(-1)
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // mContext holds the host passed to show, so this removes the observer registered there.
        mContext?.also {
            // mContext is the last host passed to show, so the observer is removed from that
            // host's lifecycle.
            when (it) {
                is FragmentActivity -> {
                    (it as? FragmentActivity)?.lifecycle?.removeObserver(observer)
                }
                is Fragment -> {
                    (it as? Fragment)?.lifecycle?.removeObserver(observer)
                }
            }
        }
        activity?.let {
            // Reverses the light-icon ImmersionBar setup from onViewCreated, with dark status font
            // and dark navigation icons on the activity.
            ImmersionBar.with(it)
                .transparentStatusBar()
                .statusBarDarkFont(true) // 深色状态栏文字
                .navigationBarDarkIcon(true)
                .init()
        }

    }
    private val observer = object : DefaultLifecycleObserver {
        // Runs on each host resume; a pending show is retried with the stored tag, and because
        // state is no longer saved it reaches setFragmentManager.
        override fun onResume(owner: LifecycleOwner) {
            super.onResume(owner)
            if (needShow) {
                mContext?.let {
                    this@BaseNewDialog.show(it, tagStr)
                }
                needShow = false
            }
        }
    }


}
