/*
 * Wraps the saved arguments of a refuel card click so that AspectJ around advice can resume it
 * later: run casts the state back to the listener, the view and the join point, and calls the
 * listener's click body.
 */
package com.brisalin.android.activity.home.view;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RefuelCardClickClosure extends AroundClosure {
	public RefuelCardClickClosure (Object[] args) {
		super(args);
	}
	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		RefuelCardClickListener anObject = (RefuelCardClickListener) state[0];
		RefuelCardClickListener.onClickBody(anObject,
				(View)state[1],
				(JoinPoint)state[2]);
		return null;
	}
}
