/*
 * AspectJ closure that runs the click body once the click aspect proceeds. It unpacks the dialog,
 * View and JoinPoint that onClick stored, in that order.
 */
package com.cmcm.cmgame.recommend.dialog;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class cmint$AjcClosure1 extends AroundClosure {
    public cmint$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        cmint.onClick_aroundBody0((cmint) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
