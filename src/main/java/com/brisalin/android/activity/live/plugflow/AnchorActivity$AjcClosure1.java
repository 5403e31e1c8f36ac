/*
 * Packs the activity, clicked view and join point into an AspectJ around-closure; run() unpacks
 * them in that same order and calls AnchorActivity.handleClick.
 */
package com.brisalin.android.activity.live.plugflow;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AnchorActivity$AjcClosure1 extends AroundClosure {
	public AnchorActivity$AjcClosure1(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		// The state indexes must match the array order {activity, view, point} built in
		// AnchorActivity.onClick. A different order would fail on the casts.
		AnchorActivity.handleClick((AnchorActivity)state[0], (View)state[1], (JoinPoint)state[2]);
		// handleClick is void, so the closure has no value to hand back to the aspect.
		return null;
	}
}
