/*
 * An AspectJ around-closure: when the aspect proceeds, run takes the listener, view and join point
 * from its state and calls CardClickListener.onClickBody.
 */
package com.cmcm.cmgame.cards.halfcard;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CardClickListener$AjcClosure1 extends AroundClosure {
    public CardClickListener$AjcClosure1(Object[] args) {
        super(args);
    }


    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        (( CardClickListener) state[0]).onClickBody( (View) state[1],  (JoinPoint) state[2]);
        return null;
    }

}
