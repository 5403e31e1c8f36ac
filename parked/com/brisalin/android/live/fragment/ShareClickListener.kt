package com.brisalin.android.live.fragment

import android.content.Intent
import android.view.View
import com.brisalin.android.activity.account.LoginActivity
import com.brisalin.android.activity.account.utils.AccountUtil
import com.brisalin.android.utils.DoubleClickUtils
import com.vellevan.base.aspectjx.NjiaAspectx
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * Share button handler; requires a logged-in user before requesting a share.
 */
class ShareClickListener internal constructor (private val fragment: FeedPicDetailFragment) : View.OnClickListener {

    //分享
    override fun onClick(it: View) {
        // Join point with this listener as this and target and the clicked view as the argument,
        // passed to the aspect.
        val point = Factory.makeJP(onClickStaticPart, this, this, it)
        // onShareClick runs only if the aspect proceeds this closure.
        NjiaAspectx.aspectOf().onClick(ShareClickClosure(arrayOf<Any>(this, it, point)).linkClosureAndJoinPoint(69648))
    }

    companion object {
        private val onClickStaticPart: JoinPoint.StaticPart

        init {
            val factory = Factory("FeedPicDetailFragment.kt", ShareClickListener::class.java)
            onClickStaticPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("11", "onClick",
                            "com.brisalin.android.live.fragment.FeedPicDetailFragment\$initTopView\$6", "android.view.View", "it", "",
                            "void"), 236)
        }

        @JvmStatic
        internal fun onShareClick(listener: ShareClickListener, view: View, point: JoinPoint) {
            // Debounced so fast repeated taps do not start several share requests.
            if (!DoubleClickUtils.clickAble()) return
            // Logged-out users are sent to login and the share is not requested; context must be
            // non-null here or this throws.
            if (!AccountUtil.getInstance().isLogin) {
                listener.fragment.context!!.startActivity(Intent(listener.fragment.context, LoginActivity::class.java))
                return
            }
            listener.fragment.dotLog("分享")
            listener.fragment.requestShare()
        }
    }

}
