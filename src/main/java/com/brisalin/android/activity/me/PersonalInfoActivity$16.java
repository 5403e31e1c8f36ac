/*
 * Sends clicks on the gender row through the NjiaAspectx aspect, which may run onClickBody through
 * a closure holding the listener, view and join point. The body opens the gender editor for a
 * result that the activity handles. The static join-point part is prepared once at class load.
 */
package com.brisalin.android.activity.me;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.vellevan.base.aspectjx.NjiaAspectx;
import com.vellevan.base.mmkv.MMKVUtil;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class PersonalInfoActivity$16 implements View.OnClickListener {
	final PersonalInfoActivity activity;

	PersonalInfoActivity$16(PersonalInfoActivity activity) {
		this.activity = activity;
	}

	private static void initStaticPart() {
		Factory factory = new Factory("PersonalInfoActivity.java", PersonalInfoActivity$16.class);
		clickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.brisalin.android.activity.me.PersonalInfoActivity$16", "android.view.View", "view", "", "void"), 366);
	}

	static final void onClickBody(PersonalInfoActivity$16 listener, View view, JoinPoint joinPoint) {
		// Passes the stored gender from MMKVUtil as the int extra sex, with request code 100.
		// onActivityResult treats 100 as the gender result and saves the returned sex text.
		ARouter.getInstance().build("/me/main/EditSexActivity").withInt("sex", MMKVUtil.INSTANCE.getUserInfo().getUserInfo().getGender()).navigation(listener.activity, 100);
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
			aspect.onClick(new PersonalInfoActivity$16$ClickClosure(args).linkClosureAndJoinPoint(69648));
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
