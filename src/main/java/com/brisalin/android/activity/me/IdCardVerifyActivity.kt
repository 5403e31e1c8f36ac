/*
 * Screen where the user enters a real name and an ID card number, which are checked against the
 * signed-in account's mobile number. initView shows that number, and the two field watchers keep
 * the confirm button enabled only while both fields hold enough input. submit posts the number,
 * name and ID card with type "4". A returned token opens InputNewPhoneActivity for a result;
 * anything else shows the server's tip in a dialog. onActivityResult hands the next screen's data
 * back to this screen's caller and closes it.
 */
package com.brisalin.android.activity.me

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.Selection
import android.text.Spannable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.lzy.okgo.model.Response
import com.lzy.okgo.request.base.Request
import com.brisalin.android.R
import com.brisalin.android.activity.account.utils.AccountUtil
import com.brisalin.android.activity.base.BaseLightStyleActivity
import com.brisalin.android.callback.ToastJsonCallback
import com.brisalin.android.common.http.HttpHelp
import com.brisalin.android.common.http.Urls
import com.brisalin.android.dialog.common.CommonDialog
import com.brisalin.android.dialog.common.CommonModel
import com.brisalin.android.model.PhoneCheck
import com.brisalin.android.model.result.ResponseData
import java.util.HashMap
import java.util.regex.Matcher
import java.util.regex.Pattern

/**
 * The activity is itself the TextWatcher for the ID card field, through the three overrides below.
 */
class IdCardVerifyActivity : BaseLightStyleActivity(), TextWatcher {

    var tvPhone: TextView? = null
    var tvConfirm: TextView? = null
    var etName: EditText? = null
    var etIdCard: EditText? = null
    var commonDialog: CommonDialog? = null
    /**
     * Request code used both when starting InputNewPhoneActivity and when matching its result in
     * onActivityResult.
     */
    val EDIT_CHECK_PHONE = 105

    override fun getContentView(): Int {
        return R.layout.activity_id_card_verify
    }

    override fun init() {
    }

    override fun initView() {
        setTitleText(R.string.check_info)
        tvPhone = findViewById(R.id.tvPhone)
        tvConfirm = findViewById(R.id.tvConfirm)
        etName = findViewById(R.id.etName)
        etIdCard = findViewById(R.id.evIdCard)
        tvPhone?.let {
            // Kotlin's toString on a null mobile gives the text "null", and submit sends whatever
            // this view shows as originalMobile.
            it.text = AccountUtil.getInstance().userInfo?.userInfo?.mobile.toString()
        }
    }

    override fun initListener() {
        findViewById<View>(R.id.imgLeft).setOnClickListener {
            finish()
        }
        // Every edit to the ID card reaches afterTextChanged, which recomputes the button state.
        etIdCard?.addTextChangedListener(this)
        tvConfirm?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                submit()
            }
        })
        etName?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Empty input needs no filtering, so clearing the field is left alone.
                if (s == null || s.toString().length < 1) {
                    return
                }
                val str = filterSpecialSharactersAndNumbers(s.toString())
                // setText below fires this watcher again; the second pass finds the text already
                // filtered and returns here, which stops the recursion.
                if (s.toString() == str) {
                    return
                }
                // Replacing the text moves the caret, so the next statement puts it back at the
                // end of the filtered name.
                etName?.setText(str)
                (etName?.text as Spannable?)?.let { Selection.setSelection(it, etName!!.text.toString().length) }
            }

            override fun afterTextChanged(s: Editable?) {
                // The name field shares the same enable check as the ID card field.
                checkButtonState()
            }
        })
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    /**
     * 校验按钮显示
     */
    private fun checkButtonState() {
        // The button is enabled only when both fields are non-empty and the ID card has at least
        // 14 characters; 13 characters keep it disabled and 18 enable it.
        if (TextUtils.isEmpty(etIdCard?.text) || TextUtils.isEmpty(etName?.text) || etIdCard!!.text.toString().length < 14) {
            setButtonSate(false)
        } else {
            setButtonSate(true)
        }
    }

    /**
     * Changes colour, background and isEnabled together, so the look always matches whether taps
     * reach submit.
     */
    fun setButtonSate(state: Boolean) {
        if (state) {
            tvConfirm?.setTextColor(resources.getColor(R.color.color_assist_ffffff))
            tvConfirm?.setBackgroundResource(R.drawable.shape_rect_solid_ff2626_r25)
            tvConfirm?.isEnabled = true
        } else {
            tvConfirm?.setTextColor(resources.getColor(R.color.color_assist_BFBFBF))
            tvConfirm?.setBackgroundResource(R.drawable.shape_rect_solid_f0f0f0_r50)
            tvConfirm?.isEnabled = false
        }
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    /**
     * 提交校验
     */
    fun submit() {
        val params: MutableMap<String, String> = HashMap<String, String>()
        params["mobileArea"] = "86"
        // Sends the number read from the on-screen view rather than reading the account again.
        params["originalMobile"] = tvPhone?.text.toString()
        params["type"] = "4"
        params["idCard"] = etIdCard?.text.toString()
        params["realname"] = etName?.text.toString()
        HttpHelp.getInstance().requestPost(this,
            Urls.URL_MOBILE_MODIFY_CHECK,
            params, object : ToastJsonCallback<ResponseData<PhoneCheck>>() {
                override fun onStart(request: Request<ResponseData<PhoneCheck>, out Request<Any, Request<*, *>>>) {
                    super.onStart(request)
                    // Shown in onStart and hidden in onFinish, so the progress dialog lasts for
                    // the whole request.
                    showProgressDialog(this@IdCardVerifyActivity)
                }

                override fun onSuccess(response: Response<ResponseData<PhoneCheck>>?) {
                    val data = response?.body()?.data
                    // A token means the check passed, and it is passed on to the next screen
                    // together with the same type "4".
                    if (data?.token != null) {
                        InputNewPhoneActivity.startActivityForResult(this@IdCardVerifyActivity, response!!.body().data.token, "4", EDIT_CHECK_PHONE)
                    } else {
                        // With no token, the response's tip becomes the dialog title and errorMsg
                        // its body; a null field shows as "null".
                        commonDialog = CommonDialog.getInstance(object : CommonModel() {
                            override fun getTitle(): String {
                                return data?.tip.toString()
                            }

                            override fun getContent(): String {
                                return data?.errorMsg.toString()
                            }

                            override fun getBtnTwoOnClickListener(): View.OnClickListener {
                                return object : View.OnClickListener {
                                    override fun onClick(v: View) {
                                        // Closes the dialog through the stored reference, since
                                        // the listener is built before show returns it.
                                        commonDialog?.dismissAllowingStateLoss()
                                    }
                                }
                            }

                            override fun getBtnTwoText(): String {
                                return "确定"
                            }
                        }).show(this@IdCardVerifyActivity)
                    }
                }

                override fun onFinish() {
                    super.onFinish()
                    this@IdCardVerifyActivity.hideProgressDialog()
                }
            })
    }

    override fun afterTextChanged(s: Editable?) {
        checkButtonState()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Any result code is accepted, but a result without data leaves this screen open.
        if (requestCode == EDIT_CHECK_PHONE && data != null) {
            setResult(Activity.RESULT_OK, data)
            finish()
        }
    }

    /**
     * 过滤特殊字符、数字和空格
     */
    fun filterSpecialSharactersAndNumbers(str: String): String {
        // The character class covers ASCII and full-width punctuation plus the ten digits.
        val regex = "[`~!@#$%^&*()+=|{}':;',\\[\\].<>/?~！@#￥%……&*（）——+|{}【】‘；：”“’。，、？0123456789]"
        val p: Pattern = Pattern.compile(regex)
        val m: Matcher = p.matcher(str)
        var text: String? = null
        while (m.find()) {
            text = m.group()
            text = str.replace(text!!, "")
        }
        // With no match the loop never runs, so the input is used unchanged.
        if (text == null) {
            text = str
        }
        // Spaces are always removed, whether or not anything matched.
        text = text!!.replace(" ", "")
        return text
    }

}
