/*
 * Opens MyRecommendActivity for the author of FeedPicDetailFragment's feed through the click
 * aspect. onClick wraps the view and a join point, built from a class-wide static part, in a
 * RecommendClickClosure for NjiaAspectx. openRecommendPage runs when the advice proceeds. It
 * ignores clicks rejected by DoubleClickUtils and sends guests to login first.
 */
package com.brisalin.android.live.fragment

import android.content.Intent
import android.view.View
import com.brisalin.android.activity.account.LoginActivity
import com.brisalin.android.activity.account.utils.AccountUtil
import com.brisalin.android.activity.super_in.MyRecommendActivity
import com.brisalin.android.utils.DoubleClickUtils
import com.vellevan.base.aspectjx.NjiaAspectx
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

class RecommendClickListener internal constructor (private val fragment: FeedPicDetailFragment) : View.OnClickListener {

    //进入个人主页
    override fun onClick(v: View) {
        val point = Factory.makeJP(onClickStaticPart, this, this, v)
        NjiaAspectx.aspectOf().onClick(RecommendClickClosure(arrayOf<Any>(this, v, point)).linkClosureAndJoinPoint(69648))
    }

    companion object {
        private val onClickStaticPart: JoinPoint.StaticPart

        init {
            val factory = Factory("FeedPicDetailFragment.kt", RecommendClickListener::class.java)
            onClickStaticPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("11", "onClick",
                            "com.brisalin.android.live.fragment.FeedPicDetailFragment\$initView\$3", "android.view.View", "it", "",
                            "void"), 316)
        }

        @JvmStatic
        internal fun openRecommendPage(listener: RecommendClickListener, v: View, point: JoinPoint) {
            if (!DoubleClickUtils.clickAble()) return
            if (!AccountUtil.getInstance().isLogin) {
                // The fragment must be attached here; context!! throws if it is not.
                listener.fragment.context!!.startActivity(Intent(listener.fragment.context, LoginActivity::class.java))
                return
            }
            // The user id is null whenever feedDetail or its authorInfo is still null, and it is
            // passed on as is.
            MyRecommendActivity.toActivity(listener.fragment.context!!, listener.fragment.feedDetail?.authorInfo?.userId)
        }
    }

}
