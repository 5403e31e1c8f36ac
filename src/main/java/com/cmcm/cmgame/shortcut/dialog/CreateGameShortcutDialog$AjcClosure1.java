/*
 * Wraps one click as an AspectJ around closure. Its state array holds the dialog, the clicked View
 * and the JoinPoint in that order, and run passes them to
 * CreateGameShortcutDialog.onClick_aroundBody0 and returns null.
 */
package com.cmcm.cmgame.shortcut.dialog;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CreateGameShortcutDialog$AjcClosure1 extends AroundClosure {
	public CreateGameShortcutDialog$AjcClosure1(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		CreateGameShortcutDialog.onClick_aroundBody0((CreateGameShortcutDialog) state[0], (View) state[1], (JoinPoint) state[2]);
		return null;
	}
}
