/*
 * Wraps a bottom-tab click for the aspect. run unpacks the listener, the view and the join point
 * from state, calls the listener's onClickAroundBody and returns null.
 */
package com.brisalin.android.activity.home;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RefuelActivity$TabClickListener$OnClickClosure extends AroundClosure { public RefuelActivity$TabClickListener$OnClickClosure(Object[] args) { super(args); } public Object run(Object[] args) { Object[] state = this.state; RefuelActivity$TabClickListener.onClickAroundBody((RefuelActivity$TabClickListener) state[0], (View) state[1], (JoinPoint) state[2]); return null; } }
