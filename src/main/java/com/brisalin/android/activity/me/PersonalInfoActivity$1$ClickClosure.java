/*
 * Lets the NjiaAspectx click advice carry on into PersonalInfoActivity$1.onClickBody once it
 * decides to proceed.
 */
package com.brisalin.android.activity.me;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PersonalInfoActivity$1$ClickClosure extends AroundClosure {
	public PersonalInfoActivity$1$ClickClosure(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		// State order matches the array built in onClick: listener, view, join point.
		PersonalInfoActivity$1.onClickBody((PersonalInfoActivity$1) state[0], (View) state[1], (JoinPoint) state[2]);
		return null;
	}
}
