/*
 * Routes share taps from the picture or the video detail fragment through the click aspect. Each
 * constructor stores its fragment as host and in the matching typed field, leaving the other null.
 * onClick chooses the join point and closure by which field is set and hands them to NjiaAspectx.
 * onShareClick runs when the advice proceeds. It applies the debounce and login checks, then logs
 * the tap and requests a share on the same fragment.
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

class ShareClickListener private constructor(private val host: Fragment, private val fragment: FeedPicDetailFragment?, private val videoFragment: FeedVideoDetailFragment?) : View.OnClickListener {
    internal constructor(fragment: FeedPicDetailFragment) : this(fragment, fragment, null)
    internal constructor(fragment: FeedVideoDetailFragment) : this(fragment, null, fragment)

    //分享
    override fun onClick(it: View) {
        // 视频详情页：切面经 ShareClickListenerAjcClosure1 执行点击
        if (videoFragment != null) {
            // The early return keeps the video click from also going through the picture closure
            // below.
            NjiaAspectx.aspectOf().onClick(ShareClickListenerAjcClosure1(arrayOf<Any?>(this, it, Factory.makeJP(videoOnClickStaticPart, this, this, it))).linkClosureAndJoinPoint(69648))
            return
        }
        val point = Factory.makeJP(onClickStaticPart, this, this, it)
        NjiaAspectx.aspectOf().onClick(ShareClickClosure(arrayOf<Any>(this, it, point)).linkClosureAndJoinPoint(69648))
    }

    companion object {
        private val onClickStaticPart: JoinPoint.StaticPart
        /**
         * Built once when the class initialises, describing the video fragment's onClick signature
         * used for its join points.
         */
        private val videoOnClickStaticPart: JoinPoint.StaticPart = Factory("FeedVideoDetailFragment.kt", ShareClickListener::class.java).let {
            it.makeSJP("method-execution", it.makeMethodSig("11", "onClick", "com.brisalin.android.live.fragment.FeedVideoDetailFragment\$initDate\$13", "android.view.View", "it", "", "void"), 502)
        }

        init {
            val factory = Factory("FeedPicDetailFragment.kt", ShareClickListener::class.java)
            onClickStaticPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("11", "onClick",
                            "com.brisalin.android.live.fragment.FeedPicDetailFragment\$initTopView\$6", "android.view.View", "it", "",
                            "void"), 236)
        }

        @JvmStatic
        internal fun onShareClick(listener: ShareClickListener, view: View?, point: JoinPoint?) {
            // A rejected repeat tap stops here, before the login check and before any logging.
            if (!DoubleClickUtils.clickAble()) return
            if (!AccountUtil.getInstance().isLogin) {
                // Uses the host's context for the launch, so the host must be attached; the !!
                // throws on null.
                listener.host.context!!.startActivity(Intent(listener.host.context, LoginActivity::class.java))
                return
            }
            // fragment is null only for the video constructor, so both elvis lines act on the same
            // single fragment: picture first, video otherwise.
            listener.fragment?.dotLog("分享") ?: listener.videoFragment?.dotLog("分享")
            listener.fragment?.requestShare() ?: listener.videoFragment?.requestShare()
        }
    }

}
