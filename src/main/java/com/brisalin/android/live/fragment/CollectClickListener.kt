/*
 * Runs the collect button of the picture and video detail fragments through the click aspect. Each
 * constructor fills exactly one of fragment and videoFragment, and host is always the fragment
 * that was passed in. onClick picks the video or picture join point and closure by which field is
 * set. The shared action onCollectClick runs only when the advice proceeds. It drops clicks that
 * DoubleClickUtils rejects, sends guests to the login screen and otherwise asks the owning
 * fragment to collect.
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

class CollectClickListener private constructor(private val host: Fragment, private val fragment: FeedPicDetailFragment?, private val videoFragment: FeedVideoDetailFragment?) : View.OnClickListener {
    internal constructor(fragment: FeedPicDetailFragment) : this(fragment, fragment, null)
    internal constructor(fragment: FeedVideoDetailFragment) : this(fragment, null, fragment)

    override fun onClick(it: View) {
        // 视频详情页：切面经 CollectClickListenerAjcClosure1 执行点击
        if (videoFragment != null) {
            // The video closure is built from a nullable array. The return stops the picture path
            // below from also running for the same click.
            NjiaAspectx.aspectOf().onClick(CollectClickListenerAjcClosure1(arrayOf<Any?>(this, it, Factory.makeJP(videoOnClickStaticPart, this, this, it))).linkClosureAndJoinPoint(69648))
            return
        }
        val point = Factory.makeJP(onClickStaticPart, this, this, it)
        NjiaAspectx.aspectOf().onClick(CollectClickClosure(arrayOf<Any>(this, it, point)).linkClosureAndJoinPoint(69648))
    }

    companion object {
        private val onClickStaticPart: JoinPoint.StaticPart
        /**
         * Built once when the class initialises, like onClickStaticPart, but with the video
         * fragment's signature strings.
         */
        private val videoOnClickStaticPart: JoinPoint.StaticPart = Factory("FeedVideoDetailFragment.kt", CollectClickListener::class.java).let {
            it.makeSJP("method-execution", it.makeMethodSig("11", "onClick", "com.brisalin.android.live.fragment.FeedVideoDetailFragment\$initDate\$12", "android.view.View", "it", "", "void"), 494)
        }

        init {
            val factory = Factory("FeedPicDetailFragment.kt", CollectClickListener::class.java)
            onClickStaticPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("11", "onClick",
                            "com.brisalin.android.live.fragment.FeedPicDetailFragment\$initTopView\$8", "android.view.View", "it", "",
                            "void"), 253)
        }

        @JvmStatic
        internal fun onCollectClick(listener: CollectClickListener, view: View?, point: JoinPoint?) {
            // A false clickAble() ends the action before the login check, so a rejected click
            // never opens the login screen.
            if (!DoubleClickUtils.clickAble()) return
            if (!AccountUtil.getInstance().isLogin) {
                // The host's context is used both to launch and to build the intent, so the host
                // must be attached here; the !! throws on null.
                listener.host.context!!.startActivity(Intent(listener.host.context, LoginActivity::class.java))
                return
            }
            // The constructors leave fragment null only for video hosts, so only then does the
            // elvis fall through to videoFragment.
            listener.fragment?.requestCollect() ?: listener.videoFragment?.requestCollect()
        }
    }

}
