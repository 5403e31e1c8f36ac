/*
 * A closure that the click aspect runs to do the real click handling: it unpacks the dialog, the
 * view and the join point from its state array, in the order onClick packed them, and calls
 * handleClick.
 */
package com.brisalin.android.live.dialog;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MyShareDialogClickClosure extends AroundClosure {

    public MyShareDialogClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {

        Object[] state = this.state;
        MyShareDialog myShareDialog = (MyShareDialog) state[0];
        View view = (View) state[1];
        JoinPoint joinPoint = (JoinPoint) state[2];
        myShareDialog.handleClick(view, joinPoint);
        return null;
    }

}
