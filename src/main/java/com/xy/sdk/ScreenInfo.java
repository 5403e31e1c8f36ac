/*
 * Caches the device's full display size, density and pixels per inch in static fields. init must
 * run first; until then every getter returns 0.
 */
package com.xy.sdk;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

abstract class ScreenInfo {

	private static int screenWidth;
	private static int screenHeight;
	private static float density;
	private static int ppi;

	static void init(Context context) {
		final WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		final DisplayMetrics metrics = new DisplayMetrics();
		// Real metrics include the system bars, so the sizes cover the whole panel.
		windowManager.getDefaultDisplay().getRealMetrics(metrics);
		screenWidth = metrics.widthPixels;
		screenHeight = metrics.heightPixels;
		density = metrics.density;

		final float x = screenWidth / metrics.xdpi;
		final float y = screenHeight / metrics.ydpi;
		// Diagonal pixels divided by diagonal inches. For example, 1080x1920 at 440 dpi on both
		// axes gives about 2203 px over about 5.01 in, which truncates to about 440.
		ppi = (int) (Math.sqrt(screenWidth * screenWidth + screenHeight * screenHeight) / Math.sqrt(x * x + y * y));
	}

	/**
	 * @return the screenHeight
	 */
	static int getScreenHeight() {
		return screenHeight;
	}

	/**
	 * @return the density
	 */
	static float getDensity() {
		return density;
	}

	/**
	 * @return the screenWidth
	 */
	static int getScreenWidth() {
		return screenWidth;
	}

	/**
	 * @return the ppi
	 */
	static int getPpi() {
		return ppi;
	}
}
