/*
 * Sends clicks on the clean-cache row through the NjiaAspectx aspect. When the aspect proceeds,
 * the closure calls onClickBody, which asks MeHelp to clean the cache. The static join-point part
 * is made once at class load.
 */
package com.brisalin.android.activity.me;

import android.view.View;

import com.vellevan.base.aspectjx.NjiaAspectx;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class PersonalInfoActivity$19 implements View.OnClickListener {
	final PersonalInfoActivity activity;

	PersonalInfoActivity$19(PersonalInfoActivity activity) {
		this.activity = activity;
	}

	private static void initStaticPart() {
		Factory factory = new Factory("PersonalInfoActivity.java", PersonalInfoActivity$19.class);
		clickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.brisalin.android.activity.me.PersonalInfoActivity$19", "android.view.View", "v", "", "void"), 384);
	}

	static final void onClickBody(PersonalInfoActivity$19 listener, View view, JoinPoint joinPoint) {
		// Passes true and a PersonalInfoActivity$19$CacheCallback bound to this listener, which
		// writes the resulting text onto cleanCachingView. That field is package-private on the
		// activity, which lets the callback reach it.
		listener.activity.meHelp.cleanCache(listener.activity, true, new PersonalInfoActivity$19$CacheCallback(listener));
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
			aspect.onClick(new PersonalInfoActivity$19$ClickClosure(args).linkClosureAndJoinPoint(69648));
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
