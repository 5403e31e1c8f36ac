/*
 * Sends clicks on the wx row through the NjiaAspectx aspect. If the aspect proceeds, the closure
 * calls onClickBody, which opens the wx editor for a result. The static join-point part is
 * prepared once at class load.
 */
package com.brisalin.android.activity.me;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.vellevan.base.aspectjx.NjiaAspectx;
import com.vellevan.base.mmkv.MMKVUtil;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class PersonalInfoActivity$17 implements View.OnClickListener {
	final PersonalInfoActivity activity;

	PersonalInfoActivity$17(PersonalInfoActivity activity) {
		this.activity = activity;
	}

	private static void initStaticPart() {
		Factory factory = new Factory("PersonalInfoActivity.java", PersonalInfoActivity$17.class);
		clickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.brisalin.android.activity.me.PersonalInfoActivity$17", "android.view.View", "v", "", "void"), 372);
	}

	static final void onClickBody(PersonalInfoActivity$17 listener, View view, JoinPoint joinPoint) {
		// Passes the stored getWechatId value as the string extra wxId, with request code 102. The
		// activity's wx row text is set by its LIVE_COMPLETE_INPUT_WX observer.
		ARouter.getInstance().build("/me/main/EditWxActivity").withString("wxId", MMKVUtil.INSTANCE.getUserInfo().getUserInfo().getWechatId()).navigation(listener.activity, 102);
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
			aspect.onClick(new PersonalInfoActivity$17$ClickClosure(args).linkClosureAndJoinPoint(69648));
		} catch (Throwable throwable) {
			// Throwables from the advice are rethrown unchanged through sneakyThrow.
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
