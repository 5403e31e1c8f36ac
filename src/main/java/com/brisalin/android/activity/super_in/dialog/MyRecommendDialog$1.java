/*
 * Handles the dialog's left button by routing each click through the NjiaAspectx onClick advice
 * rather than running the body directly. The static join-point description is built once, when the
 * class loads. onClick packs the listener, view and join point into
 * MyRecommendDialog$1$AjcClosure1 and passes it to the advice. The closure then calls
 * onClick_aroundBody0, which dismisses the dialog.
 */
package com.brisalin.android.activity.super_in.dialog;

import android.view.View;

import com.vellevan.base.aspectjx.NjiaAspectx;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class MyRecommendDialog$1 implements View.OnClickListener { 
	final MyRecommendDialog this$0;

	MyRecommendDialog$1(MyRecommendDialog that) {
		this.this$0 = that;
	}

	private static JoinPoint.StaticPart ajc$sjp$1;

	static {
		ajc$preClinit();
	}

	private static void ajc$preClinit() {
		Factory factory = new Factory("MyRecommendDialog.java", MyRecommendDialog$1.class);
		ajc$sjp$1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.brisalin.android.activity.super_in.dialog.MyRecommendDialog$1", "android.view.View", "v", "", "void"), 63);
	}

	@Override
	public void onClick(View v) {
		try {
			JoinPoint joinPoint = Factory.makeJP(ajc$sjp$1, this, this, v);
			NjiaAspectx.aspectOf().onClick(new MyRecommendDialog$1$AjcClosure1(new Object[]{this, v,  joinPoint}).linkClosureAndJoinPoint(69648));
		} catch (Throwable throwable) {
			// The generic cast lets a checked throwable from the advice pass out of onClick, which
			// declares none.
			throw rethrow$(throwable);
		}
	}

	static final void onClick_aroundBody0(MyRecommendDialog$1 listener, View v, JoinPoint joinPoint) { 
		 listener.this$0.dismiss();
	} 

	// Rethrows any throwable unchecked
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
