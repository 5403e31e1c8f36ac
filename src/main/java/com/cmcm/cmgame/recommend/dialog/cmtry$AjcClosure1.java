/*
 * AspectJ closure that runs cmtry's click body once the click aspect proceeds. It unpacks the
 * dialog, View and JoinPoint in the order onClick stored them.
 */
package com.cmcm.cmgame.recommend.dialog;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class cmtry$AjcClosure1 extends AroundClosure {
    public cmtry$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        cmtry.onClick_aroundBody0((cmtry) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
