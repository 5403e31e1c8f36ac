/*
 * Carries a HotAreaActivity click into the aspect. Its state holds the activity, the clicked view
 * and the join point, and run replays onClickAroundBody with them and returns null.
 */
package com.brisalin.android.activity.home;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class HotAreaActivity$OnClickClosure extends AroundClosure { public HotAreaActivity$OnClickClosure(Object[] args) { super(args); } public Object run(Object[] args) { Object[] state = this.state; HotAreaActivity.onClickAroundBody((HotAreaActivity) state[0], (View) state[1], (JoinPoint) state[2]); return null; } }
