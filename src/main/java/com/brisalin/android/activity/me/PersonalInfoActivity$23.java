/*
 * Sends clicks on the ivTaoBaoRid row through the NjiaAspectx aspect. If the aspect proceeds, the
 * closure calls onClickBody, which opens that page only for an authorized user. The static
 * join-point part is made once at class load.
 */
package com.brisalin.android.activity.me;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.brisalin.android.utils.alibc.TaobaoAuthorUtil;
import com.vellevan.base.aspectjx.NjiaAspectx;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class PersonalInfoActivity$23 implements View.OnClickListener {
	final PersonalInfoActivity activity;

	PersonalInfoActivity$23(PersonalInfoActivity activity) {
		this.activity = activity;
	}

	private static void initStaticPart() {
		Factory factory = new Factory("PersonalInfoActivity.java", PersonalInfoActivity$23.class);
		clickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.brisalin.android.activity.me.PersonalInfoActivity$23", "android.view.View", "v", "", "void"), 471);
	}

	static final void onClickBody(PersonalInfoActivity$23 listener, View view, JoinPoint joinPoint) {
		// Without authorization the click does nothing. onResume also enables the row and sets its
		// text from the same isTaoBaoAuthor check.
		if (TaobaoAuthorUtil.getInstens().isTaoBaoAuthor()) {
			// Navigation uses no extras and no request code.
			ARouter.getInstance().build("/me/main/TaoBaoRidActivity").navigation();
		}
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
			aspect.onClick(new PersonalInfoActivity$23$ClickClosure(args).linkClosureAndJoinPoint(69648));
		} catch (Throwable throwable) {
			// sneakyThrow rethrows the advice's Throwable unchanged.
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
