/*
 * Shows one ad's HTML in a WebView and turns page events, touches, downloads, gestures and
 * JavaScript calls into reports on AdActionHandler and notifications on ListenerNotifier. The
 * constructor wires every client and listener and then queues the HTML load. When the page
 * finishes, a one-time setup per page start plays the optional snapshot transition, injects the
 * script, fixes the body height and starts impression tracking, which also reruns on each global
 * layout. attachToActivity places the view in an activity and adds a shake or twist detector
 * chosen by the ad. Closing from JavaScript, from window.close or through destroy notifies the
 * listener, and destroy tears down once.
 */
package com.xy.sdk;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.webkit.DownloadListener;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import com.xy.sdk.gesture.ShakeDetector;
import com.xy.sdk.gesture.TwistDetector;

import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

class AdWebView extends WebView {

    private final AdResponse adData;
    private final ListenerNotifier eventDispatcher;
    private final AdActionHandler interactionHandler;
    private final HtmlVideoController videoController;

    /**
     * Holds the snapshot shown while a new page loads; it is used only when transitionEnabled is
     * true at page start and at page finish.
     */
    private final SnapshotTransition transition = new SnapshotTransition();
    private final FullScreenHelper fullscreenHelper;
    /**
     * False from each page start until the first onPageFinished for that page; it guards the
     * one-time setup.
     */
    private final AtomicBoolean pageLoaded = new AtomicBoolean(false);

    private final android.os.Handler mainHandler = new android.os.Handler(android.os.Looper.getMainLooper());
    private final AdWebView.JsBridge jsBridge = new AdWebView.JsBridge();
    private final AtomicBoolean destroyed = new AtomicBoolean(false);
    /**
     * volatile because setTransitionEnabled writes it and runnables posted to the main thread read
     * it.
     */
    private volatile boolean transitionEnabled = false;
    /**
     * Set by attachToActivity and null until then, in which case the close and click paths finish
     * no activity.
     */
    private volatile Activity activity = null;
    private volatile ShakeDetector shakeDetector = null;
    private volatile TwistDetector twistDetector = null;
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener = null;

    /**
     * Exposed to page JavaScript under WebViewHelper.JS_INTERFACE_NAME; WebView calls its methods
     * on a background thread, so visibility and activity changes are posted to the main handler.
     */
    private class JsBridge {

        @SuppressWarnings("unused")
        @JavascriptInterface
        public void dispatch(String action, String arg) {
            // Only "reward" and "close" are handled, and any other action is ignored. The closed
            // notification is sent from the calling thread without waiting for the posted hide.
            switch (action) {
                case "reward" -> eventDispatcher.notifyRewarded(arg);
                case "close" -> {
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            setVisibility(View.GONE);
                            if (activity != null && activity instanceof AdActivity) {
                                activity.finish();
                            }
                        }
                    });
                    eventDispatcher.notifyClosed();
                }
            }
        }
    }

    public AdWebView(Context context, String unitId, ListenerNotifier callback, AdResponse adData, VideoController controller, boolean isTransitionOnStart) {
        super(context);
        this.adData = adData;
        this.eventDispatcher = callback;
        this.interactionHandler = new AdActionHandler(context, unitId, callback, adData);
        // The cast requires the loader to have been built with useNative false, since only then is
        // the controller an HtmlVideoController.
        this.videoController = (HtmlVideoController) controller;
        this.transitionEnabled = isTransitionOnStart;
        this.fullscreenHelper = new FullScreenHelper(this);
        setupWebView(context);
    }

    /**
     * Gives bottom-centred, content-sized parameters raised by 18% of the display height: on a
     * display 2400 pixels high the bottom margin is 432 pixels.
     */
    private FrameLayout.LayoutParams buildBottomParams(Activity activity) {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        params.gravity = android.view.Gravity.BOTTOM | android.view.Gravity.CENTER_HORIZONTAL;

        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        params.bottomMargin = (int) (dm.heightPixels * 0.18);
        return params;
    }

    /**
     * The handler reset happens on the calling thread, while the load itself is posted.
     * resumeTimers first restarts WebView timers, which all WebViews in the process share, and the
     * page gets about:blank as its base URL.
     */
    private void loadAdHtml() {
        interactionHandler.reset();
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                resumeTimers();
                String html = CacheManager.rewriteCachedUrls(adData);
                loadDataWithBaseURL("about:blank", html, "text/html", "UTF-8", null);
            }
        });
    }

    @Override
    protected void onDetachedFromWindow() {
        // Removes the impression listener before detaching. If destroy ran while the view was
        // attached, the deferred WebView destroy happens here, and the destroy call that follows
        // returns at once unless teardown has not run yet.
        getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        super.onDetachedFromWindow();
        if (destroyed.get()) {
            super.destroy();
        }
        destroy();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            onScrollChanged(getScrollX(), getScrollY(), getScrollX(), getScrollY());
        }
        return super.onTouchEvent(event);
    }

    /**
     * The video controller attaches first, and the bridge, listeners and clients are all set
     * before loadAdHtml queues the page, so the first page events reach these clients.
     */
    protected void setupWebView(Context context) {
        videoController.attach(this, adData);
        WebViewHelper.configure(this);
        addJavascriptInterface(jsBridge, WebViewHelper.JS_INTERFACE_NAME);

        setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                return interactionHandler.handleTouch(view, event);
            }
        });

        // Any download the page starts is handed to ApkDownloader together with the ad, instead of
        // being handled by the WebView.
        setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                ApkDownloader.startDownload(Uri.parse(url), adData);
            }
        });

        // 允许window.close
        setWebChromeClient(new WebChromeClient() {

            // A page's window.close has the same effect as the bridge's close action, but runs the
            // hide directly instead of posting it.
            @Override
            public void onCloseWindow(WebView window) {
                setVisibility(View.GONE);
                if (activity != null && activity instanceof AdActivity) {
                    activity.finish();
                }
                eventDispatcher.notifyClosed();
            }

            // Fullscreen video views go through FullScreenHelper before the default handling.
            @Override
            public void onHideCustomView() {
                fullscreenHelper.hideCustomView();
                super.onHideCustomView();
            }

            @Override
            public void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback) {
                fullscreenHelper.showCustomView(view, callback);
                super.onShowCustomView(view, callback);
            }
        });

        setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // onPageFinished can fire more than once for a page; the compareAndSet limits the
                // setup to the first call after each onPageStarted.
                if (!pageLoaded.compareAndSet(false, true)) {
                    return;
                }
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (transitionEnabled) {
                            transition.showWithAnimation(AdWebView.this, getContext());
                        }
                        WebViewHelper.injectScript(AdWebView.this, adData);
                        // Height is fixed only for ads whose HTML the server does not render and
                        // whose width and height are both positive, which also keeps the division
                        // from dividing by zero.
                        if (!adData.isHtmlSnippetRenderedByServer() && adData.getWidth() > 0 && adData.getHeight() > 0) {
                            // 按广告宽高比固定页面高度
                            float height = 100f / ((float) adData.getWidth() / adData.getHeight());
                            // Body height is 100vw divided by the aspect ratio: a 640 by 100 ad
                            // gives 100 / 6.4 = 15.625vw, so the page keeps the ad's proportions
                            // at any screen width. The viewport meta also disables zoom.
                            String js = "javascript: (function() {"
                                    + "    var meta = document.createElement('meta');"
                                    + "    meta.content = 'width=device-width, initial-scale=1.0, maximum-scale=1.0,minimum-scale=1.0, user-scalable=0';\n"
                                    + "    meta.name = 'viewport';"
                                    + "    document.getElementsByTagName('head')[0].appendChild(meta);"
                                    + "    document.body.style.height = '" + height + "vw';"
                                    + "    document.body.style.position = 'relative';"
                                    + "    document.body.style.margin = 0;"
                                    + "    document.body.style.padding = 0;"
                                    + "    document.body.style.overflow = 'hidden';"
                                    + "})();";
                            loadUrl(js);
                        }
                        // Impression tracking starts only after script injection and sizing, then
                        // is attempted immediately.
                        interactionHandler.start();
                        interactionHandler.trackImpression(AdWebView.this);
                    }
                });
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Resetting here lets the next onPageFinished rerun the setup; the snapshot hides
                // the WebView until showWithAnimation makes it visible again.
                pageLoaded.set(false);
                if (transitionEnabled) {
                    transition.captureSnapshot(AdWebView.this, getContext());
                }
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any certificate error cancels the load rather than proceeding.
                handler.cancel();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // javascript: URLs keep default handling. Every other URL returns true, so the
                // WebView never navigates to it itself: a URL the handler recognises is consumed,
                // and any other is reported as a click, which may finish the activity.
                if (url.toLowerCase(Locale.ROOT).startsWith("javascript:")) {
                    return super.shouldOverrideUrlLoading(view, url);
                }
                if (interactionHandler.handleUrl(url)) {
                    return true;
                }
                if (interactionHandler.reportClick(AdWebView.this, url)) {
                    finishAdActivity();
                }
                return true;
            }
        });

        // Retries impression tracking on every layout pass, such as when the view resizes or its
        // visibility changes.
        layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                interactionHandler.trackImpression(AdWebView.this);
            }
        };
        getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);

        loadAdHtml();
    }

    boolean isPageLoaded() {
        return pageLoaded.get();
    }

    /**
     * The compareAndSet makes teardown run once, however many times destroy or
     * onDetachedFromWindow call it. It unregisters any gesture detector, releases the view through
     * WebViewHelper and notifies closed. It then clears the listeners on the notifier and video
     * controller passed to the constructor, which also affects any other holder of those objects.
     */
    @Override
    public void destroy() {
        if (!destroyed.compareAndSet(false, true)) {
            return;
        }
        getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        // The underlying WebView is destroyed here only when already detached; when called while
        // attached, onDetachedFromWindow destroys it once the view detaches.
        if (!isAttachedToWindow()) {
            super.destroy();
        }
        if (shakeDetector != null) {
            shakeDetector.unregister();
        }
        if (twistDetector != null) {
            twistDetector.unregister();
        }
        WebViewHelper.release(this);
        eventDispatcher.notifyClosed();
        eventDispatcher.setListener(null);
        videoController.setVideoListener(null);
    }

    public void pause() {
        onPause();
    }

    public void resume() {
        WebViewHelper.resumeView(this);
    }

    public VideoController getVideoController() {
        return videoController;
    }

    void setTransitionEnabled(boolean value) {
        transitionEnabled = value;
    }

    /**
     * A view can have only one parent, so it is removed from any current parent before being added
     * to the activity's content; a gesture detector is added on each call.
     */
    void attachToActivity(Activity activity, ViewGroup.LayoutParams lp) {
        this.activity = activity;
        ViewGroup parent = (ViewGroup) getParent();
        if (parent != null) {
            parent.removeView(this);
        }
        activity.addContentView(this, lp);
        setupGestureDetector(activity);
    }

    /**
     * Sld action 2 adds a shake prompt and detector built from the ad's threshold and target
     * count, and action 5 a twist prompt and detector built from its target degree; other values
     * add nothing. Each prompt sits near the bottom via buildBottomParams, and a detected gesture
     * is reported, finishing the activity when the report returns true.
     */
    private void setupGestureDetector(Activity activity) {
        int action = adData.getSldAction();

        if (action == 2) {
            shakeDetector = new ShakeDetector(activity, adData.getShakeThreshold(), adData.getShakeTargetCount());
            activity.addContentView(
                    shakeDetector.createShakeView(adData.getSldActionTitle()),
                    buildBottomParams(activity)
            );
            shakeDetector.register(new ShakeDetector.ShakeCallback() {

                @Override
                public void onShakeDetected(ShakeDetector.ShakeData shakeData) {
                    if (interactionHandler.reportShake(AdWebView.this, shakeData)) {
                        finishAdActivity();
                    }
                }
            });
        } else if (action == 5) {
            twistDetector = new TwistDetector(activity, adData.getTwistTargetDegree());
            activity.addContentView(
                    twistDetector.createTwistView(adData.getSldActionTitle()),
                    buildBottomParams(activity)
            );
            twistDetector.register(new TwistDetector.TwistCallback() {

                @Override
                public void onTwistDetected(TwistDetector.TwistData twistData) {
                    if (interactionHandler.reportTwist(AdWebView.this, twistData)) {
                        finishAdActivity();
                    }
                }
            });
        }
    }

    /**
     * Finishes only an AdActivity host, and never when the ad's action is 6 or 9, so those ads
     * keep the activity open after a click or gesture.
     */
    private void finishAdActivity() {
        if (activity != null
                && activity instanceof AdActivity
                && adData.getAction() != 6
                && adData.getAction() != 9) {
            activity.finish();
        }
    }
}
