/*
 * Controls the first HTML5 video element in an ad's WebView and tracks its state. Commands reach
 * the page as javascript: URLs. Events come back through a bridge object that the page calls by
 * name. The bridge updates the shared playing and ended flags and a metadata snapshot, fires the
 * ad's tracker URLs, and then posts each listener callback onto the WebView's thread. attach must
 * run before any command or event, since both need the WebView.
 */
package com.xy.sdk;

import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Video Controller for HTML5 Video Element.
 */
public final class HtmlVideoController implements VideoController {

	/**
	 * The name under which the page sees the bridge; the page must call the bridge methods on
	 * exactly this name.
	 */
	final static String JS_INTERFACE_NAME = Base64Util.decode("YWR0YWxvc1ZpZGVvRXZlbnRUcmlnZ2Vy");

	private final VideoBridge videoBridge;

	private AdResponse adResponse;

	private WebView webView;

	/**
	 * These flags are written from the WebView's bridge thread and read by callers on other
	 * threads, hence volatile.
	 */
	private volatile boolean playing;
	private volatile boolean ended;

	HtmlVideoController() {
		videoBridge = new VideoBridge();
		playing = false;
		ended = false;
	}

	@Override
	public Metadata getMetadata() {
		return videoBridge.metadata;
	}

	@Override
	public VideoListener getVideoListener() {
		return videoBridge.getListener();
	}

	@Override
	public boolean hasVideo() {
		// Stays false until attach supplies a response.
		return null != adResponse && adResponse.hasVideo();
	}

	@Override
	public boolean isEnded() {
		return ended;
	}

	@Override
	public boolean isPlaying() {
		return playing;
	}

	/**
	 * Only the first video element in the page is affected, and the script does nothing if there
	 * is none. For example, mute(true) ends the script with muted = true;.
	 */
	@Override
	public void mute(boolean mute) {
		webView.loadUrl("javascript:if (document.getElementsByTagName('video').length > 0) "
				+ "document.getElementsByTagName('video')[0].muted = " + mute + ";");
	}

	@Override
	public void pause() {
		webView.loadUrl("javascript:if (document.getElementsByTagName('video').length > 0) "
				+ "document.getElementsByTagName('video')[0].pause();");
	}

	@Override
	public void play() {
		webView.loadUrl("javascript:if (document.getElementsByTagName('video').length > 0) "
				+ "document.getElementsByTagName('video')[0].play();");
	}

	@Override
	public void setVideoListener(VideoListener videoListener) {
		videoBridge.setListener(videoListener);
	}

	/**
	 * Registers the bridge under JS_INTERFACE_NAME. A page that is already loaded sees the new
	 * interface only after its next load.
	 */
	void attach(WebView webView, AdResponse adResponse) {
		this.webView = webView;
		this.webView.addJavascriptInterface(videoBridge, JS_INTERFACE_NAME);
		this.adResponse = adResponse;
	}

	/**
	 * Snapshot of the video, parsed once from the JSON of the page's load event. The volatile
	 * fields are later updated by bridge events, while the final ones keep their load-time values.
	 * status starts at 1, becomes 0 on play and 2 on error; type starts at 1, becomes 2 on pause
	 * and 3 on a second end.
	 */
	private static class VideoMetadataImpl implements Metadata {

		private final String rawJson;
		private volatile double currentTime;
		private final double duration;
		private volatile int status;
		private volatile int type;
		private final double videoWidth;
		private final double videoHeight;
		private final boolean autoplay;
		private volatile boolean muted;
		private volatile double volume;
		private volatile boolean ended;

		/**
		 * Missing keys fall back to defaults: 0 for times and sizes, true for autoplay and muted,
		 * and 100 for volume. Invalid JSON throws JSONException, so no snapshot is kept.
		 */
		VideoMetadataImpl(final String json) throws JSONException {
			this.status = 1;
			this.type = 1;
			this.ended = false;

			this.rawJson = json;
			final JSONObject object = new JSONObject(json);
			this.currentTime = object.optDouble("currentTime", 0);
			this.duration = object.optDouble("duration", 0);
			this.videoWidth = object.optDouble("videoWidth", 0);
			this.videoHeight = object.optDouble("videoHeight", 0);
			this.autoplay = object.optBoolean("autoplay", true);
			this.muted = object.optBoolean("muted", true);
			this.volume = object.optDouble("volume", 100);
		}

		@Override
		public double getCurrentTime() {
			return this.currentTime;
		}

		@Override
		public double getDuration() {
			return this.duration;
		}

		@Override
		public int getStatus() {
			return this.status;
		}

		@Override
		public int getType() {
			return this.type;
		}

		@Override
		public double getVideoHeight() {
			return this.videoHeight;
		}

		@Override
		public double getVideoWidth() {
			return this.videoWidth;
		}

		@Override
		public double getVolume() {
			return this.volume;
		}

		@Override
		public boolean isAutoplay() {
			return this.autoplay;
		}

		@Override
		public boolean isMuted() {
			return this.muted;
		}

		@Override
		public String toString() {
			// Returns the JSON as it was received, not a re-encoding of the current field values.
			return rawJson;
		}
	}

	/**
	 * A non-static inner class, so that its JavaScript-called methods can set the outer playing
	 * and ended flags and reach adResponse and webView.
	 */
	private class VideoBridge {

		private volatile VideoMetadataImpl metadata;

		private volatile VideoListener listener;

		@JavascriptInterface
		public void callOnVideoBreak() {
			playing = false;
			if (null != adResponse) {
				adResponse.sendVideoTrackers("video_play_break_trackers", metadata);
			}
			// Each handler copies the listener first, so the null check and the posted callback
			// use the same listener even if setListener runs meanwhile. Posting moves the callback
			// onto the WebView's UI thread, and the catch covers only the post itself.
			final VideoListener listener = this.listener;
			if (null != listener) {
				try {
					webView.post(new Runnable() {
						@Override
						public void run() {
							listener.onVideoBreak();
						}
					});
				} catch (Throwable t) {
					Logger.warn("VideoListener.onVideoBreak", t);
				}
			}
		}

		@JavascriptInterface
		public void callOnVideoEnd() {
			playing = false;
			ended = true;

			// The snapshot's ended flag is set after the check, so the first end leaves type alone
			// and any later end sets type to 3. The controller's own ended flag resets on play,
			// start or time update; the snapshot's flag never does.
			if (null != this.metadata) {
				if (this.metadata.ended) {
					this.metadata.type = 3;
				}
				this.metadata.ended = true;
			}
			if (null != adResponse) {
				adResponse.sendVideoTrackers("video_play_ended_trackers", metadata);
			}
			final VideoListener listener = this.listener;
			if (null != listener) {
				try {
					webView.post(new Runnable() {
						@Override
						public void run() {
							listener.onVideoEnd();
						}
					});
				} catch (Throwable t) {
					Logger.warn("VideoListener.onVideoEnd", t);
				}
			}
		}

		@JavascriptInterface
		public void callOnVideoError() {
			playing = false;
			if (null != this.metadata) {
				this.metadata.status = 2;
			}
			final VideoListener listener = this.listener;
			if (null != listener) {
				try {
					webView.post(new Runnable() {
						@Override
						public void run() {
							listener.onVideoError();
						}
					});
				} catch (Throwable t) {
					Logger.warn("VideoListener.onVideoError", t);
				}
			}
		}

		@JavascriptInterface
		public void callOnVideoLoad(String metadata) {
			// Only a load that parses builds the snapshot, and later loads are ignored once it
			// exists. If parsing fails, the snapshot stays null, the listener still gets
			// onVideoLoad, and the next load tries again.
			if (null == this.metadata) {
                try {
                    this.metadata = new VideoMetadataImpl(metadata);
                } catch (final JSONException e) {
                    Logger.error("Video Metadata", e);
                }
                final VideoListener listener = this.listener;
                if (null != listener) {
                    try {
                        webView.post(new Runnable() {
                            @Override
                            public void run() {
                                // Reads the field when the posted task runs, so it passes whatever
                                // snapshot exists at that moment, which is null after a failed
                                // parse.
                                listener.onVideoLoad(VideoBridge.this.metadata);
                            }
                        });
                    } catch (Throwable t) {
                        Logger.warn("VideoListener.onVideoLoad", t);
                    }
                }
            }
		}

		@JavascriptInterface
		public void callOnVideoPause() {
			playing = false;
			if (null != this.metadata) {
				this.metadata.type = 2;
			}
			final VideoListener listener = this.listener;
			if (null != listener) {
				try {
					webView.post(new Runnable() {
						@Override
						public void run() {
							listener.onVideoPause();
						}
					});
				} catch (Throwable t) {
					Logger.warn("VideoListener.onVideoPause", t);
				}
			}
		}

		@JavascriptInterface
		public void callOnVideoPlay() {
			playing = true;
			ended = false;
			if (null != this.metadata) {
				this.metadata.status = 0;
			}
			final VideoListener listener = this.listener;
			if (null != listener) {
				try {
					webView.post(new Runnable() {
						@Override
						public void run() {
							listener.onVideoPlay();
						}
					});
				} catch (Throwable t) {
					Logger.warn("VideoListener.onVideoPlay", t);
				}
			}
		}

		@JavascriptInterface
		public void callOnVideoStart() {
			playing = true;
			ended = false;
			// Start fires the begin trackers without metadata, unlike break and end.
			if (null != adResponse) {
				adResponse.sendTrackersByType("video_play_begin_trackers");
			}
			final VideoListener listener = this.listener;
			if (null != listener) {
				try {
					webView.post(new Runnable() {
						@Override
						public void run() {
							listener.onVideoStart();
						}
					});
				} catch (Throwable t) {
					Logger.warn("VideoListener.onVideoStart", t);
				}
			}
		}

		@JavascriptInterface
		public void callOnVideoTimeUpdate(final double time, final double total) {
			// Any time update counts as playing, so it also clears ended. total goes to the
			// listener but is not stored; the snapshot's duration keeps its load-time value.
			playing = true;
			ended = false;
			if (null != this.metadata) {
				this.metadata.currentTime = time;
			}
			final VideoListener listener = this.listener;
			if (null != listener) {
				try {
					webView.post(new Runnable() {
						@Override
						public void run() {
							listener.onVideoTimeUpdate(time, total);
						}
					});
				} catch (Throwable t) {
					Logger.warn("VideoListener.onVideoTimeUpdate", t);
				}
			}
		}

		@JavascriptInterface
		public void callOnVideoVolumeChange(final double volume, final boolean muted) {
			// Volume and muted are stored only once a snapshot exists, but the listener is told
			// either way.
			if (null != this.metadata) {
				this.metadata.volume = volume;
				this.metadata.muted = muted;
			}
			final VideoListener listener = this.listener;
			if (null != listener) {
				try {
					webView.post(new Runnable() {
						@Override
						public void run() {
							listener.onVideoVolumeChange(volume, muted);
						}
					});
				} catch (Throwable t) {
					Logger.warn("VideoListener.onVideoVolumeChange", t);
				}
			}
		}

		VideoListener getListener() {
			return listener;
		}

		void setListener(VideoListener listener) {
			this.listener = listener;
		}
	}
}
