/*
 * Handles clicks on the head image row by sending each one through the NjiaAspectx aspect instead
 * of acting at once. onClick wraps the listener, the view and a fresh join point in a closure and
 * hands it to the aspect's onClick. Only when that closure runs does onClickBody do the work. The
 * static join-point part describing onClick(View) is built once, when the class loads.
 */
package com.brisalin.android.activity.me;

import android.view.View;

import com.brisalin.android.activity.me.help.ChangeHeadImageHelp;
import com.vellevan.base.aspectjx.NjiaAspectx;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class PersonalInfoActivity$1 implements View.OnClickListener {
	final PersonalInfoActivity activity;

	PersonalInfoActivity$1(PersonalInfoActivity activity) {
		this.activity = activity;
	}

	private static void initStaticPart() {
		Factory factory = new Factory("PersonalInfoActivity.java", PersonalInfoActivity$1.class);
		clickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.brisalin.android.activity.me.PersonalInfoActivity$1", "android.view.View", "v", "", "void"), 163);
	}

	static final void onClickBody(PersonalInfoActivity$1 listener, View view, JoinPoint joinPoint) {
		// Each click replaces any earlier helper with a new one, and onActivityResult later reuses
		// this same instance for the gallery and crop results.
		listener.activity.mChangeHeadImageHelp = new ChangeHeadImageHelp();
		listener.activity.mChangeHeadImageHelp.changeHeadImage(listener.activity);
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
			aspect.onClick(new PersonalInfoActivity$1$ClickClosure(args).linkClosureAndJoinPoint(69648));
		} catch (Throwable throwable) {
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
