/*
 * AspectJ around-closure whose run unpacks the state array in the order cmint.onClick builds it
 * (listener, View, JoinPoint) and runs the click body; run's own args parameter is not read.
 */
package com.cmcm.cmgame.cmnew.cmchar;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

@SuppressWarnings({ "all", "prefer-var-args" })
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
