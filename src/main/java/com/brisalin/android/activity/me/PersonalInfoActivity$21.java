/*
 * Sends clicks on the about row through the NjiaAspectx aspect. If the aspect proceeds, the
 * closure runs onClickBody, which opens the about page in CustomWebViewActivity. The static
 * join-point part is made once at class load.
 */
package com.brisalin.android.activity.me;

import android.view.View;

import com.brisalin.android.R;
import com.brisalin.android.activity.webview.CustomWebViewActivity;
import com.brisalin.android.activity.webview.help.LoadUrlHelp;
import com.brisalin.android.utils.CommonUtil;
import com.brisalin.android.utils.ConfigUtil;
import com.vellevan.base.aspectjx.NjiaAspectx;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class PersonalInfoActivity$21 implements View.OnClickListener {
	final PersonalInfoActivity activity;

	PersonalInfoActivity$21(PersonalInfoActivity activity) {
		this.activity = activity;
	}

	private static void initStaticPart() {
		Factory factory = new Factory("PersonalInfoActivity.java", PersonalInfoActivity$21.class);
		clickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.brisalin.android.activity.me.PersonalInfoActivity$21", "android.view.View", "v", "", "void"), 452);
	}

	static final void onClickBody(PersonalInfoActivity$21 listener, View view, JoinPoint joinPoint) {
		// Picks shouldUpdate=1 when the newest version code from the app config is above 696, the
		// number in the row's fixed V6.9.6(696) label, and shouldUpdate=0 otherwise. For example,
		// a newest code of 700 gives 1 and one of 696 gives 0. The same comparison decides the red
		// badge in initView.
		String url = CommonUtil.getVersionCode(ConfigUtil.getInstance().getAppConfigInfo().getNewestVersion()) > 696 ? LoadUrlHelp.getInstance().url(true, false, ConfigUtil.getInstance().getAppConfigInfo().getAbout(), "shouldUpdate=1") : LoadUrlHelp.getInstance().url(true, false, ConfigUtil.getInstance().getAppConfigInfo().getAbout(), "shouldUpdate=0");
		// The page title comes from label_about_us.
		CustomWebViewActivity.startActivity(listener.activity, listener.activity.getString(R.string.label_about_us), url, false);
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
			aspect.onClick(new PersonalInfoActivity$21$ClickClosure(args).linkClosureAndJoinPoint(69648));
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
