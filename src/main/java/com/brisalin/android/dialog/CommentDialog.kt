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
         * Static holder so the click handlers can reach the activity passed to newInstance; it is
         * overwritten on each call and never cleared.
         */
        private var activity: Activity? = null

        fun newInstance(activity: Activity) {
            this.activity = activity
            val dialog = CommentDialog()
            dialog.show(activity)
        }

    }

    override fun initData() {
        // Stores the show time as a millisecond string, written every time the dialog initialises.
        MMKVUtil.mmkv?.encode("comment_guidance_popup_display_time", System.currentTimeMillis().toString())
    }

    override fun initListener() {
        super.initListener()

        binding?.tvComment?.onClick {
            // The cast throws if newInstance was never called, since activity would still be null.
            MarketUtil.openMarketApp(activity as Activity)
            dismissAllowingStateLoss()
        }

        binding?.tvFeedbackIssue?.onClick {
            val customerUrl = ConfigUtil.getInstance().appConfigInfo?.customerUrl
            var url = "https://m.customer-service.example/better-m/customservice/index.html"
            // A null or blank configured URL falls back to the built-in customer service page.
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
