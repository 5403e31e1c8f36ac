/*
 * Shows the home-page membership cashback reminder popup built from the vipCashbackModel of a
 * FirstEnterDialogModel. The companion's getInstance is the entry point: it either shows the
 * dialog or calls the dismiss callback at once, so the caller's follow-up step runs in both cases.
 * initData logs a show event, fills the title, button and text blocks, and sets the button to log
 * a click, open the model's url and close. The close icon and the button both dismiss and then
 * call the same callback.
 */
package com.brisalin.android.activity.home.popup.dialog

import android.app.Activity

import com.brisalin.android.activity.base.BaseNewDialog
import com.brisalin.android.databinding.DialogHomeVipReminderBinding
import com.brisalin.android.dot.DotLog
import com.brisalin.android.utils.onClick
import com.brisalin.android.utils.setVisible
import com.brisalin.android.utils.SchemeUtil
import com.vellevan.base.base.viewmodel.BaseViewModel
import com.vellevan.base.enums.PopupTypeEnum
import com.vellevan.base.model.FirstEnterDialogModel
import com.vellevan.base.model.HomeVipReminderDialogModel

/**
 *  首页会员返现提醒弹窗
 */
class VipReminderDialog : BaseNewDialog<DialogHomeVipReminderBinding, BaseViewModel>(DialogHomeVipReminderBinding::inflate, BaseViewModel::class.java) {

    private var activity: Activity? = null
    private var vipReminder: HomeVipReminderDialogModel? = null
    private var firstEnterDialogModel: FirstEnterDialogModel? = null

    /**
     * Caller's continuation, called after each close through the button or the close icon.
     */
    private var methodDismiss: (() -> Unit)? = null



    companion object {

        fun getInstance(activity: Activity?, firstEnterDialogModel: FirstEnterDialogModel?,
                        methodDismiss: () -> Unit) {



            // A destroyed or finishing activity cannot host the dialog, so the callback runs
            // instead.
            if (activity == null || activity.isDestroyed || activity.isFinishing) {
                methodDismiss()
                return
            }
            if (firstEnterDialogModel == null) {
                methodDismiss()
                return
            }
            // With no cashback data there is nothing to show, which is handled like the other skip
            // cases.
            if (firstEnterDialogModel.vipCashbackModel == null) {
                methodDismiss()
                return
            }
            // setData must run before show so that initData finds the models filled in.
            VipReminderDialog().setData(activity, firstEnterDialogModel).setDismissListener(methodDismiss)
                .show(activity)
        }
    }

    override fun initData() {
        DotLog().setEventName("show_app_popwindow").add("id", firstEnterDialogModel?.id)
            .add("title", firstEnterDialogModel?.title).add("type", "普通弹窗")
            .add("code", PopupTypeEnum.HOME.type).add("url", vipReminder?.url ?: "")
            .commit()

        // Missing server text falls back to the built-in title and button labels.
        binding?.tvTitle?.text = vipReminder?.title ?: "提醒"
        binding?.tvBtnSkip?.text = vipReminder?.btnText ?: "查看"

        // Each rich-text block is styled and built only when its text is non-empty; otherwise it
        // keeps its layout defaults.
        if (!vipReminder?.midBoldText.isNullOrEmpty()) {
            binding?.rtContent1?.setTextColor("#111111")?.setTextSize(18f)
                ?.setTextBold(true)?.build(vipReminder?.midBoldText)
        }
        if (!vipReminder?.secondText.isNullOrEmpty()) {
            binding?.rtContent2?.setTextColor("#444444")?.setTextSize(16f)
                ?.build(vipReminder?.secondText)
        }
        // The prompt container is shown only when extra text exists and is hidden explicitly
        // otherwise.
        if (!vipReminder?.extraText.isNullOrEmpty()) {
            binding?.layoutPrompt?.setVisible(true)
            binding?.rtPrompt?.setTextColor("#666666")?.setTextSize(12f)
                ?.build(vipReminder?.extraText ?: null)
        } else {
            binding?.layoutPrompt?.setVisible(false)
        }

        binding?.tvBtnSkip?.onClick {
            DotLog().setEventName("click_app_popwindow")
                .add("id", firstEnterDialogModel?.id)
                .add("title", firstEnterDialogModel?.title).add("type", "普通弹窗")
                .add("code", PopupTypeEnum.HOME.type).add("url", vipReminder?.url ?: "") .commit()

            // Opens whatever page the url scheme points to; the url may be null.
            SchemeUtil.schemePage(getContext(), vipReminder?.url)

            // Dismisses before invoking the callback, so the caller's next step starts after this
            // dialog has closed.
            dismissAllowingStateLoss()
            methodDismiss?.invoke()
        }
    }


    override fun initListener() {
        super.initListener()
        // Closing by the icon skips the click event and the url and only dismisses and notifies.
        binding?.ivExit?.onClick {

            dismissAllowingStateLoss()
            methodDismiss?.invoke()
        }
    }







    /**
     * Keeps both the parent model for analytics (id, title) and its cashback part for display.
     */
    private fun setData(activity: Activity, firstEnterDialogModel: FirstEnterDialogModel): VipReminderDialog {
        this.activity = activity
        this.firstEnterDialogModel = firstEnterDialogModel
        this.vipReminder = firstEnterDialogModel.vipCashbackModel
        return this
    }

    private fun setDismissListener(methodDismiss: (() -> Unit)?): VipReminderDialog {
        this.methodDismiss = methodDismiss
        return this
    }


}
