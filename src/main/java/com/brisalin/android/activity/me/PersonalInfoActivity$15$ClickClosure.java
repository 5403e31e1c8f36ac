/*
 * Closure that the NjiaAspectx click advice runs to reach PersonalInfoActivity$15.onClickBody.
 */
package com.brisalin.android.activity.me;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PersonalInfoActivity$15$ClickClosure extends AroundClosure {
	public PersonalInfoActivity$15$ClickClosure(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		// Unpacks the listener, view and join point in the order onClick stored them.
		PersonalInfoActivity$15.onClickBody((PersonalInfoActivity$15) state[0], (View) state[1], (JoinPoint) state[2]);
		return null;
	}
}
