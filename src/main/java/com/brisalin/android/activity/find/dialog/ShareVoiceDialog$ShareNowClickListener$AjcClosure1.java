/*
 * Carries a share-now click on ShareVoiceDialog into the around advice as a closure that can
 * resume the click body.
 */
package com.brisalin.android.activity.find.dialog;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * run ignores its argument and unpacks the stored state in the order listener, view, join point,
 * returning null.
 */
public class ShareVoiceDialog$ShareNowClickListener$AjcClosure1 extends AroundClosure { public ShareVoiceDialog$ShareNowClickListener$AjcClosure1(Object[] args) { super(args); } @Override public Object run(Object[] args) { Object[] state = this.state; ShareVoiceDialog$ShareNowClickListener.onClick_aroundBody0((ShareVoiceDialog$ShareNowClickListener) state[0], (View) state[1], (JoinPoint) state[2]); return null; } }
