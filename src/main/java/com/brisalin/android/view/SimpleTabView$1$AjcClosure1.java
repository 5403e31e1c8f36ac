/*
 * Closure that holds the click listener, the clicked view and the join point, and when run passes
 * them to the listener's click body, returning null.
 */
package com.brisalin.android.view;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SimpleTabView$1$AjcClosure1 extends AroundClosure {
	public SimpleTabView$1$AjcClosure1(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		SimpleTabView$1.onClick_aroundBody0((SimpleTabView$1) state[0],(View)(state[1]),(JoinPoint)(state[2]));
		return null;
	}
}
