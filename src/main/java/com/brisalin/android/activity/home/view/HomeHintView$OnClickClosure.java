/*
 * Holds the arguments of a HomeHintView click so the aspect's around advice can proceed into
 * HomeHintView.onClickBody; the state array holds the hint view, the clicked view and the join
 * point, in that order.
 */
package com.brisalin.android.activity.home.view;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class HomeHintView$OnClickClosure extends AroundClosure {
	public HomeHintView$OnClickClosure(Object[] args) { super(args); }
	@Override
	public Object run(Object[] args) {
		Object[] state = getState();
		HomeHintView.onClickBody((HomeHintView) state[0], (View) state[1], (JoinPoint)state[2]);
		return null; 
	}
}
