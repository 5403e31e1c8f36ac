/*
 * Lets the user add or edit a short recommendation text for an item, then posts it to the server.
 * The item id comes from the launching intent. initView reads the intent extras, fills the input,
 * and wires up a live length counter and the confirm button. editRecommendContent checks the input
 * and sends the request; on success it returns the new text and id to the caller through
 * setResult, then finishes. The keyboard opens when the view is set up and closes on back, on
 * success and in onStop.
 */
package com.brisalin.android.activity.goods

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import com.lzy.okgo.model.Response
import com.brisalin.android.R
import com.brisalin.android.activity.base.BaseLightStyleActivity
import com.brisalin.android.callback.JsonCallback
import com.brisalin.android.common.http.HttpHelp
import com.brisalin.android.common.http.Urls
import com.brisalin.android.model.result.ResponseData
import com.brisalin.android.utils.CommonUtil
import com.brisalin.android.utils.KeybordS
import com.brisalin.android.utils.ToastUtil
import com.brisalin.android.utils.setInVisible
import com.brisalin.android.utils.setVisible
import kotlinx.android.synthetic.main.activity_edit_recommend_word.*

/**
 * @Desc:修改推荐语
 */
class EditRecommendWordActivity : BaseLightStyleActivity() {

    // Original text from the intent. When it is null or empty the screen is in add mode, which
    // sets the title and turns on the empty-input check.
    var recommendContent: String? = null
    var id: String? = null

    override fun init() {
    }

    override fun initView() {
        recommendContent = intent.getStringExtra("BUNDLE_RECOMMEND_CONTENT")
        id = intent.getStringExtra("BUNDLE_ID")

        // Without an id there is nothing to update, so the screen closes before any view is wired
        // up.
        if (TextUtils.isEmpty(id)) {
            ToastUtil.showToast(this, "缺少Id")
            finish()
            return
        }

        setBack(R.mipmap.btn_back_black)
        setTitleText(if (TextUtils.isEmpty(recommendContent))"添加推荐语" else "编辑推荐语")

        if (!TextUtils.isEmpty(recommendContent)) {
            etInputRecommendWord.setText(recommendContent)
            // Puts the cursor after the prefilled text: 12 characters gives selection index 12.
            etInputRecommendWord.setSelection(recommendContent!!.length)
        }

        etInputRecommendWord.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Recomputes the counter from the whole field on every edit, so typing "abc" shows
            // 3/100.
            override fun afterTextChanged(s: Editable?) {
                val recommendContent = etInputRecommendWord.text.toString()
                tvRecommendIndex.text = "${recommendContent.length}/100"
            }
        })

        // The watcher only fires on later edits, so the counter is set here for prefilled text.
        recommendContent?.let {
            tvRecommendIndex.text = "${it.length}/100"
        }

        // Returning true for Enter key events consumes them, so the editor action goes no further.
        etInputRecommendWord.setOnEditorActionListener { v, keyCode, event ->
            if (event != null && event!!.keyCode == KeyEvent.KEYCODE_ENTER) {
                true
            }else{
                false
            }
        }

        tvOk.setOnClickListener {
            editRecommendContent()
        }

        setInVisible(tvRecommendError, false)

        KeybordS.openKeybord(etInputRecommendWord, this)
        ivBack.setOnClickListener {
            KeybordS.closeKeybord(etInputRecommendWord, this)
            finish()
        }
    }

    private fun editRecommendContent() {
        val recommendContent = etInputRecommendWord.text.toString()
        // Empty input is rejected only in add mode. When there was original text, an empty string
        // is posted.
        if (TextUtils.isEmpty(recommendContent) && TextUtils.isEmpty(this.recommendContent)) {
            tvRecommendError.text = "请写入推荐语"
            setVisible(tvRecommendError, true)
            return
        }
        val params = HashMap<String, String>()
        params["id"] = id.toString()
        params["recommendContent"] = recommendContent

        HttpHelp.getInstance().requestPost(this, Urls.URL_RECOMMEND_GOODS_MODIFY, params, object : JsonCallback<ResponseData<Any>>() {
            override fun onSuccess(response: Response<ResponseData<Any>>?) {
                ToastUtil.showToast(this@EditRecommendWordActivity, "上传成功")
                // The caller gets the text as it stands in the field when the request succeeds,
                // together with the same id.
                setResult(Activity.RESULT_OK, Intent().putExtra("BUNDLE_RECOMMEND_CONTENT",etInputRecommendWord.text.toString())
                        .putExtra("BUNDLE_ID",id))
                KeybordS.closeKeybord(etInputRecommendWord, this@EditRecommendWordActivity)
                finish()
            }

            override fun onError(response: Response<ResponseData<Any>>?) {
                super.onError(response)
                // Server and network errors appear in the inline error label, and the screen stays
                // open.
                tvRecommendError.text = CommonUtil.getErrorText(response)
                setVisible(tvRecommendError, true)
            }
        })
    }

    override fun onStop() {
        super.onStop()
        KeybordS.closeKeybord(etInputRecommendWord, this)
    }

    override fun getContentView() = R.layout.activity_edit_recommend_word
}
