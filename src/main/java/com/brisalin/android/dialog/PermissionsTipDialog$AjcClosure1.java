/*
 * Wraps a click on PermissionsTipDialog as an AspectJ around closure; run takes the dialog, the
 * view and the join point from state, passes them to handleClick and returns null.
 */
package com.brisalin.android.dialog;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PermissionsTipDialog$AjcClosure1 extends AroundClosure {
	public PermissionsTipDialog$AjcClosure1(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		PermissionsTipDialog.handleClick((PermissionsTipDialog)state[0], (View)state[1], (JoinPoint)state[2]);
		return null;
	}
}
