/*
 * AroundClosure whose run casts the listener, view and join point back from state indexes 0, 1 and
 * 2, calls goBack, and returns null.
 */
package com.brisalin.android.activity.goods

import android.view.View
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class RecommendGoodsActivityInitView8AjcClosure1(
    array: Array<Any?>
) : AroundClosure(array) {
    override fun run(args: Array<Any?>): Any? {
        val v = state[1] as View?
        RecommendGoodsActivityInitView8.goBack(
            state[0] as RecommendGoodsActivityInitView8,
            v,
            state[2] as JoinPoint
        )
        return null
    }
}
