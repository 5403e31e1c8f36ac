/*
 * Runs the category click handler when the aspect proceeds: the listener, view and join point
 * given at construction are cast back and passed to showCategoryDialog.
 */
package com.brisalin.android.live

import android.view.View
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class CategoryClickClosure(args: Array<Any?>) : AroundClosure(args) {
    public override fun run(args: Array<Any>): Any? {
        var state = state
        CategoryClickListener.showCategoryDialog(state[0] as CategoryClickListener, state[1] as View?, state[2] as JoinPoint)
        return null
    }
}
