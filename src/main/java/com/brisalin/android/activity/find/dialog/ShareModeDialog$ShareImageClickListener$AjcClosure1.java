/*
 * Carries a share-image click on ShareModeDialog into the around advice as a closure that can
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
public class ShareModeDialog$ShareImageClickListener$AjcClosure1 extends AroundClosure { public ShareModeDialog$ShareImageClickListener$AjcClosure1(Object[] args) { super(args); } @Override public Object run(Object[] args) { Object[] state = this.state; ShareModeDialog$ShareImageClickListener.onClick_aroundBody0((ShareModeDialog$ShareImageClickListener) state[0], (View) state[1], (JoinPoint) state[2]); return null; } }
