/*
 * A search title bar that inflates its own layout and forwards typing and the keyboard's search
 * key to one listener. Back and cancel clicks close the hosting activity. Every text change goes
 * to textChanged, and the search action passes the current text to searchText. The listener is
 * optional: until setOnSearchTextChangedListener is called, events are dropped.
 */
package com.vellevan.life.customview

import android.app.Activity
import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.vellevan.base.view.ClearEditText
import com.vellevan.life.R

class SearchTitleView @JvmOverloads constructor(context: Context, attr: AttributeSet)
    : LinearLayout(context, attr), TextWatcher, View.OnClickListener, TextView.OnEditorActionListener {

    /**
     * Lazily looked up, so it only resolves after init has inflated the layout.
     */
    private val ivBack: ImageView by lazy { findViewById<ImageView>(R.id.ivBack) }
    private val cetSearchFrame: ClearEditText by lazy { findViewById<ClearEditText>(R.id.cetSearchFrame) }
    private val tvCancel: TextView by lazy { findViewById<TextView>(R.id.tvCancel) }

    private var textChangedListener: OnSearchTextChangedListener? = null
    private var inputManager: InputMethodManager? = null


    init {
        // Must run before initListener, because the lazy views are found in this inflated layout.
        inflate(context, R.layout.layout_search_title, this)

        gravity = android.view.Gravity.CENTER_VERTICAL

        inputManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

        initListener()
    }

    /**
     * Describe 界面加载完成以后 将焦点强制移动到EditText 上；
     * 然后出发输入事件，展示软键盘
     */
    fun requestFocusForInput() {

        // Needed so requestFocus succeeds while the device is in touch mode.
        cetSearchFrame.setFocusableInTouchMode(true)
        cetSearchFrame.requestFocus()

        showSoftInput(true)

    }


    /**
     * Does nothing unless the view's context is an Activity.
     */
    private fun showSoftInput(isShow: Boolean) {
        if (context is Activity) {
            if (isShow) {
                showSoftInput(context as Activity)
            } else {
                hideSoftInput(context as Activity)
            }
        }
    }


    private fun hideSoftInput(activity: Activity) {
        val windowInputMode: Int = activity.window.attributes.softInputMode
        // Compares the whole mode value, so a mode that also carries adjust flags is not treated
        // as hidden.
        if (windowInputMode != WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN) {
            inputManager?.hideSoftInputFromWindow(activity.currentFocus?.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }


    /**
     * Changes the window's soft input state instead of calling the input manager, so the window
     * decides when the keyboard appears.
     */
    private fun showSoftInput(activity: Activity) {
        //设置软键盘动态显示
        activity.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)

    }


    private fun initListener() {
        ivBack.setOnClickListener(this)
        tvCancel.setOnClickListener(this)
        cetSearchFrame.addTextChangedListener(this)
        cetSearchFrame.setOnEditorActionListener(this)
    }


    /**
     * Back and cancel behave the same: both close the hosting activity.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ivBack, R.id.tvCancel -> {
                finish()
            }
        }
    }

    fun setHint(hint: CharSequence) {
        cetSearchFrame.hint = hint
    }

    fun setSearchText(text: CharSequence) {
        // Empty text is ignored, so clearSearchText is the only way to empty the field.
        if (TextUtils.isEmpty(text)) return
        cetSearchFrame.setText(text)
        // Puts the cursor at the end, e.g. after "shoes" the cursor is at index 5.
        cetSearchFrame.setSelection(text.length)
    }

    fun clearSearchText() {
        // This also fires onTextChanged, so the listener sees the empty text.
        cetSearchFrame.setText("")
    }

    fun getSearchText(): String {
        return cetSearchFrame.text.toString()
    }

    private fun finish() {
        if (context is Activity) {
            (context as Activity).finish()
        }
    }


    override fun afterTextChanged(s: Editable?) {

    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }


    /**
     * Fires on every edit, including setSearchText and clearSearchText.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        textChangedListener?.textChanged(s)
    }


    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        // Returning true consumes the search key even when no listener is set. Other actions
        // return false so the default handling still runs.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {//点击搜索监听
            //1.获取到编辑框的内容
            val searchText: String = cetSearchFrame.text.toString()
            //2.回调接口 执行搜索
            textChangedListener?.searchText(searchText)
            return true;
        }
        return false
    }


    fun setOnSearchTextChangedListener(textChangedListener: OnSearchTextChangedListener) {
        // Only one listener is kept; a new call replaces the previous one.
        this.textChangedListener = textChangedListener
    }


    public interface OnSearchTextChangedListener {
        fun textChanged(content: CharSequence?)
        fun searchText(content: String)
    }


}
