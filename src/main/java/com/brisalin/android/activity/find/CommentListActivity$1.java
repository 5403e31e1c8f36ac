/*
 * Click listener for the like button that sends each click through an aspect instead of running
 * its body directly. onClick builds a join point from the static part created once in the class
 * initializer. It then packs this listener, the view and that join point into a
 * CommentListActivity$1$AjcClosure1 and passes it to NjiaAspectx.onClick. The real body,
 * onClick_aroundBody0, calls addLike on the owning activity, but only when the advice runs the
 * closure.
 */
package com.brisalin.android.activity.find;

import android.view.View;

import com.vellevan.base.aspectjx.NjiaAspectx;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class CommentListActivity$1 implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final CommentListActivity this$0;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("CommentListActivity.java", CommentListActivity$1.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.brisalin.android.activity.find.CommentListActivity$1", "android.view.View", "v", "", "void"), 91);
    }

    CommentListActivity$1(CommentListActivity commentListActivity) {
        this.this$0 = commentListActivity;
    }

    static final void onClick_aroundBody0(CommentListActivity$1 commentListActivity$1, View v, JoinPoint joinPoint) {
        commentListActivity$1.this$0.addLike();
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
            NjiaAspectx aspectx = NjiaAspectx.aspectOf();
            // The order must match the indexes the closure reads back: 0 for the listener, 1 for
            // the view, 2 for the join point.
            Object[] args = {this, v, joinPoint};
            aspectx.onClick(new CommentListActivity$1$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable e) {
            throw rethrow$(e);
        }
    }

    /**
     * Rethrows any Throwable unchanged, including checked ones, because the cast to T is erased.
     * The declared return type lets the caller write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable x) throws T {
        throw (T) x;
    }
}
