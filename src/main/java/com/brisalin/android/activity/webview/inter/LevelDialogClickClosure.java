/*
 * Carries the saved click arguments so the NjiaAspectx advice can run the click body; run unpacks
 * listener, view and join point in exactly that order.
 */
package com.brisalin.android.activity.webview.inter;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LevelDialogClickClosure extends AroundClosure {
    public LevelDialogClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        LevelDialogClickListener.handleClick((LevelDialogClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
