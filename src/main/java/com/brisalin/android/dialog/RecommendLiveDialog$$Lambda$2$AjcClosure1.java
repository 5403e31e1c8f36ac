/*
 * Around closure for RecommendLiveDialog$$Lambda$2 clicks; run casts the listener, view and join
 * point in state and passes them to dispatchClick, returning null.
 */
package com.brisalin.android.dialog;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RecommendLiveDialog$$Lambda$2$AjcClosure1 extends AroundClosure {
	public RecommendLiveDialog$$Lambda$2$AjcClosure1(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		RecommendLiveDialog$$Lambda$2.dispatchClick((RecommendLiveDialog$$Lambda$2)state[0], (View)state[1], (JoinPoint)state[2]);
		return null;
	}
}
