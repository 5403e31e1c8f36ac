/*
 * Lets the user edit their profile bio and save it to the server. startSelf passes the current
 * text and a sign type, init reads them back, and initView either shows the text as a hint with
 * the done button disabled (type 0) or prefills it. A text watcher keeps the n/100 counter and the
 * done button in step with the input and trims text past four lines. The done button logs a click,
 * posts the text as userSign and closes the screen on success.
 */
package com.brisalin.android.activity.me

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import com.lzy.okgo.model.Response
import com.brisalin.android.R
import com.brisalin.android.activity.base.BaseLightStyleActivity
import com.brisalin.android.callback.JsonCallback
import com.brisalin.android.common.http.HttpHelp
import com.brisalin.android.common.http.Urls
import com.brisalin.android.dot.DotLog
import com.brisalin.android.model.result.ResponseData
import com.brisalin.android.utils.CommonUtil
import com.brisalin.android.utils.DoubleClickUtils
import com.brisalin.android.utils.StateBarUtils
import com.brisalin.android.utils.ToastUtil
import kotlinx.android.synthetic.main.activity_modify_signature.*

class ModifySignatureActivity : BaseLightStyleActivity() {

    private var signature: String? = null //个人简介
    // Read in init with 0 as the default when no extra was passed; 0 selects hint mode in
    // initView, and any other value prefills the text.
    private var signType: Int? = null

    companion object {
        fun startSelf(text: String?, signType: Int?, context: Context) {
            val intent = Intent(context, ModifySignatureActivity::class.java)
            intent.putExtra("text", text)
            intent.putExtra("signType", signType)
            context.startActivity(intent)
        }
    }

    override fun init() {
        signature = intent.getStringExtra("text")
        signType = intent.getIntExtra("signType", 0)
    }

    override fun getContentView(): Int {
        return R.layout.activity_modify_signature
    }

    override fun initView() {
        StateBarUtils.statusBarLightMode(this)
        // In hint mode the field starts empty, so the counter begins at 0 and saving stays
        // disabled until the watcher sees text.
        if (signType == 0) {
            editSignature.hint = signature
            tvNum.text = "0/100"
            title_right_text.setTextColor(resources.getColor(R.color.color_assist_999999))
            title_right_text.isEnabled = false
        } else {
            editSignature.setText(signature)
            tvNum.text = "${editSignature.text.length}/100"
            title_right_text.setTextColor(resources.getColor(R.color.color_assist_ff2626))
        }
        title_middle_text.text = "个人简介"
        title_right_text.text = "完成"
        title_left_image_iv.setOnClickListener { finish() }


        editSignature.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                // The 100 is only shown in the counter; nothing in this code caps the length.
                tvNum.text = "${s.toString().length}/100"
                // Empty input disables saving, so a cleared bio cannot be submitted from here.
                if (s.toString().isNotEmpty()) {
                    title_right_text.setTextColor(resources.getColor(R.color.color_assist_ff2626))
                    title_right_text.isEnabled = true
                } else {
                    title_right_text.setTextColor(resources.getColor(R.color.color_assist_999999))
                    title_right_text.isEnabled = false
                }
            }

            override fun afterTextChanged(s: Editable?) {
                // deleteExtra drops the last character, and its setText runs this watcher again,
                // so a paste that spills onto a fifth line is trimmed one character at a time,
                // with a toast each pass, until it fits in four lines.
                if (editSignature.lineCount > 4) {
                    ToastUtil.showToast(this@ModifySignatureActivity, "最多可输入四行文字")
                    deleteExtra()
                }
            }

        })
        title_right_text.setOnClickListener {
            // Ignores taps that DoubleClickUtils reports as too soon after the last one, so one
            // edit is not posted twice.
            if (!DoubleClickUtils.clickAble()) {
                return@setOnClickListener
            }
            dotLog("编辑")
            val params: MutableMap<String, Any> = HashMap()
            params["userSign"] = editSignature.text.toString()
            showProgressDialog(this)
            HttpHelp.getInstance().requestPost(this, Urls.FIND_USER_MODIFY, params, object : JsonCallback<ResponseData<String?>?>() {
                // The toast shows the server's data string, then the screen closes without passing
                // a result back.
                override fun onSuccess(response: Response<ResponseData<String?>?>?) {
                    ToastUtil.showToast(this@ModifySignatureActivity, response?.body()?.data)
                    hideProgressDialog()
                    finish()
                }

                // The screen stays open with the edit intact, so the user can retry.
                override fun onError(response: Response<ResponseData<String?>?>?) {
                    super.onError(response)
                    hideProgressDialog()
                    ToastUtil.showToast(this@ModifySignatureActivity, CommonUtil.getErrorText(response))
                }
            })
        }
    }

    /**
     * 删除多余文字
     */
    private fun deleteExtra() {
        // Removes the final character, not the one at the cursor; a line count above four means
        // the text is never empty here.
        val s = editSignature.text.toString().substring(0, editSignature.text.toString().length - 1)
        editSignature.setText(s)
        // Places the cursor after the last character so typing resumes at the end.
        editSignature.setSelection(editSignature.text.length)
    }

    // 打点
    fun dotLog(operation: String?) {
        // operation.toString() turns a null operation into the text "null", and the event name is
        // the same for every call.
        DotLog()
                .setEventName("click_app_findwonderful_homepage")
                .add("operation", operation.toString())
                .commit()
    }
}
