/*
 * AspectJ around-closure that lets the aspect resume the click body: run unpacks the listener,
 * view and join point in the order onClick packed them.
 */
package com.cmcm.cmgame.cmnew.cmgoto;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class VideoItemClickListener$AjcClosure1 extends AroundClosure {
    public VideoItemClickListener$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        VideoItemClickListener.onClick_aroundBody0((VideoItemClickListener)state[0], (View)state[1], (JoinPoint)state[2]);
        return null;
    }
}
