/*
 * Edits a title and a content text passed in through ARouter-injected fields, and returns the
 * result to the calling screen. init must inject the fields before initView reads them into the
 * labels, hints and EditTexts. Saving checks that both inputs are non-empty, then returns them as
 * contentTitleValue and contentValue. Deleting is offered only when deleteBtnVisible is true;
 * after a confirmation dialog it returns deleteFlag true. Both outcomes use RESULT_OK, so the
 * caller tells them apart by which extras are present.
 */
package com.brisalin.android.live

import android.content.Intent
import android.text.TextUtils
import android.widget.EditText
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.brisalin.android.R
import com.brisalin.android.activity.base.BaseLightStyleActivity
import com.brisalin.android.utils.DoubleClickUtils
import com.brisalin.android.utils.ToastUtil
import com.brisalin.android.utils.setVisible
import com.brisalin.android.utils.showRecommendSelectDialog

class PublishCriticalEditContentActivity : BaseLightStyleActivity() {

    //传过来的值
    @Autowired
    @kotlin.jvm.JvmField
    var titleValue : String? = null
    /**
     * Label for the first input, also used to build that input's hint.
     */
    @Autowired
    @kotlin.jvm.JvmField
    var tvTitleTextStr : String? = null
    /**
     * Initial text placed in the first EditText.
     */
    @Autowired
    @kotlin.jvm.JvmField
    var etTitleNameValueStr : String? = null
    @Autowired
    @kotlin.jvm.JvmField
    var tvTitleContentTextStr : String? = null
    @Autowired
    @kotlin.jvm.JvmField
    var etTitleValueStr : String? = null
    /**
     * Nullable; it is compared with true, so a null value hides the delete button just like false.
     */
    @Autowired
    @kotlin.jvm.JvmField
    var deleteBtnVisible : Boolean? = false

    override fun init() {
        // This has to run before initView, which reads every injected field.
        ARouter.getInstance().inject(this)
    }

    override fun initView() {
        val titleRightText = findViewById<TextView>(R.id.title_right_text)
        setTitleText(titleValue.toString())
        setBack(R.mipmap.btn_back_black)
        titleRightText.text = "保存"
        // Registers this activity as the click listener for the save text.
        titleRightText.setOnClickListener(this)
        hideCopyDialog()
        val tvTitleText = findViewById<TextView>(R.id.tvTitleText)
        tvTitleText.text = tvTitleTextStr.toString()
        val etTitleNameValue = findViewById<EditText>(R.id.etTitleNameValue)
        // The hint doubles as the validation toast; for example, the label "标题" gives the hint
        // "请输入标题".
        etTitleNameValue.hint = "请输入${tvTitleTextStr}"
        findViewById<EditText>(R.id.etTitleNameValue).setText(etTitleNameValueStr.toString())
        val tvTitleContentText = findViewById<TextView>(R.id.tvTitleContentText)
        tvTitleContentText.text = tvTitleContentTextStr.toString()
        findViewById<EditText>(R.id.etTitleValue).setText(etTitleValueStr.toString())
        val etTitleValue = findViewById<EditText>(R.id.etTitleValue)
        etTitleValue.hint = "请输入${tvTitleContentTextStr}"

        // The delete button is visible only when the flag is exactly true.
        findViewById<TextView>(R.id.tvDelete).setVisible(true == deleteBtnVisible)
        findViewById<TextView>(R.id.tvDelete).setOnClickListener {
            // Taps proceed only when DoubleClickUtils.clickAble returns true.
            if (DoubleClickUtils.clickAble()) {
                // Only the confirm action returns a result; cancelling leaves the screen open.
                showRecommendSelectDialog(this,"是否确认删除?","取消","确定",true, confirm = {
                    val intent = Intent()
                    intent.putExtra("deleteFlag", true)
                    setResult(RESULT_OK, intent)
                    finish()
                })
            }
        }
    }

    override fun titleRightTextOnClick() {
        val etTitleNameValue = findViewById<EditText>(R.id.etTitleNameValue)
        // The title is checked first, so an empty title stops the save before the content is
        // checked.
        if (TextUtils.isEmpty(etTitleNameValue.text)) {
            ToastUtil.showToast(this, etTitleNameValue.hint.toString())
            return
        }
        val etTitleValue = findViewById<EditText>(R.id.etTitleValue)
        if (TextUtils.isEmpty(etTitleValue.text)) {
            ToastUtil.showToast(this, etTitleValue.hint.toString())
            return
        }
        // The trimmed-free raw text of both fields is returned, with no deleteFlag extra.
        val intent = Intent()
        intent.putExtra("contentTitleValue", etTitleNameValue.text.toString())
        intent.putExtra("contentValue", etTitleValue.text.toString())
        setResult(RESULT_OK, intent)
        finish()
    }

    override fun getContentView(): Int {
        return R.layout.activity_publish_critical_edit_content
    }

}
