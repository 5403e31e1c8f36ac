/*
 * Opens MainActivity, switches to the time-limited low price tab and waits for the visible
 * TimeLimitedLowPriceFragment's web view to load a URL under /h5/priceProtect carrying hideNav=1.
 * It then logs in on the same screen and waits for the web view's history to be cleared, which
 * marks the reload, and checks that the same page was loaded again. shown() and url() are polled
 * inside await, so both return null until the tab and its load exist.
 */
package com.brisalin.android.activity.time_limited_low_price;

import static com.brisalin.android.AppSteps.await;
import static com.brisalin.android.AppSteps.login;
import static com.brisalin.android.AppSteps.next;
import static com.brisalin.android.AppSteps.server;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.brisalin.android.AppSteps;
import com.brisalin.android.R;
import com.brisalin.android.activity.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** The time-limited low price tab shows the H5 page its bottom-tab config names, and reloads it on a login. */
@RunWith(RobolectricTestRunner.class)
public class TimeLimitedLowPriceJobTest {

    @Before
    public void start() {
        AppSteps.start();
    }

    @Test
    public void tabLoadsConfiguredPageAndReloadsOnLogin() {
        MainActivity.startActivity(Robolectric.buildActivity(Activity.class).setup().get());
        MainActivity main = next(MainActivity.class);
        // Lets startup work on the main looper run for a second before the tab is clicked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        main.findViewById(R.id.layoutHairRing).performClick();
        // A one-element array, because the lambda below may only capture effectively final locals
        // yet must hand back the fragment it found.
        TimeLimitedLowPriceFragment[] tab = new TimeLimitedLowPriceFragment[1];
        // Short-circuits in order: the tab is visible, its web view exists, and a URL has been
        // loaded.
        await(() -> (tab[0] = shown(main)) != null && tab[0].getAgentWebView() != null && url(tab[0]) != null);
        assertTrue(url(tab[0]), url(tab[0]).startsWith(server().baseUrl() + "/h5/priceProtect"));
        assertTrue(url(tab[0]), url(tab[0]).contains("hideNav=1"));
        // A reload reuses the web view and clears its history first.
        assertFalse(shadowOf(tab[0].getAgentWebView()).wasClearHistoryCalled());
        // Logging in while the tab is showing is what triggers the reload.
        login();
        await(() -> shadowOf(tab[0].getAgentWebView()).wasClearHistoryCalled());
        assertTrue(url(tab[0]), url(tab[0]).startsWith(server().baseUrl() + "/h5/priceProtect"));
    }

    /**
     * The last URL given to the fragment's web view, or null before any load.
     */
    private static String url(TimeLimitedLowPriceFragment tab) {
        return shadowOf(tab.getAgentWebView()).getLastLoadedUrl();
    }

    /**
     * Returns the first visible TimeLimitedLowPriceFragment among the activity's fragments, or
     * null, which keeps await polling.
     */
    private static TimeLimitedLowPriceFragment shown(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof TimeLimitedLowPriceFragment && f.isVisible()) return (TimeLimitedLowPriceFragment) f;
        }
        return null;
    }
}
