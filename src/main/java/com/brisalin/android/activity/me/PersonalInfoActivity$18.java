/*
 * Sends clicks on the logout button through the NjiaAspectx aspect, which may proceed into
 * onClickBody through a closure holding the listener, view and join point. The static join-point
 * part is made once at class load.
 */
package com.brisalin.android.activity.me;

import android.view.View;

import com.vellevan.base.aspectjx.NjiaAspectx;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class PersonalInfoActivity$18 implements View.OnClickListener {
	final PersonalInfoActivity activity;

	PersonalInfoActivity$18(PersonalInfoActivity activity) {
		this.activity = activity;
	}

	private static void initStaticPart() {
		Factory factory = new Factory("PersonalInfoActivity.java", PersonalInfoActivity$18.class);
		clickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.brisalin.android.activity.me.PersonalInfoActivity$18", "android.view.View", "v", "", "void"), 378);
	}

	static final void onClickBody(PersonalInfoActivity$18 listener, View view, JoinPoint joinPoint) {
		// outLogin only opens a confirmation dialog. The logout request and the closing of the
		// screen happen in that dialog's confirm callback.
		listener.activity.outLogin();
	}

	@Override
	public void onClick(View view) {
		try {
			JoinPoint joinPoint = Factory.makeJP(clickStaticPart, this, this, view);
			NjiaAspectx aspect = NjiaAspectx.aspectOf();
			Object[] args = new Object[3];
			args[0] = this;
			args[1] = view;
			args[2] = joinPoint;
			aspect.onClick(new PersonalInfoActivity$18$ClickClosure(args).linkClosureAndJoinPoint(69648));
		} catch (Throwable throwable) {
			// sneakyThrow passes checked Throwables out of onClick without declaring them.
			throw sneakyThrow(throwable);
		}
	}

	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

	private static JoinPoint.StaticPart clickStaticPart;

	static {
		initStaticPart();
	}
}
