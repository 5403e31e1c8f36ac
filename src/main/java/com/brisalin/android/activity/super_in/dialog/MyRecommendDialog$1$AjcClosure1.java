/*
 * Holds the arguments of a MyRecommendDialog$1 click so that the NjiaAspectx advice can later run
 * the real click body. The state array holds the listener, the clicked view and the join point, in
 * that order.
 */
package com.brisalin.android.activity.super_in.dialog;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MyRecommendDialog$1$AjcClosure1 extends AroundClosure { 
	public MyRecommendDialog$1$AjcClosure1(Object[] args) { 
		super(args); 
	} 
	
	@Override
	public Object run(Object[] args) { 
		Object[] state = this.state; 
		MyRecommendDialog$1 obj = (MyRecommendDialog$1) state[0];
		View v = (View) state[1];
		JoinPoint joinPoint = (JoinPoint) state[2];
		MyRecommendDialog$1.onClick_aroundBody0(obj, v, joinPoint);
		return null;
	} 
}
