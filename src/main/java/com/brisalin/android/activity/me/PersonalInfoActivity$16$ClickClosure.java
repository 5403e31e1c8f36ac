/*
 * Closure that the NjiaAspectx click advice runs to reach PersonalInfoActivity$16.onClickBody.
 */
package com.brisalin.android.activity.me;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PersonalInfoActivity$16$ClickClosure extends AroundClosure {
	public PersonalInfoActivity$16$ClickClosure(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		// Unpacks the listener, view and join point in the order onClick stored them.
		PersonalInfoActivity$16.onClickBody((PersonalInfoActivity$16) state[0], (View) state[1], (JoinPoint) state[2]);
		return null;
	}
}
