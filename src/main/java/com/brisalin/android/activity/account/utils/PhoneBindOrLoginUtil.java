package com.brisalin.android.activity.account.utils;

import android.view.View;

import com.vellevan.base.utils.DropAnim;

public class PhoneBindOrLoginUtil {

	/**
	 * Measures at the parent's full width and unbounded (wrap content) height to find the full height
	 * before animating open.
	 */
	public static void expand(View v) {
		v.measure(View.MeasureSpec.makeMeasureSpec(((View) v.getParent()).getWidth(), View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
		int targetHeight = v.getMeasuredHeight();
		DropAnim.getInstance().animateOpen(v, targetHeight);
	}

	public static void collapse(View v) {
		DropAnim.getInstance().animateClose(v);
	}

}
