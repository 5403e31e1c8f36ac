/*
 * A ConstraintLayout that inflates one layout holding a loading, an empty and an error panel, and
 * each call to setLoadState shows one of them and hides the other two. Callers register a
 * ReloadListener, and tapping either reload text switches to loading and then calls onReload.
 * setLoadState reads the text, icon and emptyView fields each time it runs, so the update methods
 * change those fields and then apply a state. setEmptyView can replace the stock empty panel with
 * a caller's view.
 */
package com.brisalin.android.view

import android.content.Context
import androidx.constraintlayout.widget.ConstraintLayout
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.brisalin.android.R
import com.brisalin.android.utils.NetworkUtils
import kotlinx.android.synthetic.main.empty_view.view.*

class MyEmptyView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs), View.OnClickListener {


    // These defaults are read once when the view is built; setLoadState shows their current
    // values, so a new assignment appears on the next state change.
    var textEmpty: String = resources.getString(R.string.label_team_ero_hint_text)
    var textError: String = resources.getString(R.string.toast_coupon_url_null)


    var imageEmpty = R.mipmap.img_sc_nullz

    private var reloadListener: ReloadListener? = null

    private val loadingView: View
    private val errorView: View
    // This is a var because setEmptyView replaces it, and every use unwraps it with !!.
    private var emptyView: View?

    private val flContainer: FrameLayout

    init {
        // Inflating with this as root attaches the layout, and the synthetic ivEmpty, tvEmpty and
        // tvReload accessors below resolve against it.
        val rootView = LayoutInflater.from(context).inflate(R.layout.empty_view, this)
        flContainer = rootView.findViewById(R.id.fl)

        loadingView = rootView.findViewById(R.id.layout_loading)
        emptyView = rootView.findViewById(R.id.layout_empty)


        errorView = rootView.findViewById(R.id.layout_error)

        ivEmpty.setImageResource(imageEmpty)
        tvEmpty.text = textEmpty
        tvReload.text = textError
        tvReload.setOnClickListener(this)
        tvReFreshen.setOnClickListener(this)


    }

    fun setEmptyView(view: View) {
        // The stock panel is hidden, not removed; the new view is added to the FrameLayout, and
        // setLoadState toggles it from then on.
        emptyView!!.visibility = View.GONE
        flContainer.addView(view)
        emptyView = view
    }

    override fun onClick(view: View) {
        // Without a listener a tap does nothing and the current panel stays.
        if (reloadListener != null) {
            setLoadState(LoadState.LOAD_STATE_LOADING)
            reloadListener!!.onReload()
        }
    }


    enum class LoadState {

        LOAD_STATE_EMPTY,
        LOAD_STATE_ERROR,
        LOAD_STATE_LOADING
    }

    fun setLoadState(loadState: LoadState) {
        when (loadState) {
            LoadState.LOAD_STATE_LOADING -> {
                loadingView.visibility = View.VISIBLE
                emptyView!!.visibility = View.GONE
                errorView.visibility = View.GONE
                findViewById<ImageView>(R.id.ivEmpty)?.setImageResource(imageEmpty)
            }
            LoadState.LOAD_STATE_EMPTY -> {
                loadingView.visibility = View.GONE
                emptyView!!.visibility = View.VISIBLE
                errorView.visibility = View.GONE
                findViewById<TextView>(R.id.tvEmpty)?.text = textEmpty

            }
            LoadState.LOAD_STATE_ERROR -> {
                //网络未连接的提示
                if (!NetworkUtils.isConnected(context)) {
                    tvReload.text = resources.getString(R.string.label_load_error)
                }

                loadingView.visibility = View.GONE
                emptyView!!.visibility = View.GONE
                errorView.visibility = View.VISIBLE
                if (NetworkUtils.isConnected(context)) findViewById<TextView>(R.id.tvReload)?.text = textError

            }
        }
    }

    fun setReloadListener(reloadListener: ReloadListener) {
        this.reloadListener = reloadListener
    }

    interface ReloadListener {
        fun onReload()
    }

    fun updateErrorText(errorText: String?) {
        // Null input is ignored; otherwise the text is stored and the error panel is shown at
        // once, so updateErrorText("Timeout") while connected shows "Timeout".
        errorText?.let {
            textError = errorText
            setLoadState(LoadState.LOAD_STATE_ERROR)
        }
    }


    fun updateEmptyText(emptyText: String?) {
        emptyText?.let {
            textEmpty = emptyText
            setLoadState(LoadState.LOAD_STATE_EMPTY)
        }
    }

    fun updateBgColor(color: Int) {
        flContainer.setBackgroundColor(color)
    }

    // Unlike the text updaters, this swaps the icon without changing the state.
    fun updateEmptyIcon(integer: Int?) {
        integer?.let {
            this.imageEmpty = integer
            findViewById<ImageView>(R.id.ivEmpty)?.setImageResource(imageEmpty)
        }
    }
}
