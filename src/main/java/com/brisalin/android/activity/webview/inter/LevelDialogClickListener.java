/*
 * Handles a click in the member-level dialog by routing it through the NjiaAspectx aspect; the
 * closure it hands over opens ZYHotGoodsAcivity from the interface's activity and dismisses the
 * dialog. Whether and when that body runs is up to the aspect's onClick. The static block builds
 * the join point description once per class load, and each onClick pairs it with this listener and
 * the view in the argument order that LevelDialogClickClosure expects.
 */
package com.brisalin.android.activity.webview.inter;

import android.view.View;

import com.brisalin.android.activity.vip.ZYHotGoodsAcivity;
import com.brisalin.android.dialog.LevelNotDialog;
import com.brisalin.android.utils.ActivityUtil;
import com.vellevan.base.aspectjx.NjiaAspectx;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 等级弹窗点击
 */
class LevelDialogClickListener implements View.OnClickListener {

	final LevelNotDialog dialog;
	final AndroidInterface androidInterface;

	LevelDialogClickListener(AndroidInterface androidInterface, LevelNotDialog dialog) {
		this.androidInterface = androidInterface;
		this.dialog = dialog;
	}

	static final void handleClick(LevelDialogClickListener i,View v,JoinPoint joinPoint) {
		ActivityUtil.upActivity(i.androidInterface.context, ZYHotGoodsAcivity.class);
		i.dialog.dismiss();
	}

	static {
		initJoinPoints();
	}

	private static JoinPoint.StaticPart joinPoint;
	private static void initJoinPoints() {
		Factory factory = new Factory("AndroidInterface.java",LevelDialogClickListener.class);
		joinPoint = factory.makeSJP("method-execution",factory.makeMethodSig("1",
				"onClick","com.brisalin.android.activity.webview.inter.AndroidInterface$10",
				"android.view.View","v","","void"),661);
	}

	@Override
	public void onClick(View v) {
		try {
			JoinPoint jp = Factory.makeJP(joinPoint,this,this,v);
			NjiaAspectx aspectx = NjiaAspectx.aspectOf();
			Object[] args = {this, v, jp};
			aspectx.onClick(new LevelDialogClickClosure(args).linkClosureAndJoinPoint(69648));
		} catch(Throwable throwable){
			throw rethrow(throwable);
		}
	}

	/**
	 * The unchecked cast rethrows the caught throwable unchanged, so checked exceptions from the
	 * advice leave onClick without being wrapped.
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
