/*
 * Shows the home search prompt only while HomeSearchPromptPopupHelp reports that the guide should
 * show, and hides it otherwise. When shown, the prompt sits 84dp below the status bar. Tapping the
 * close view records the close through the helper and hides the prompt.
 */
package com.brisalin.android.activity.home.popup

import android.content.Context
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.brisalin.android.activity.home.popup.help.HomeSearchPromptPopupHelp
import com.brisalin.android.utils.CommonUtil
import com.brisalin.android.utils.onClick
import com.brisalin.android.utils.setVisible

class HomeSearchPromptPopup {
   fun showPromptView(context: Context, layoutSearchPrompt: ConstraintLayout?, tvClose: TextView?) {
        if (HomeSearchPromptPopupHelp.instance.shouldShowGuide()) {
            // The safe cast yields null for non-ConstraintLayout params. In that case the margin
            // is skipped, but the prompt is still made visible.
            val layoutParams = layoutSearchPrompt?.layoutParams as? ConstraintLayout.LayoutParams
            val statusBarHeight = CommonUtil.getStatusBarHeight(context)
            layoutParams?.apply {
                topMargin = statusBarHeight + CommonUtil.dip2px(84f)
            }

            layoutSearchPrompt?.setVisible(true)
            tvClose?.onClick {
                //关闭
                HomeSearchPromptPopupHelp.instance.onGuideClosed()
                layoutSearchPrompt?.setVisible(false)
            }

        } else {
            layoutSearchPrompt?.setVisible(false)
        }
    }
}
