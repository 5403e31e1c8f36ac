/*
 * Shows a full-screen pre-login dialog whose text asks the user to accept several agreements, each
 * one a tappable link that opens its URL through SchemeUtil.schemePage on the current activity. An
 * optional operator-info JSON string is parsed first: a non-null result adds a leading operator
 * protocol link, and a null result calls methodNoData and shows nothing. The fixed user and
 * privacy agreement links follow, then the caller's endStr. The dialog is shown only while
 * NPlusApplication's current activity is alive; tvThinkAgain just closes it, and tvOk closes it
 * and then calls methodOk.
 */
package com.brisalin.android.activity.account.dialog

import android.app.Dialog
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.brisalin.android.NPlusApplication
import com.brisalin.android.R
import com.brisalin.android.model.OperatorInfoModel
import com.brisalin.android.utils.SchemeUtil
import com.brisalin.android.utils.onClick

/**
 *  des: 隐私协议弹框
 */

class LoginPrivacyAgreementDialog {

    /**
     * Set only when operatorInfo is non-blank, so a null or blank argument keeps whatever an
     * earlier call on this instance stored, and that link is shown again.
     */
    private var mOperatorInfoModel: OperatorInfoModel? = null

    fun showCustomDialog(
        operatorInfo: String?, endStr: String,
        methodNoData: () -> Unit,
        methodOk: () -> Unit
    ) {
        operatorInfo?.let {
            if (it.isNotBlank()) {
                mOperatorInfoModel = Gson().fromJson(it, OperatorInfoModel::class.java)
                // When parsing gives null, methodNoData runs and the method returns before any
                // dialog is built, so methodOk can never follow.
                if (mOperatorInfoModel == null) {
                    methodNoData()
                    return
                }
            }
        }

        val mActivity = NPlusApplication.getInstance().mActivity
        // A finishing or destroyed activity cannot host a dialog window, so the method returns
        // quietly and neither callback runs.
        if (mActivity == null  || mActivity.isFinishing || mActivity.isDestroyed) {
            return
        }
        val dialog = Dialog(mActivity)
        dialog.setContentView(R.layout.dialog_login_privacy_agreement)
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)

        ImmersionBar.with(mActivity, dialog)
            .transparentStatusBar()
            .statusBarDarkFont(false)
            .navigationBarDarkIcon(false)
            .init()

        // 设置对话框的布局参数
        dialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        // These lookups are nullable, so if the layout lacks an id, that view's setup is skipped
        // and nothing throws.
        val tvContent: TextView? = dialog.findViewById(R.id.tvContent)
        val tvThinkAgain: TextView? = dialog.findViewById(R.id.tvThinkAgain)
        val tvOk: TextView? = dialog.findViewById(R.id.tvOk)

        // ClickableSpans receive taps only with LinkMovementMethod set, and the transparent
        // highlight stops a tapped link from getting a pressed background.
        tvContent?.highlightColor = Color.TRANSPARENT
        tvContent?.movementMethod = LinkMovementMethod.getInstance()
        tvContent?.let {

            val ss = SpannableStringBuilder()
            ss.append("为了更好的保障您的合法权益，请您阅读并同意以下协议")

        // The operator link goes before the fixed links. With the 25-character prefix and
        // protocolName "AB", the span covers 25 to 29 and the comma sits at 29.
        mOperatorInfoModel?.let { operator ->
            val start = ss.length
            // A null protocolName still yields an empty, clickable pair of brackets.
            ss.append("《${operator.protocolName ?: ""}》")
            val end = ss.length
            // EXCLUSIVE_EXCLUSIVE keeps the comma and later appended text out of this span, even
            // though it ends at the builder's current end.
            ss.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // The URL is read from the field when the link is tapped, and a null URL is
                    // passed as an empty string.
                    SchemeUtil.schemePage(mActivity, mOperatorInfoModel?.protocolUrl ?: "")
                }
                // Each span paints its text in the same literal colour, with no underline and no
                // fake bold.
                override fun updateDrawState(ds: TextPaint) {
                    ds.color =  Color.parseColor("#FF0E38")
                    ds.isUnderlineText = false
                    ds.isFakeBoldText = false

                }
            }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            ss.append("，")
        }
            // The offsets are taken before and after the bracketed title, so the span covers
            // exactly the brackets and title.
            val start = ss.length
        ss.append("")
        ss.append("《用户协议》")
            val end = ss.length
        ss.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                SchemeUtil.schemePage(mActivity, "https://m.shop.example/act/persistent/prompt/agreement.html")
            }
            override fun updateDrawState(ds: TextPaint) {
                ds.color =  Color.parseColor("#FF0E38")
                ds.isUnderlineText = false
                ds.isFakeBoldText = false

            }
        }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        ss.append("，")
             val start1 = ss.length
        ss.append("")
            ss.append("《隐私协议》")
             val end1 = ss.length
        ss.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                SchemeUtil.schemePage(mActivity, "https://m.shop.example/act/persistent/prompt/privacy.html?platform=Android&versionName=6.9.6")
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color =  Color.parseColor("#FF0E38")
                ds.isUnderlineText = false
                ds.isFakeBoldText = false

            }
        }, start1, end1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            // endStr comes after the privacy link and has no span, and the text is set on the view
            // only once every span is in place.
            ss.append(endStr)
            tvContent.text = ss
        }

        tvContent?.movementMethod = LinkMovementMethod.getInstance()
        tvThinkAgain?.onClick {
            dialog.dismiss()
        }
        // The dialog is dismissed before methodOk runs, and tvThinkAgain gives the caller no
        // callback at all.
        tvOk?.onClick {
            dialog.dismiss()
            methodOk()
        }
        dialog.show()
    }

}
