/*
 * Runs the receive-click work when the aspect proceeds. run ignores its argument and unpacks the
 * state array built in CouponReceiveClickListener.onClick; that array's order, listener, view and
 * join point, must match these casts.
 */
package com.brisalin.android.live.view;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CouponReceiveClosure extends AroundClosure {
	public CouponReceiveClosure(Object[] args) {
		super(args);
	}

	@Override
	public java.lang.Object run(java.lang.Object[] args) {
		Object[] state = this.state;
		CouponReceiveClickListener.handleClickGuarded((CouponReceiveClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
		return null;
	}
}
