/*
 * Carries the saved arguments of a popup click for around advice. run casts them back to the
 * popup, view and join point and calls TabPopupWindow.onClickBody.
 */
package com.brisalin.android.activity.home.view;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TabPopupClickClosure extends AroundClosure {
	public TabPopupClickClosure (Object[] args) {
		super(args);
	}
	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		TabPopupWindow anObject = (TabPopupWindow) state[0];
		TabPopupWindow.onClickBody(anObject,
				(View)state[1],
				(JoinPoint)state[2]);
		return null;
	}
}
