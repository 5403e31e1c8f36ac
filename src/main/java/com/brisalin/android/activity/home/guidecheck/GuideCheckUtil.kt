/*
 * Looks up the reward amount configured for guide steps 1 to 3 and turns it into user-facing text.
 * One function shows it as a toast, the other returns a hint string. Both read the guide config on
 * every call and produce nothing when the amount is not positive.
 */
package com.brisalin.android.activity.home.guidecheck

import com.brisalin.android.NPlusApplication
import com.brisalin.android.R
import com.brisalin.android.utils.CommonUtil
import com.brisalin.android.utils.ConfigUtil
import com.brisalin.android.utils.ToastUtil

//领取福利
fun checkAndToast(step : Int) {
    val configInfo = ConfigUtil.getInstance().guideConfigInfo
    val number = when (step) {
        1 -> {
            configInfo.firstStepAward
        }
        2 -> {
            configInfo.secondStepAward
        }
        3 -> {
            configInfo.thirdStepAward
        }
        else -> 0
    }
    if (number > 0) {
        NPlusApplication.instance.run {
            ToastUtil.showToast(this, this.getString(R.string.guide_reward) + CommonUtil.getNumber(number) + this.getString(R.string.guide_unit))

        }
    }

}

//返回提示
fun checkAndReturnHint(step: Int): String {
    val configInfo = ConfigUtil.getInstance().guideConfigInfo
    // Any step other than 2 or 3, such as 0 or 4, falls back to the first-step award, whereas
    // checkAndToast yields 0 for those steps.
    var number =  configInfo.firstStepAward

    when (step){
        2 -> number = configInfo.secondStepAward
        3 -> number = configInfo.thirdStepAward
    }

    // Stays empty when the amount is not positive.
    var desc = ""
    if (number > 0) {
        NPlusApplication.instance.run {
            var string = this.getString(R.string.guide_step2_reward_hint)
            if (step == 3){
                string = this.getString(R.string.dialog_guide_step3_title)
            }
            // The amount sits inside a red font tag, so the caller must render the string as HTML.
            desc = string + "<font color=\"#FF2626\">" + CommonUtil.getNumber(number) + "元现金" + "</font>"


        }
    }

    return desc

}
