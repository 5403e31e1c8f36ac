package com.brisalin.android.live

import android.view.View
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

/**
 * Called when the aspect proceeds. Casts the stored state back to listener, view and join point,
 * in the order onClick packed them, calls handleShareClick and returns null.
 */
class CriticalValueActivityInitListener2AjcClosure1(args: Array<Any?>) : AroundClosure(args) {
	override fun run(args: Array<Any?>): Any? {
		val state = state
		CriticalValueActivityInitListener2.handleShareClick(
				state[0] as CriticalValueActivityInitListener2,
				state[1] as View?, state[2] as JoinPoint
		)
		return null
	}
}
