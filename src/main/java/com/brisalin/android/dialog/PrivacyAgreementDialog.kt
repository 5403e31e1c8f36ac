/*
 * Shows a privacy-agreement dialog through FxCommonDialog, with all content wiring done inside its
 * logic callback. That callback loads the agreement page into a WebView and turns two ranges of
 * the agreement text into tappable links opened through SchemeUtil. It also attaches the button
 * handlers that report to ActionListener. The shared isDisagreeBtn flag, reset on every show,
 * makes disagreeing a two-step action: the first tap reports disagree and reveals a tip, and the
 * second reports backApp and dismisses.
 */
package com.brisalin.android.dialog

import android.app.Activity
import android.content.DialogInterface
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.brisalin.android.R
import com.brisalin.android.databinding.DialogPrivacyAgreementBinding
import com.brisalin.android.utils.SchemeUtil
import com.vellevan.base.dialog.fxcommonbase.FxCommonDialog
import com.vellevan.base.dialog.fxcommonbase.help.DismissListener
import com.vellevan.base.dialog.fxcommonbase.help.LogicListener

object PrivacyAgreementDialog {
    /**
     * Page loaded into the dialog's WebView each time the logic callback runs.
     */
    internal const val URL_PRIVACY_AGREEMENT = "https://m.app.example/act/persistent/prompt/Prompt2.html"
    /**
     * True while the disagree button is in its first state; it lives on the object, so every shown
     * dialog shares it, and show resets it.
     */
    var isDisagreeBtn = true

    /**
     * agree fires before an agree-driven dismiss, disagree on the first disagree tap, and backApp
     * on the second disagree tap just before dismissal.
     */
    interface ActionListener {
        fun agree()
        fun backApp()
        fun disagree()
    }

    fun show(activity: Activity?, actionListener: ActionListener?) {
        // The content view serves only as the layout-params parent (attachToRoot is false); the
        // non-null assertion requires activity to be present, and the later cast requires a
        // FragmentActivity.
        val dialogBinding = DialogPrivacyAgreementBinding.inflate(
            activity?.layoutInflater!!,
            activity?.window?.findViewById(android.R.id.content),
            false
        )
        // Reset so a new dialog starts at the first disagree step even if an earlier dialog left
        // the flag false.
        isDisagreeBtn = true
        val dialog = FxCommonDialog.Builder().setContentView(dialogBinding.root)
            .setCancelable(true)
            .setFramentManager((activity as FragmentActivity).supportFragmentManager)
            .addDismissListener(object : DismissListener {
                override fun dismissCallback(di: DialogInterface?) {}
            }).addLogicListener(object : LogicListener {
                override fun logicCallback(view: View?, fragment: DialogFragment) {
                    dialogBinding.wvContent.settings.javaScriptEnabled = true
                    dialogBinding.wvContent.loadUrl(URL_PRIVACY_AGREEMENT)
                    // Trimming drops leading and trailing characters at or below a space; the span
                    // offsets below index this trimmed text, not the raw layout string.
                    val content = dialogBinding.tvAgreementText.text.toString()
                        .trim { it <= ' ' }
                    val coloredContent = SpannableStringBuilder(content)
                    // End-exclusive range 2 to 12 covers indices 2 through 11; the text needs at
                    // least 13 characters, e.g. a 20-character text gives spans 2–11 and 13–19,
                    // leaving index 12 plain.
                    coloredContent.setSpan(object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            SchemeUtil.schemePage(activity, "https://m.app.example/act/persistent/prompt/agreement.html")
                        }
                    }, 2, 12, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    coloredContent.setSpan(object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            SchemeUtil.schemePage(activity, "https://m.app.example/act/persistent/prompt/privacy/20210803.html")
                        }
                    }, 13, content.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    dialogBinding.tvAgreementText.text = coloredContent
                    // The transparent highlight hides the pressed-link background, and
                    // LinkMovementMethod is what lets the ClickableSpans receive taps.
                    dialogBinding.tvAgreementText.highlightColor = Color.TRANSPARENT
                    dialogBinding.tvAgreementText.movementMethod = LinkMovementMethod.getInstance()
                    dialogBinding.tvAgree.setOnClickListener {
                        actionListener?.agree()
                        fragment.dismissAllowingStateLoss()
                    }
                    // First tap reports disagree, shows the tip and relabels both buttons, then
                    // clears the flag so the next tap reports backApp and closes the dialog.
                    dialogBinding.tvDisagree.setOnClickListener {
                        if (isDisagreeBtn) {
                            actionListener?.disagree()
                            dialogBinding.tvPermissionTip.visibility = View.VISIBLE
                            dialogBinding.tvDisagree.text = "访问受限功能"
                            dialogBinding.tvAgree.text = activity.getString(R.string.agree_continue)
                            isDisagreeBtn = false
                        } else {
                            actionListener?.backApp()
                            fragment.dismissAllowingStateLoss()
                        }
                    }
                }
            })
        dialog.show()
    }
}
