/*
 * Carries the use-click state to the aspect. run ignores its argument and casts state in the order
 * listener, view, join point, as built in CouponUseClickListener.onClick, before calling
 * postUserCouponEvent.
 */
package com.brisalin.android.live.view;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CouponUseClosure extends AroundClosure {
	public CouponUseClosure(Object[] args) {
		super(args);
	}

	@Override
	public java.lang.Object run(java.lang.Object[] args) {
		Object[] state = this.state;
		CouponUseClickListener.postUserCouponEvent((CouponUseClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
		return null;
	}
}
