/*
 * Sends the chat message typed in LiveUserClientFragment. onClick wraps the listener, view and
 * join point in SendMessageClickListenerAjcClosure1 for NjiaAspectx, and the closure's run calls
 * handleClick, which calls sendChatMessage on the fragment. The join point's static part is made
 * once in the companion init and reused by every click.
 */
package com.brisalin.android.activity.live.plugflow.fragment

import android.view.View
import com.vellevan.base.aspectjx.NjiaAspectx
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

class SendMessageClickListener(val fragment:LiveUserClientFragment):View.OnClickListener{
    override fun onClick(v: View?) {
        // Routes the click through NjiaAspectx, which then runs handleClick
        val point = Factory.makeJP(clickStaticPart, this, this, v)
        NjiaAspectx.aspectOf().onClick(SendMessageClickListenerAjcClosure1(arrayOf<Any?>(this, v, point)).linkClosureAndJoinPoint(69648))
    }

    companion object {
        private val clickStaticPart: JoinPoint.StaticPart

        init {
            val factory = Factory("LiveUserClientFragment.kt", SendMessageClickListener::class.java)
            // The signature describes the onClick of initViewDate$5, which takes a View named it
            // and returns void.
            clickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "onClick",
                    "com.brisalin.android.activity.live.plugflow.fragment.LiveUserClientFragment\$initViewDate\$5",
                    "android.view.View", "it", "", "void"), 296)
        }

        @JvmStatic
        fun handleClick(listener: SendMessageClickListener, view: View?, point: JoinPoint) {
            val fragment = listener.fragment
            fragment.sendChatMessage()
        }
    }
}
