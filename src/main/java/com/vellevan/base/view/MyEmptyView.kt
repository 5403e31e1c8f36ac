/*
 * A constraint layout that inflates one layout holding loading, empty and error panels and shows
 * exactly one of them through setLoadState. The empty texts, error texts and icon live in mutable
 * properties that each state change reapplies. The update methods store a new value and some
 * switch state straight away. Taps on the reload or refresh text switch the view to loading and
 * then call the registered ReloadListener.
 */
package com.vellevan.base.view

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.vellevan.base.R
import com.vellevan.base.utils.ExpandKtUtil
import com.vellevan.base.utils.NetworkConnectionUtils

class MyEmptyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs), View.OnClickListener {


    // 空视图布局
    private var emptyLayout: View? = null
    // 重新加载监听器
    private var reloadListener: ReloadListener? = null

    enum class LoadState {
        LOAD_STATE_EMPTY, // 内容为空状态
        LOAD_STATE_ERROR, // 发生错误状态
        LOAD_STATE_LOADING // 正在加载状态
    }


    /**
     * 替换空View
     */
    fun setEmptyView(view: View) {
        // The old panel is hidden but stays in the hierarchy. From here on, setLoadState toggles
        // the new view instead, because it only acts through emptyLayout.
        emptyLayout!!.visibility = View.GONE
        fl.addView(view)
        emptyLayout = view
    }

    /**
     * 通用état : control empty, error, loading state view
     */
    fun setLoadState(loadState: LoadState) {
        // A caller can hide the whole view, and any state change brings it back into sight.
        if (ExpandKtUtil.isGone(this)) ExpandKtUtil.setVisible(this, true)
        Log.e("TAG", "setLoadState: status "+loadState.name+" " )
        when (loadState) {
            LoadState.LOAD_STATE_LOADING -> {
                // The loading state also resets the empty icon to imageEmpty, so an icon set
                // through updateEmptyIcon survives a reload.
                loadingLayout.visibility = View.VISIBLE
                emptyLayout!!.visibility = View.GONE
                errorLayout.visibility = View.GONE
                ivNetworkfailure?.visibility = View.GONE
                //自定义配置
                ivEmpty?.apply {
                    setImageResource(imageEmpty)
                }
            }
            LoadState.LOAD_STATE_EMPTY -> {
                loadingLayout.visibility = View.GONE
                emptyLayout!!.visibility = View.VISIBLE
                errorLayout.visibility = View.GONE
                ivNetworkfailure?.visibility = View.GONE
                //自定义配置
                tvEmpty?.text=textEmpty
                ivEmpty?.apply {
                    setImageResource(imageEmpty)
                }
            }
            LoadState.LOAD_STATE_ERROR -> {
                // The network check overrides textError. For example, updateErrorText("x") while
                // offline stores "x" but shows label_load_error with the network icon. "x" only
                // appears on a later error while connected.
                if (!NetworkConnectionUtils.isConnected(context)) {
                    tvReload?.text=resources.getString(R.string.label_load_error)
                    ivNetworkfailure?.visibility = View.VISIBLE
                }else{
                    ivNetworkfailure?.visibility = View.GONE
                    tvReload?.text=textError
                }
                loadingLayout.visibility = View.GONE
                emptyLayout!!.visibility = View.GONE
                errorLayout.visibility = View.VISIBLE

            }
        }
    }

    override fun onClick(view: View) {
        // With no listener set, a tap does nothing and the view keeps its current state.
        if (reloadListener != null) {
            // Switching to loading before calling onReload lets the listener call setLoadState
            // synchronously with its result without being overwritten.
            setLoadState(LoadState.LOAD_STATE_LOADING)
            reloadListener!!.onReload()
        }
    }


    // 重新加载
    fun setReloadListener(reloadListener: ReloadListener) {
        this.reloadListener = reloadListener
    }
    /**
     * 空视图默认文字
     */
    var textEmpty: String = resources.getString(R.string.label_team_ero_hint_text)

    /**
     * 错误视图默认文字
     */
    var textError: String = resources.getString(R.string.toast_coupon_url_null)

    /**
     * 空视图默认图标
     */
    var imageEmpty = R.mipmap.njia_empty_default


    interface ReloadListener {
        fun onReload()
    }

    fun updateErrorText(errorText: String?) {
        // A null argument is ignored: the stored text and the current state stay unchanged.
        if (errorText != null) {
            textError = errorText
            setLoadState(LoadState.LOAD_STATE_ERROR)
        }
    }
    fun updateEmptyText(emptyText: String?) {
        if (emptyText != null) {
            textEmpty = emptyText
            setLoadState(LoadState.LOAD_STATE_EMPTY)
        }
    }

fun updateBgColor(bgColor:Int){
    fl.setBackgroundColor(bgColor)
}
    fun updateEmptyTextColor(textEmptyColor:Int){
        tvEmpty?.setTextColor(textEmptyColor)
    }
    fun updateEmptyIcon(emptyIcon: Int?) {
        if (emptyIcon != null) {
            // The icon is stored so that later EMPTY and LOADING states reapply it rather than the
            // default.
            imageEmpty = emptyIcon
            ivEmpty?.setImageResource(imageEmpty)
        }
    }


    val fl: FrameLayout
    private val errorLayout: View
    private var ivNetworkfailure: ImageView? = null
    private var tvReFreshen: TextView? = null
    private var tvEmpty: TextView? = null
    private var tvReload: TextView? = null
    private var ivEmpty: ImageView? = null
    private val loadingLayout: View

    /**
     * Passing this as the root attaches the inflated layout directly to this view.
     */
    init {
        // 布局
        val rootView = LayoutInflater.from(context).inflate(R.layout.empty_view, this)
        // findViewById
         fl = rootView.findViewById(R.id.fl)
         loadingLayout = rootView.findViewById(R.id.layout_loading)
         emptyLayout = rootView.findViewById(R.id.layout_empty)
         errorLayout = rootView.findViewById(R.id.layout_error)
         ivNetworkfailure = rootView.findViewById(R.id.ivNetworkfailure)
         ivEmpty = rootView.findViewById(R.id.ivEmpty)
         tvEmpty = rootView.findViewById(R.id.tvEmpty)
         tvReload = rootView.findViewById(R.id.tvReload)
         tvReFreshen = rootView.findViewById(R.id.tvReFreshen)
        //配置
        ivEmpty?.setImageResource(imageEmpty)
        tvEmpty?.text = textEmpty
        tvReload?.text = textError

        // Both texts share this view's onClick, so either one triggers the same reload path.
        tvReload?.setOnClickListener(this)
        tvReFreshen?.setOnClickListener(this)

    }
}
