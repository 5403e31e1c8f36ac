/*
 * On proceed, casts the saved listener, nullable view and join point back from state and passes
 * them to openGoodsTitleEditor; run's own arguments are unused.
 */
package com.brisalin.android.live

import android.view.View
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class GoodsTitleClickClosure(args: Array<Any?>) : AroundClosure(args) {
    public override fun run(args: Array<Any>): Any? {
        var state = state
        GoodsTitleClickListener.openGoodsTitleEditor(state[0] as GoodsTitleClickListener, state[1] as View?, state[2] as JoinPoint)
        return null
    }
}
