/*
 * Replays a deferred comment-dialog click: run unpacks listener, view and join point from the
 * closure state in the order onClick packed them and calls
 * CommentDialogClickListener.showCommentDialog.
 */
package com.brisalin.android.live.fragment

import android.view.View
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

internal class CommentDialogClickListenerAjcClosure1(array: Array<kotlin.Any?>?) : AroundClosure(array) {
    override fun run(args: Array<kotlin.Any?>?): Any? {
        val listener: CommentDialogClickListener = state?.get(0) as CommentDialogClickListener
        val it: View? = state?.get(1) as View?
        val point: JoinPoint? = state?.get(2) as JoinPoint?
        CommentDialogClickListener.showCommentDialog(listener, it, point)
        // The aspect gets null since the click body has no result.
        return null
    }
}
