/*
 * Shows a WebView's full-screen custom view, such as a video, over the whole window and restores
 * the page when it ends. showCustomView adds the view to the window's root view, hides the WebView
 * and switches the root to immersive mode. hideCustomView undoes those steps in reverse and then
 * tells the WebView's callback. Only one custom view is shown at a time; a second request is
 * refused by telling its callback it is hidden at once.
 */
package com.xy.sdk;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

final class FullScreenHelper {
    private static final ViewGroup.LayoutParams matchParentParams =
            new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
    private final WebView webView;
    private View customView;
    private WebChromeClient.CustomViewCallback customViewCallback;
    /**
     * Kept so a pending re-apply can be cancelled when leaving full screen.
     */
    private Runnable immersiveAction;

    FullScreenHelper(WebView webView) {
        this.webView = webView;
    }

    private void setImmersive(final ViewGroup group, boolean on) {
        final Runnable action = new Runnable() {
            @Override
            public void run() {
                group.setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LOW_PROFILE |
                                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
                                View.SYSTEM_UI_FLAG_FULLSCREEN |
                                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
            }
        };
        if (on) {
            action.run();
            immersiveAction = action;
            group.setOnSystemUiVisibilityChangeListener(
                    new View.OnSystemUiVisibilityChangeListener() {
                        @Override
                        public void onSystemUiVisibilityChange(int visibility) {
                            // The listener treats a cleared LOW_PROFILE bit as the system bars
                            // having been brought back, for example by a swipe.
                            if ((visibility & View.SYSTEM_UI_FLAG_LOW_PROFILE) == 0) {
                                // Re-apply the immersive flags a second after they were cleared
                                group.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
                                group.postDelayed(action, 1000);
                            }
                        }
                    });
        } else {
            group.setOnSystemUiVisibilityChangeListener(null);
            // Cancels a scheduled re-apply so it cannot hide the bars again after full screen has
            // ended.
            group.removeCallbacks(immersiveAction);
            immersiveAction = null;
            group.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        }
    }

    void showCustomView(View view, WebChromeClient.CustomViewCallback callback) {
        if (customView != null) {
            callback.onCustomViewHidden();
            return;
        }
        ViewGroup rootView = (ViewGroup) webView.getRootView();
        // With no root view nothing is shown and the callback is not stored, so hideCustomView
        // later does nothing.
        if (rootView != null) {
            rootView.addView(view, matchParentParams);
            customView = view;
            view.setBackgroundColor(0xFF000000);
            setImmersive(rootView, true);
            // INVISIBLE rather than GONE keeps the WebView's layout, so the page returns in place
            // when the custom view is removed.
            webView.setVisibility(View.INVISIBLE);
            customViewCallback = callback;
        }
    }

    void hideCustomView() {
        if (customView != null) {
            ViewGroup rootView = (ViewGroup) webView.getRootView();
            if (rootView != null) {
                rootView.removeView(customView);
                webView.setVisibility(View.VISIBLE);
                setImmersive(rootView, false);
                customView = null;
                customViewCallback.onCustomViewHidden();
            }
        }
    }
}
