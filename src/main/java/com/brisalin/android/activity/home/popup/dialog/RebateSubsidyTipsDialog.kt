/*
 * Shows a dialog listing subsidy rules. instance() stores the rules in a companion field before
 * showing a new dialog, and initData later reads that field. When the list is null or empty, the
 * dialog dismisses itself instead of showing.
 */
package com.brisalin.android.activity.home.popup.dialog

import androidx.fragment.app.FragmentActivity
import com.brisalin.android.activity.base.BaseNewDialog
import com.brisalin.android.activity.home.popup.RebateSubsidyTipsAdapter
import com.brisalin.android.databinding.DialogRebateSubsidyBinding
import com.brisalin.android.utils.KotlinExecutorsUtil
import com.brisalin.android.utils.onClick
import com.vellevan.base.base.viewmodel.BaseViewModel
import com.vellevan.base.model.NoneCpsSubsidyItemRulesModel

/**
 * desc: 返利补贴提示弹框
 */
class RebateSubsidyTipsDialog :
    BaseNewDialog<DialogRebateSubsidyBinding, BaseViewModel>(DialogRebateSubsidyBinding::inflate, BaseViewModel::class.java) {

    companion object {
        /**
         * This companion field is shared by every instance, so each instance() call overwrites it
         * and it keeps its value after the dialog closes.
         */
        private var noneCpsSubsidyItemRules: MutableList<NoneCpsSubsidyItemRulesModel>? = null

        fun instance(activity: FragmentActivity?, noneCpsSubsidyItemRules: MutableList<NoneCpsSubsidyItemRulesModel>?) {
            this.noneCpsSubsidyItemRules = noneCpsSubsidyItemRules
            activity?.let { RebateSubsidyTipsDialog().show(it) }
        }
    }

    private val mAdapter = RebateSubsidyTipsAdapter()

    override fun initData() {
        // A null or empty rule list closes the dialog at once, before any list setup.
        if (noneCpsSubsidyItemRules == null || (noneCpsSubsidyItemRules != null && noneCpsSubsidyItemRules!!.size == 0)) {
            dismissAllowingStateLoss()
            return
        }

        // The list is filled only when the binding and its recycler view exist.
        binding?.rvContent?.let { KotlinExecutorsUtil.initVerticalAndAddData(it, noneCpsSubsidyItemRules, mAdapter) }

        binding?.tvSeeGoodsDetails?.onClick { dismissAllowingStateLoss() }
    }
}
