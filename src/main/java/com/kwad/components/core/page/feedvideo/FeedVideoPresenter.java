/*
 * Binds a feed ad's video to this presenter's root view, then releases its player on unbind.
 * onBind reads the ad template, download helper and recycler view from the caller context and
 * takes the sound setting from the template. It wires the end button, and the whole video when the
 * ad allows it, to the same click handling: open the ad page, or scroll the list to its second
 * item. A full-screen listener saves the list's scroll offset in scrollOffset on entry and
 * restores it on exit.
 */
package com.kwad.components.core.page.feedvideo;

import android.view.View;

import com.kwad.components.core.action.launch.AdPageLauncher;
import com.kwad.components.core.page.recycle.PageRecycleContext;
import com.kwad.components.core.widget.FeedVideoView;
import com.kwad.sdk.api.KsAdVideoPlayConfig;
import com.kwad.sdk.core.adlog.AdLogReporter;
import com.kwad.sdk.core.response.helper.AdInfoChecks;
import com.kwad.sdk.core.response.helper.AdInfoHelper;
import com.kwad.sdk.core.response.helper.AdVideoHelper;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.mvp.Presenter;
import com.kwad.sdk.service.ServiceProvider;

public final class FeedVideoPresenter extends Presenter {

	/**
	 * Assigned only in onBind, so onUnbind called without a prior onBind would throw a
	 * NullPointerException.
	 */
	FeedVideoView videoView;
	/**
	 * Written on entering full screen and read on exit, so it holds the offset from the latest
	 * full-screen entry.
	 */
	private int scrollOffset;

	@Override
	public final void onCreate() {
		super.onCreate();
	}

	@Override
	public final void onBind() {
		super.onBind();
		// The caller context must be a PageRecycleContext, or this cast throws ClassCastException.
		final PageRecycleContext pageContext = (PageRecycleContext) getCallerContext();
		final KsAdVideoPlayConfig videoPlayConfig = new KsAdVideoPlayConfig.Builder()
				.videoSoundEnable(pageContext.adTemplate.mIsAudioEnable)
				.build();
		videoView = (FeedVideoView) getRootView();
		videoView.setVideoSource(AdVideoHelper.getVideoSource(pageContext.adTemplate));
		videoView.bindPlayer(videoPlayConfig, pageContext.downloadHelper);
		videoView.setVisibility(View.VISIBLE);
		AdInfo adInfo = AdInfoHelper.getAdInfo(pageContext.adTemplate);
		videoView.setOnEndBtnClickListener(new View.OnClickListener() {
			@Override
			public final void onClick(View v) {
				try {
					// The click is reported only when one branch acts: the page opens while a
					// download helper exists, or the list scrolls.
					if (AdInfoChecks.shouldOpenAdPage(adInfo)) {
						if (pageContext.downloadHelper != null) {
							AdPageLauncher.launch(
									new AdPageLauncher.AdPageLaunchParams(
											getActivity())
											.setAutoDownload(false)
											.setShowDownloadDialog(false)
											.setOpenLandingPage(true)
											.setAdTemplate(pageContext.adTemplate)
											.setFromOutside(false)
							);

							AdLogReporter.reportAdClick(pageContext.adTemplate, 50, videoView.getTouchCoords());
						}
					} else {
						// Position 1 needs at least two items; with one or none, nothing scrolls
						// and no click is reported.
						if (pageContext.recyclerView != null &&
								pageContext.recyclerView.getAdapter() != null &&
								pageContext.recyclerView.getAdapter().getItemCount() > 1) {
							pageContext.recyclerView.scrollToPosition(1);
							AdLogReporter.reportAdClick(pageContext.adTemplate, 50, videoView.getTouchCoords());
						}
					}
				} catch (Throwable e) {
					// Any failure while handling the click is reported here instead of escaping
					// into the view's click dispatch.
					ServiceProvider.reportSdkCaughtException(e);
				}
			}
		});
		// The video tap uses the same branching as the end button and passes 171 instead of 50
		// when reporting.
		if (AdInfoChecks.isVideoClickable(adInfo)) {
			videoView.setOnClickListener(new View.OnClickListener() {
				@Override
				public final void onClick(View v) {
					try {
						if (AdInfoChecks.shouldOpenAdPage(adInfo)) {
							if (pageContext.downloadHelper != null) {
								AdPageLauncher.launch(
										new AdPageLauncher.AdPageLaunchParams(
												getActivity())
												.setAutoDownload(false)
												.setShowDownloadDialog(false)
												.setOpenLandingPage(true)
												.setAdTemplate(pageContext.adTemplate)
												.setFromOutside(false)
								);
								AdLogReporter.reportAdClick(pageContext.adTemplate, 171, videoView.getTouchCoords());
							}
						} else {
							if (pageContext.recyclerView != null &&
									pageContext.recyclerView.getAdapter() != null &&
									pageContext.recyclerView.getAdapter().getItemCount() > 1) {
								pageContext.recyclerView.scrollToPosition(1);
								AdLogReporter.reportAdClick(pageContext.adTemplate, 171, videoView.getTouchCoords());
							}
						}
					} catch (Throwable e) {
						ServiceProvider.reportSdkCaughtException(e);
					}
				}
			});
		}

		// Remember the list's scroll state when going full screen and restore it afterwards
		videoView.setWindowFullScreenListener(new FeedVideoView.WindowFullScreenListener() {
			@Override
			public final void onEnterFullScreen() {
				if (pageContext.recyclerView != null) {
					scrollOffset = pageContext.recyclerView.computeVerticalScrollOffset();
				}
			}

			@Override
			public final void onExitFullScreen() {
				if (pageContext.recyclerView != null) {
					// Scrolls by the difference to the saved offset, e.g. saved 300 and now 120
					// scrolls down by 180.
					pageContext.recyclerView.scrollBy(0,
							scrollOffset - pageContext.recyclerView.computeVerticalScrollOffset());
				}
			}
		});
	}

	@Override
	public final void onUnbind() {
		super.onUnbind();
		videoView.release();
	}
}
