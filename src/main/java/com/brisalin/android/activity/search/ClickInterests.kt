/*
 * Shows a cancelable two-button dialog for an interests item. The search result holders open it
 * when an item with vipInterest == 1 is tapped while MMKVUtil.isVip() is false. The refuse button
 * only dismisses the dialog. The upgrade button opens the item's upgradeUrl through SchemeUtil and
 * then dismisses. Both listeners are set inside the logic listener because that listener supplies
 * the dialog to dismiss.
 */
package com.brisalin.android.activity.search

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.brisalin.android.databinding.DialogLevelNotBinding
import com.brisalin.android.model.SearchDetailModel
import com.brisalin.android.utils.SchemeUtil
import com.vellevan.base.dialog.fxcommonbase.FxCommonDialog

class ClickInterests {

    companion object {

        fun upVip(activity: Activity, interestsBean: SearchDetailModel.InterestsBean, supportFragmentManager:FragmentManager){
            // attachToParent is false, so the content view only supplies layout params; if the
            // cast fails, the parent is null.
            val viewBinding = DialogLevelNotBinding.inflate(activity.layoutInflater, activity.findViewById<View>(android.R.id.content) as? ViewGroup, false)
            FxCommonDialog.Builder()
                    .setContentView(viewBinding.root)
                    .setCancelable(true)
                    .setFramentManager(supportFragmentManager)
                    .addLogicListener { view, dialog ->
                        viewBinding.refuseBnt.setOnClickListener {
                            dialog.dismissAllowingStateLoss()
                        }
                        viewBinding.nowUpgradeBnt.setOnClickListener {
                            SchemeUtil.taobaoAuthorschemePage(activity, interestsBean.upgradeUrl, interestsBean.title, interestsBean.forceLogin, 0)
                            dialog.dismissAllowingStateLoss()
                        }
                    }
                    .show()
        }


    }

}
