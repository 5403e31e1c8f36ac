/*
 * Closure that the click aspect runs to carry out the like button's real click body. Its state
 * array is unpacked into listener, view and join point.
 */
package com.brisalin.android.activity.find;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CommentListActivity$1$AjcClosure1 extends AroundClosure {
    public CommentListActivity$1$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        CommentListActivity$1.onClick_aroundBody0((CommentListActivity$1) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
