/*
 * Routes clicks on the account safety row through the NjiaAspectx aspect. onClick wraps the
 * listener, view and join point in a closure, and onClickBody runs only if the aspect proceeds
 * with it. The static join-point part is built once at class load.
 */
package com.brisalin.android.activity.me;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.vellevan.base.aspectjx.NjiaAspectx;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class PersonalInfoActivity$15 implements View.OnClickListener {
	final PersonalInfoActivity activity;

	PersonalInfoActivity$15(PersonalInfoActivity activity) {
		this.activity = activity;
	}

	private static void initStaticPart() {
		Factory factory = new Factory("PersonalInfoActivity.java", PersonalInfoActivity$15.class);
		clickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.brisalin.android.activity.me.PersonalInfoActivity$15", "android.view.View", "v", "", "void"), 359);
	}

	static final void onClickBody(PersonalInfoActivity$15 listener, View view, JoinPoint joinPoint) {
		// Plain ARouter navigation with no extras and no request code, so nothing comes back
		// through onActivityResult.
		ARouter.getInstance().build("/me/main/AccountSafeActivity").navigation();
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
			aspect.onClick(new PersonalInfoActivity$15$ClickClosure(args).linkClosureAndJoinPoint(69648));
		} catch (Throwable throwable) {
			// sneakyThrow rethrows any Throwable from the aspect, checked or not, unchanged.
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
