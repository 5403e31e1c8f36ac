/*
 * Closure that runs the cmtry click body with the listener, view and join point stored in its
 * state array; the args passed to run go unused.
 */
package com.cmcm.cmgame.cmnew.cmnew;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class cmtry$AjcClosure1 extends AroundClosure {
    public cmtry$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        cmtry.onClick_aroundBody0((cmtry) this.state[0], (View) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
