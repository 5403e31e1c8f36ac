/*
 * Unpacks the stored listener, view and join point, in that order, and passes them to
 * navigateToEditor. The args parameter is ignored, and run returns null.
 */
package com.brisalin.android.live

import android.view.View
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class PublishCriticalGoodsStep2ActivityInitActive2AjcClosure1(args: Array<Any?>?) : AroundClosure(args) {

	override fun run(args: Array<Any?>?): Any? {
		val `state` = getState()
		PublishCriticalGoodsStep2ActivityInitActive2.navigateToEditor(`state`[0] as PublishCriticalGoodsStep2ActivityInitActive2, `state`[1] as View?, `state`[2] as JoinPoint)
		return null
	}
}
