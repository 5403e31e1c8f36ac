/*
 * Lets around advice proceed into H5NativeCall.MODEL_aroundBody0, taking the target instance from
 * state[0] and the join point from state[1], so the array must be built in that order.
 */
package com.brisalin.android.activity.webview.inter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class H5NativeCall$AjcClosure1 extends AroundClosure {
	public H5NativeCall$AjcClosure1(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		H5NativeCall target = (H5NativeCall) state[0];
		JoinPoint joinPoint = (JoinPoint) state[1];
		return H5NativeCall.MODEL_aroundBody0(target, joinPoint);
	}
}
