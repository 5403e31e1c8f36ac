/*
 * Shows a single text editor screen whose title, starting text, hint, length cap and empty-save
 * rule come from fields that ARouter fills in init(). initView reads those fields, so they must be
 * injected before it runs. The right title text acts as a save button: it validates the text, then
 * returns it to the caller as the "contentValue" extra with RESULT_OK. A delete icon clears the
 * field, and a text watcher shows the icon only while the field holds text.
 */
package com.brisalin.android.live

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.view.inputmethod.InputMethodManager
import com.alibaba.android.arouter.launcher.ARouter
import com.brisalin.android.R
import com.brisalin.android.activity.base.BaseLightStyleActivity
import com.brisalin.android.utils.ToastUtil
import com.brisalin.android.utils.setVisible
import com.brisalin.android.view.SimpleEdTextWatcher
import kotlinx.android.synthetic.main.activity_edit_content.*

/**
 * description ：编辑内容
 */
class EditContentActivity : BaseLightStyleActivity() {

    override fun getContentView(): Int {
        return R.layout.activity_edit_content
    }

    override fun init() {
        ARouter.getInstance().inject(this)
    }

    @JvmField
    var titleValue: String? = null

    @JvmField
    var contentValue: String? = null

    @JvmField
    var hintValue: String? = null

    // Zero or null means no cap; a positive value installs an input filter and is checked again on
    // save.
    @JvmField
    var maxLength: Int? = 0

    // Only an explicit false blocks saving empty text; true or null lets empty text through.
    @JvmField
    var canNoSave: Boolean? = false

    private fun setInputMaxLength(length: Int) {
        // Assigning a new array replaces any filters already on the field, so only this length
        // limit applies.
        etContent.filters = arrayOf(InputFilter.LengthFilter(length))
    }

    override fun initView() {
        setTitleText(titleValue.toString())
        setBack(R.mipmap.btn_back_black)
        etContent.setText(contentValue ?: "")
        etContent.setHint(hintValue.toString())
        // The filter is installed after the starting text is set, so a longer preset contentValue
        // stays whole and is caught only by the length check on save.
        if (maxLength != null && maxLength!! > 0) setInputMaxLength(maxLength!!)
        hideCopyDialog()
        title_right_text.text = "保存"
        title_right_text.setOnClickListener(this)
        ivDelete.setOnClickListener {
            etContent.setText("")
        }
        etContent.addTextChangedListener(object : SimpleEdTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                super.afterTextChanged(s)
                setVisible(ivDelete, !TextUtils.isEmpty(etContent.text))
            }
        })
    }

    override fun titleRightTextOnClick() {
        // With empty text and canNoSave false, the hint doubles as the error message and the
        // screen stays open.
        if (canNoSave == false) {
            if (TextUtils.isEmpty(etContent.text)) {
                ToastUtil.showToast(this, etContent.hint.toString())
                return
            }
        }
        // For example, with maxLength 20 and 21 characters in the field, a toast names the
        // 20-character limit and nothing is returned.
        if (maxLength != 0) {
            if (etContent.length() > maxLength!!) {
                ToastUtil.showToast(this, "最大不允许超过${maxLength}个字")
                return
            }
        }
        val intent = Intent()
        intent.putExtra("contentValue", etContent.text.toString())
        setResult(Activity.RESULT_OK, intent)
        // The keyboard is closed from whichever view holds focus before finishing; with no focused
        // view this step is skipped.
        val inputManager = applicationContext.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        currentFocus?.let {
            inputManager.hideSoftInputFromWindow(it.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        }
        finish()
    }
}
