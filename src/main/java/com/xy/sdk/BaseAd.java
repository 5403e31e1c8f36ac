/*
 * Base for ads shown in an AdWebView. Once the loader reports the ad ready, it builds one web view
 * from the loaded ad and keeps it for reuse. Pause, resume, animation and destroy calls are passed
 * on to that view when it exists.
 */
package com.xy.sdk;

import android.content.Context;
import android.view.View;

abstract class BaseAd extends AbstractAdLoader {

	private boolean animationEnabled;

	private volatile AdWebView adWebView;

	protected BaseAd(Context context, String unitId) {
		super(context, unitId);
	}

	protected BaseAd(Context context, String unitId, boolean isPlacement) {
		super(context, unitId, false, isPlacement);
	}

	@Override
	protected void onAdReady() {
		obtainWebView(false);
	}

	/**
	 * Returns null until the ad is loaded. With reload set it removes the ad from the cache, but
	 * still returns any existing view. The method is synchronized so that concurrent callers share
	 * one instance.
	 */
	protected synchronized AdWebView obtainWebView(boolean reload) {
		if (!isLoaded()) {
			return null;
		} else if (reload) {
			this.removeFromCache();
		}

		if (null != adWebView) {
			return adWebView;
		}

		adWebView = new AdWebView(context, unitId, eventDispatcher, currentAd, videoController, animationEnabled);

		return adWebView;
	}

	@Override
	public void destroy() {
		super.destroy();
		if (null != adWebView) {
			adWebView.destroy();
			adWebView = null;
		}
	}

	public View getView() {
		return obtainWebView(true);
	}

	public boolean isAnimationEnabled() {
		return this.animationEnabled;
	}

	public void pause() {
		if (null != adWebView) {
			adWebView.pause();
		}
	}

	public void resume() {
		if (null != adWebView) {
			adWebView.resume();
		}
	}

	public void setAnimationEnabled(boolean enabled) {
		this.animationEnabled = enabled;

		if (null != adWebView) {
			adWebView.setTransitionEnabled(enabled);
		}
	}
}
