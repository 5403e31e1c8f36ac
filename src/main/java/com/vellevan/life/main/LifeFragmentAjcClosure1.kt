/*
 * Acts as an AspectJ around closure for a LifeFragment click: run unpacks the fragment, clicked
 * view and join point and calls onClick_aroundBody0.
 */
package com.vellevan.life.main

import android.view.View
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class LifeFragmentAjcClosure1
/**
 * Instantiates a new Around closure.
 */
(
    args: Array<Any?>
) : org.aspectj.runtime.internal.AroundClosure(args) {
	override fun run(args: Array<Any?>): Any? {
		// Reads the array stored at construction, not the args passed to run.
		val ajc_args = state
		val `this` = ajc_args[0] as LifeFragment?
		val view = ajc_args[1] as View?
		val ajc_qjp = ajc_args[2] as JoinPoint
		LifeFragment.onClick_aroundBody0(`this`, view, ajc_qjp)
		return null
	}
}
