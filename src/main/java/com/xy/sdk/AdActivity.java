/*
 * Hosts a full-screen ad inside an AdWebView that some other code has already put in
 * InterstitialAd2.activeAds under the intent's "session_id". The activity never builds the view
 * itself. onCreate reads the "data" extra into an AdResponse and finishes early if that JSON is
 * invalid or no view is registered. Otherwise it fixes the orientation, sets the window flags and
 * attaches the view. The lifecycle callbacks then pass pause, resume and destroy on to the view.
 * On API 33 and later, back gestures reach onBackPressed through a registered callback.
 */
package com.xy.sdk;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.window.OnBackInvokedCallback;

import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONException;

public final class AdActivity extends Activity {
    /**
     * Set only on API 33+ in onCreate, so it stays null on older devices; onDestroy unregisters it
     * under the same version check.
     */
    private Object backCallback;
    private AdResponse adConfig;
    private AdWebView adView;
    /**
     * -1 means no orientation has been chosen yet; onCreate sets it only after the config parses
     * and the view is found.
     */
    private final AtomicInteger requestedOrientation = new AtomicInteger(-1);

    public AdActivity() {
    }

    @Override
    public void onBackPressed() {
        if (this.adView != null) {
            // Back first walks the web view's history. The activity closes only while the page has
            // not loaded, so once a page is loaded with no history, back does nothing.
            if (this.adView.canGoBack()) {
                this.adView.goBack();
            } else if (!this.adView.isPageLoaded()) {
                super.onBackPressed();
            }
        }

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        int desired = this.requestedOrientation.get();
        // Stays -1 when onCreate finished early, so no orientation is forced in that case.
        if (desired != -1) {
            try {
                // Re-applies the chosen value when the new configuration disagrees with it:
                // configuration orientation 1 needs a desired value of 1, and 2 needs 0. Example:
                // desired 1 and newConfig.orientation 2 gives 1 != 0, so
                // setRequestedOrientation(1) runs.
                if (newConfig.orientation == 1 && desired != 1) {
                    this.setRequestedOrientation(desired);
                } else if (newConfig.orientation == 2 && desired != 0) {
                    this.setRequestedOrientation(desired);
                }
            } catch (Exception e) {
                Log.e("ControllerActivity", "change orientation fail", e);
            }

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= 33) {
            this.backCallback = new OnBackInvokedCallback() {
                public void onBackInvoked() {
                    AdActivity.this.onBackPressed();
                }
            };
            // Registered with priority 0; the callback just delegates to onBackPressed, so both
            // back paths share one rule.
            this.getOnBackInvokedDispatcher().registerOnBackInvokedCallback(0, (OnBackInvokedCallback)this.backCallback);
        }

        // Passing 0 for both animations makes the activity appear without a transition.
        this.overridePendingTransition(0, 0);
        Window window = this.getWindow();
        ViewGroup decorView = (ViewGroup)window.getDecorView();
        Intent intent = this.getIntent();
        // The extra defaults to true, so a missing "immersive" flag still gives the immersive
        // layout.
        if (intent.getBooleanExtra("immersive", true)) {
            if (Build.VERSION.SDK_INT >= 28) {
                WindowManager.LayoutParams attrs = window.getAttributes();
                attrs.layoutInDisplayCutoutMode = 1;
                window.setAttributes(attrs);
            }

            decorView.setSystemUiVisibility(5894);
        } else {
            decorView.setSystemUiVisibility(1284);
        }

        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        String sessionId = intent.getStringExtra("session_id");

        try {
            this.adConfig = new AdResponse(intent.getStringExtra("data"));
        } catch (JSONException e) {
            Log.e("ControllerActivity", "invalid response", e);
            // Returning here skips the view lookup, so adView stays null and the lifecycle methods
            // ignore it.
            this.finish();
            return;
        }

        AdWebView adView = (AdWebView)InterstitialAd2.activeAds.get(sessionId);
        this.adView = adView;
        if (adView == null) {
            this.finish();
        } else {
            int orientation = this.adConfig.getOrientation();
            // A config orientation of -1 is replaced by 1. Any other value is passed straight to
            // setRequestedOrientation.
            if (orientation == -1) {
                this.requestedOrientation.set(1);
            } else {
                this.requestedOrientation.set(orientation);
            }

            try {
                this.setRequestedOrientation(this.requestedOrientation.get());
            } catch (Exception e) {
                Log.e("ControllerActivity", "change orientation fail", e);
            }

            // On every layout pass the view's height is reset to the visible window frame.
            // Example: a frame with top 0 and bottom 1600 gives height 1600, so the view shrinks
            // when the soft keyboard takes screen space.
            adView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                public void onGlobalLayout() {
                    Rect rect = new Rect();
                    AdActivity.this.adView.getWindowVisibleDisplayFrame(rect);
                    AdActivity.this.adView.getLayoutParams().height = rect.bottom - rect.top;
                    AdActivity.this.adView.requestLayout();
                }
            });
            // MATCH_PARENT for both dimensions fills the activity.
            adView.attachToActivity(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            ContentResizer.attach(this);
        }
    }

    @Override
    protected void onDestroy() {
        if (this.adView != null) {
            // The shared view is destroyed before super.onDestroy.
            this.adView.destroy();
        }

        super.onDestroy();
        if (Build.VERSION.SDK_INT >= 33 && this.backCallback != null) {
            this.getOnBackInvokedDispatcher().unregisterOnBackInvokedCallback((OnBackInvokedCallback)this.backCallback);
        }

    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (this.adView != null) {
            this.adView.destroy();
            // Clearing the field makes onDestroy, onBackPressed and the queued video runnable skip
            // the already destroyed view.
            this.adView = null;
        }

    }

    @Override
    protected void onPause() {
        if (this.adView != null) {
            this.adView.pause();
        }

        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (this.adView != null) {
            this.adView.resume();
        }

        // The Runnable checks adView again because the view may have been cleared before the
        // posted task runs.
        if (this.adConfig.hasVideo()) {
            this.runOnUiThread(new Runnable() {
                public void run() {
                    if (AdActivity.this.adView != null) {
                        AdActivity.this.adView.getVideoController().play();
                    }

                }
            });
        }

    }
}
