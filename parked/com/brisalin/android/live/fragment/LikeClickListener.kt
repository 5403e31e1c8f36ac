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
 * Like button handler; requires login before requesting a like.
 */
class LikeClickListener internal constructor (private val fragment: FeedPicDetailFragment) : View.OnClickListener {

    //点赞
    override fun onClick(it: View) {
        // Join point for the aspect, with this listener as this and target and the clicked view as
        // the argument.
        val point = Factory.makeJP(onClickStaticPart, this, this, it)
        // onLikeClick runs only if the aspect proceeds this closure.
        NjiaAspectx.aspectOf().onClick(LikeClickClosure(arrayOf<Any>(this, it, point)).linkClosureAndJoinPoint(69648))
    }

    companion object {
        private val onClickStaticPart: JoinPoint.StaticPart

        init {
            val factory = Factory("FeedPicDetailFragment.kt", LikeClickListener::class.java)
            onClickStaticPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("11", "onClick",
                            "com.brisalin.android.live.fragment.FeedPicDetailFragment\$initTopView\$7", "android.view.View", "it", "",
                            "void"), 245)
        }

        @JvmStatic
        internal fun onLikeClick(listener: LikeClickListener, view: View, point: JoinPoint) {
            // Debounced so a double tap does not send two like requests.
            if (!DoubleClickUtils.clickAble()) return
            // Logged-out users go to login and no like is requested; a null context throws here.
            if (!AccountUtil.getInstance().isLogin) {
                listener.fragment.context!!.startActivity(Intent(listener.fragment.context, LoginActivity::class.java))
                return
            }
            listener.fragment.requestLike()
        }
    }

}
