/*
 * Carries a click's dialog, view and join point for the aspect's around advice; run unpacks them
 * from state and calls the real click body.
 */
package com.brisalin.android.activity.find.dialog;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DownSelectDialog$AjcClosure1 extends AroundClosure {
	public DownSelectDialog$AjcClosure1(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		DownSelectDialog.onClick_aroundBody0((DownSelectDialog) state[0], (View) state[1], (JoinPoint) state[2]);
		return null;
	}
}
