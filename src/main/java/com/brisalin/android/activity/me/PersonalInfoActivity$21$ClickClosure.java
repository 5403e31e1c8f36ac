/*
 * Closure that the NjiaAspectx click advice runs to reach PersonalInfoActivity$21.onClickBody.
 */
package com.brisalin.android.activity.me;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PersonalInfoActivity$21$ClickClosure extends AroundClosure {
	public PersonalInfoActivity$21$ClickClosure(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		// Unpacks the listener, view and join point in the order onClick stored them.
		PersonalInfoActivity$21.onClickBody((PersonalInfoActivity$21) state[0], (View) state[1], (JoinPoint) state[2]);
		return null;
	}
}
