package com.brisalin.android.activity.account.utils;

import android.view.View;

import com.vellevan.base.utils.DropAnim;

public class PhoneBindOrLoginUtil {

	/**
	 * Measures at MATCH_PARENT (-1) width and WRAP_CONTENT (-2) height to find the full height
	 * before animating open.
	 */
	public static void expand(View v) {
		v.measure(-1, -2);
		int targetHeight = v.getMeasuredHeight();
		DropAnim.getInstance().animateOpen(v, targetHeight);
	}

	public static void collapse(View v) {
		DropAnim.getInstance().animateClose(v);
	}

}
