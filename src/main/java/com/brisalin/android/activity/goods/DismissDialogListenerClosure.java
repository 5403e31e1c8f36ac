/*
 * AspectJ around closure for DismissDialogListener. Its run returns null for the void body,
 * ignores its args and passes the three captured state slots to onClick_aroundBody0.
 */
package com.brisalin.android.activity.goods;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DismissDialogListenerClosure extends AroundClosure {
    public DismissDialogListenerClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        DismissDialogListener.onClick_aroundBody0((DismissDialogListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
