/*
 * Shows a guide dialog that offers to rate the app in a market app, report an issue on a
 * customer-service page, or skip; showing it records the time in MMKV, and each button closes the
 * dialog after its action.
 */
package com.brisalin.android.dialog

import android.app.Activity
import com.brisalin.android.activity.base.BaseNewDialog
import com.brisalin.android.databinding.DialogCommentGuideBinding
import com.brisalin.android.utils.ConfigUtil
import com.brisalin.android.utils.MarketUtil
import com.brisalin.android.utils.SchemeUtil
import com.brisalin.android.utils.onClick
import com.vellevan.base.base.viewmodel.BaseViewModel
import com.vellevan.base.mmkv.MMKVUtil

class CommentDialog : BaseNewDialog<DialogCommentGuideBinding, BaseViewModel>(
    DialogCommentGuideBinding::inflate, BaseViewModel::class.java
) {

    companion object {

        /**
         * Builds and shows the dialog at once, returning nothing, so callers hold no reference to
         * it.
         */
        fun newInstance(activity: Activity) {
            val dialog = CommentDialog()
            dialog.show(activity)
        }

    }

    override fun initData() {
        // The time is saved as epoch milliseconds in string form, so any reader must parse it
        // back.
        MMKVUtil.mmkv?.encode("comment_guidance_popup_display_time", System.currentTimeMillis().toString())
    }

    override fun initListener() {
        super.initListener()

        binding?.tvComment?.onClick {
            // The activity this dialog is shown on, so the dialog holds no reference of its own.
            MarketUtil.openMarketApp(activity)
            dismissAllowingStateLoss()
        }

        binding?.tvFeedbackIssue?.onClick {
            val customerUrl = ConfigUtil.getInstance().appConfigInfo?.customerUrl
            var url = "https://m.customer-service.example/better-m/customservice/index.html"
            // The configured address is used only when it is non-null and non-blank; otherwise the
            // fixed default stays.
            if (!customerUrl.isNullOrBlank()) {
                url = customerUrl
            }
            SchemeUtil.schemePage(context, url)

            dismissAllowingStateLoss()
        }

        binding?.tvNext?.onClick {
            dismissAllowingStateLoss()
        }
    }


}
