/*
 * Sends like taps from the picture or the video detail fragment through the click aspect. The
 * private constructor receives one detail fragment as host and sets only the matching typed field.
 * onClick builds a join point from the static part for that fragment type. It hands the join point
 * to NjiaAspectx inside a closure that leads to onLikeClick. That action ignores clicks rejected
 * by DoubleClickUtils, routes guests to LoginActivity and otherwise calls requestLike on whichever
 * fragment is set.
 */
package com.brisalin.android.live.fragment

import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import com.brisalin.android.activity.account.LoginActivity
import com.brisalin.android.activity.account.utils.AccountUtil
import com.brisalin.android.utils.DoubleClickUtils
import com.vellevan.base.aspectjx.NjiaAspectx
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

class LikeClickListener private constructor(private val host: Fragment, private val fragment: FeedPicDetailFragment?, private val videoFragment: FeedVideoDetailFragment?) : View.OnClickListener {
    internal constructor(fragment: FeedPicDetailFragment) : this(fragment, fragment, null)
    internal constructor(fragment: FeedVideoDetailFragment) : this(fragment, null, fragment)

    //点赞
    override fun onClick(it: View) {
        // 视频详情页：切面经 LikeClickListenerAjcClosure1 执行点击
        if (videoFragment != null) {
            // The video path uses its own closure type and static part, and returns early so the
            // picture closure is not also built.
            NjiaAspectx.aspectOf().onClick(LikeClickListenerAjcClosure1(arrayOf<Any?>(this, it, Factory.makeJP(videoOnClickStaticPart, this, this, it))).linkClosureAndJoinPoint(69648))
            return
        }
        val point = Factory.makeJP(onClickStaticPart, this, this, it)
        NjiaAspectx.aspectOf().onClick(LikeClickClosure(arrayOf<Any>(this, it, point)).linkClosureAndJoinPoint(69648))
    }

    companion object {
        private val onClickStaticPart: JoinPoint.StaticPart
        /**
         * Created once when the class initialises, describing the video fragment's onClick
         * signature for its join points.
         */
        private val videoOnClickStaticPart: JoinPoint.StaticPart = Factory("FeedVideoDetailFragment.kt", LikeClickListener::class.java).let {
            it.makeSJP("method-execution", it.makeMethodSig("11", "onClick", "com.brisalin.android.live.fragment.FeedVideoDetailFragment\$initDate\$14", "android.view.View", "it", "", "void"), 511)
        }

        init {
            val factory = Factory("FeedPicDetailFragment.kt", LikeClickListener::class.java)
            onClickStaticPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("11", "onClick",
                            "com.brisalin.android.live.fragment.FeedPicDetailFragment\$initTopView\$7", "android.view.View", "it", "",
                            "void"), 245)
        }

        @JvmStatic
        internal fun onLikeClick(listener: LikeClickListener, view: View?, point: JoinPoint?) {
            // The debounce check comes first, so a rejected repeat tap neither opens login nor
            // sends a like.
            if (!DoubleClickUtils.clickAble()) return
            if (!AccountUtil.getInstance().isLogin) {
                // The host's context builds the intent and starts it, so the host must be
                // attached; the !! throws otherwise.
                listener.host.context!!.startActivity(Intent(listener.host.context, LoginActivity::class.java))
                return
            }
            // fragment is null only when the video constructor was used, so the elvis then calls
            // requestLike on videoFragment.
            listener.fragment?.requestLike() ?: listener.videoFragment?.requestLike()
        }
    }

}
