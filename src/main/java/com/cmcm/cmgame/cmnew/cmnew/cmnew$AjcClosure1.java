/*
 * Closure that runs the cmnew click body with the listener, view and join point stored in its
 * state array; the args given to run are ignored.
 */
package com.cmcm.cmgame.cmnew.cmnew;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class cmnew$AjcClosure1 extends AroundClosure {
    public cmnew$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        cmnew.onClick_aroundBody0((cmnew) this.state[0], (View) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
