/*
 * Sends clicks on the enterprise info row through the NjiaAspectx aspect. If the aspect proceeds,
 * the closure calls onClickBody to open the enterprise info page. The static join-point part is
 * made once at class load.
 */
package com.brisalin.android.activity.me;

import android.view.View;

import com.brisalin.android.common.http.Urls;
import com.brisalin.android.utils.SchemeUtil;
import com.vellevan.base.aspectjx.NjiaAspectx;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class PersonalInfoActivity$22 implements View.OnClickListener {
	final PersonalInfoActivity activity;

	PersonalInfoActivity$22(PersonalInfoActivity activity) {
		this.activity = activity;
	}

	private static void initStaticPart() {
		Factory factory = new Factory("PersonalInfoActivity.java", PersonalInfoActivity$22.class);
		clickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.brisalin.android.activity.me.PersonalInfoActivity$22", "android.view.View", "v", "", "void"), 464);
	}

	static final void onClickBody(PersonalInfoActivity$22 listener, View view, JoinPoint joinPoint) {
		// SchemeUtil.schemePage opens Urls.H5_URL_ENTERPRISE_INFO, the same helper the activity's
		// agreement and unsubscribe rows use for their pages.
		SchemeUtil.schemePage(listener.activity, Urls.H5_URL_ENTERPRISE_INFO);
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
			aspect.onClick(new PersonalInfoActivity$22$ClickClosure(args).linkClosureAndJoinPoint(69648));
		} catch (Throwable throwable) {
			// Any Throwable from the advice is rethrown unchanged through sneakyThrow.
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
