/*
 * Carries one tap through NjiaAspectx; run ignores its own argument, unpacks listener, view and
 * join point from state in the order PddImPowerClickListener.onClick packed them, and calls
 * onClickBody.
 */
package com.brisalin.android.activity.search.fragment.e_commerce_platform;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PddImPowerClickListenerAjcClosure1 extends AroundClosure {
    public PddImPowerClickListenerAjcClosure1(Object[] args) {super(args);}

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        PddImPowerClickListener listener = (PddImPowerClickListener) state[0];
        View v = (View) state[1];
        JoinPoint joinPoint = (JoinPoint) state[2];
        PddImPowerClickListener.onClickBody(
            listener, v, joinPoint
        );
        return null;}
}
