/*
 * Closure that NjiaAspectx receives for a login-guide tap; run reads listener, view and join point
 * from state in the order PddLoginGuideClickListener.onClick stored them, then calls onClickBody
 * and returns null for the void click.
 */
package com.brisalin.android.activity.search.fragment.e_commerce_platform;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PddLoginGuideClickListenerAjcClosure1 extends AroundClosure {
    public PddLoginGuideClickListenerAjcClosure1(Object[] args) {super(args);}

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        PddLoginGuideClickListener listener = (PddLoginGuideClickListener) state[0];
        View v = (View) state[1];
        JoinPoint joinPoint = (JoinPoint) state[2];
        PddLoginGuideClickListener.onClickBody(
            listener, v, joinPoint
        );
        return null;}
}
