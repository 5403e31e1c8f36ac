/*
 * Handles a tap that either offers more hosts or leaves the page. onClick hands a closure and a
 * join point to the NjiaAspectx aspect, and the closure's run calls showHostDialogOrFinish. That
 * method shows LiveMoreHostDialog at most once per date string saved in ConfigUtil. It does so
 * only when hiddenWindow is not "true" and the fragment's list has entries; otherwise it finishes
 * the hosting activity.
 */
package com.brisalin.android.activity.live.plugflow.fragment

import android.text.TextUtils
import android.view.View
import com.brisalin.android.live.dialog.LiveMoreHostDialog
import com.brisalin.android.live.model.LiveListPopularModel
import com.brisalin.android.utils.CommonUtil
import com.brisalin.android.utils.ConfigUtil
import com.vellevan.base.aspectjx.NjiaAspectx
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * 每天首次点击时显示更多主播弹窗，否则关闭页面
 * */
class LiveUserClientFragmentInitViewDate2(private val fragment: LiveUserClientFragment) : View.OnClickListener {
    // 点击事件交由 NjiaAspectx 切面处理
    override fun onClick(p0: View?) {
        val point = Factory.makeJP(onClickStaticPart, this, this, p0)
        NjiaAspectx.aspectOf().onClick(LiveUserClientFragmentInitViewDate2AjcClosure1(arrayOf(this, p0, point)).linkClosureAndJoinPoint(69648))
    }

    companion object {
        private val onClickStaticPart: JoinPoint.StaticPart = Factory("LiveUserClientFragment.kt", LiveUserClientFragmentInitViewDate2::class.java).let { factory ->
            factory.makeSJP("method-execution",
                    factory.makeMethodSig("11", "onClick",
                            "com.brisalin.android.activity.live.plugflow.fragment.LiveUserClientFragment\$initViewDate\$2",
                            "android.view.View", "it", "", "void"), 240)
        }

        @JvmStatic
        fun showHostDialogOrFinish(listener: LiveUserClientFragmentInitViewDate2, view: View?, point: JoinPoint) {
            val fragment = listener.fragment
            // Example: when hiddenWindow is not "true" and the stored date is from an earlier day,
            // the check passes. Once today's date has been saved, later clicks that day fall
            // through to finish.
            if (!TextUtils.equals(fragment.hiddenWindow, "true") && CommonUtil.getDateFormatterYyyyMmDd() != ConfigUtil.getInstance().liveMoreStates) {
                // The stored date is cleared before the list is checked, so if the list is null or
                // empty the activity finishes and no date is saved.
                ConfigUtil.getInstance().RemoveLiveMoreStates()
                fragment.list?.let {
                    if (it.size != 0) {
                        LiveMoreHostDialog(fragment.context!!, it as ArrayList<LiveListPopularModel.ListBean>, fragment).show()
                        ConfigUtil.getInstance().saveLiveMoreStates(CommonUtil.getDateFormatterYyyyMmDd())
                        return
                    }
                }
            }
            fragment.activity?.finish()
        }
    }
}
