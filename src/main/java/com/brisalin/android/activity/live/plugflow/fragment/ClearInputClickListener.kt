/*
 * Clears the chat input of LiveUserClientFragment. onClick wraps the listener, view and join point
 * in ClearInputClickListenerAjcClosure1 for NjiaAspectx, and the closure's run calls handleClick,
 * which empties etInput and closes the keyboard. The static part of the join point is set up once
 * in the companion init.
 */
package com.brisalin.android.activity.live.plugflow.fragment

import android.view.View
import android.widget.EditText
import com.brisalin.android.R
import com.brisalin.android.utils.KeybordS
import com.vellevan.base.aspectjx.NjiaAspectx
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

class ClearInputClickListener(val fragment:LiveUserClientFragment):View.OnClickListener{
    override fun onClick(v: View?) {
        // Routes the click through NjiaAspectx, which then runs handleClick
        val point = Factory.makeJP(clickStaticPart, this, this, v)
        NjiaAspectx.aspectOf().onClick(ClearInputClickListenerAjcClosure1(arrayOf<Any?>(this, v, point)).linkClosureAndJoinPoint(69648))
    }

    companion object {
        private val clickStaticPart: JoinPoint.StaticPart

        init {
            val factory = Factory("LiveUserClientFragment.kt", ClearInputClickListener::class.java)
            clickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "onClick",
                    "com.brisalin.android.activity.live.plugflow.fragment.LiveUserClientFragment\$initViewDate\$6",
                    "android.view.View", "it", "", "void"), 300)
        }

        @JvmStatic
        fun handleClick(listener: ClearInputClickListener, view: View?, point: JoinPoint) {
            val fragment = listener.fragment
            // etInput is looked up in the fragment's view on each call, and view!! throws if the
            // fragment has no view at that moment.
            fragment.view!!.findViewById<EditText>(R.id.etInput).setText("")
            // The text is emptied before the keyboard is hidden for the same field.
            KeybordS.closeKeybord(fragment.view!!.findViewById<EditText>(R.id.etInput),fragment?.context)
        }
    }
}
