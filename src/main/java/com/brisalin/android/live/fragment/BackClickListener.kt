/*
 * Handles the back button of FeedPicDetailFragment through the click aspect. onClick builds a join
 * point from a static part that is made once for the class. It passes that join point, wrapped
 * with a BackClickClosure, to NjiaAspectx. When the advice proceeds, the closure calls
 * onBackClick, which finishes the host activity.
 */
package com.brisalin.android.live.fragment

import android.view.View
import com.vellevan.base.aspectjx.NjiaAspectx
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

class BackClickListener internal constructor (private val fragment: FeedPicDetailFragment) : View.OnClickListener {

        override fun onClick(it: View) {
            // This listener is passed as both the this object and the target, and the clicked view
            // is the only argument.
            val point = Factory.makeJP(onClickStaticPart, this, this, it)
            NjiaAspectx.aspectOf().onClick(BackClickClosure(arrayOf<Any>(this, it, point)).linkClosureAndJoinPoint(69648))
        }

    companion object {
        private val onClickStaticPart: JoinPoint.StaticPart

        init {
            val factory = Factory("FeedPicDetailFragment.kt", BackClickListener::class.java)
            onClickStaticPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("11", "onClick",
                            "com.brisalin.android.live.fragment.FeedPicDetailFragment\$initView\$2", "android.view.View", "it", "",
                            "void"), 307)
        }

        @JvmStatic
        internal fun onBackClick(listener: BackClickListener, view: View, point: JoinPoint) {
            // activity is null once the fragment is detached, so a click then does nothing.
            listener.fragment.activity?.finish()
        }
    }

}
