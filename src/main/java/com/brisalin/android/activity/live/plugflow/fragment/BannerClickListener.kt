/*
 * Click listener for the banner image: onClick does not open the banner itself. It wraps itself,
 * the view and a join point in a BannerClickClosure and hands that to NjiaAspectx's onClick. When
 * the closure runs, it calls openBanner, which opens the banner from the fragment's activity.
 */
package com.brisalin.android.activity.live.plugflow.fragment

import android.view.View
import com.brisalin.android.live.model.LiveBanner
import com.brisalin.android.utils.alibc.TaobaoAuthorUtil
import com.vellevan.base.aspectjx.NjiaAspectx
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

internal class BannerClickListener(val banner: LiveBanner, val callback: BannerCallback) : View.OnClickListener {
    override fun onClick(view: View?) {
        NjiaAspectx.aspectOf().onClick(BannerClickClosure(arrayOf<Any?>(this, view, Factory.makeJP(BannerClickListener.tjp0, this, this, view))).linkClosureAndJoinPoint(69648))
    }

    companion object {
        /**
         * Static description of the onClick execution, built once in init and reused for every
         * join point made in onClick.
         */
        private val tjp0: JoinPoint.StaticPart

        init {
            val factory = Factory("LiveUserClientFragment.kt", BannerClickListener::class.java)
            tjp0 = factory.makeSJP("method-execution", factory.makeMethodSig("11", "onClick", "com.brisalin.android.activity.live.plugflow.fragment.LiveUserClientFragment\$requestResource\$1\$onSuccess\$\$inlined\$let\$lambda\$1", "android.view.View", "it", "", "void"), 1467)
        }

        @JvmStatic
        fun openBanner(listener: BannerClickListener, view: View, point: JoinPoint) {
            // The banner's url, title and handleType are passed through unchanged, together with
            // the activity that hosts the fragment.
            TaobaoAuthorUtil.getInstens().taobaoAuthorschemePage(listener.callback.fragment.activity, listener.banner.url, listener.banner.title, listener.banner.handleType)
        }
    }
}
