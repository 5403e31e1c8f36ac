package com.brisalin.android.activity;

import static com.brisalin.android.AppSteps.await;
import static com.brisalin.android.AppSteps.awaitText;
import static com.brisalin.android.AppSteps.next;
import static com.brisalin.android.AppSteps.server;
import static com.brisalin.android.AppSteps.started;
import static com.brisalin.android.AppSteps.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.brisalin.android.AppSteps;
import com.brisalin.android.R;
import com.brisalin.android.activity.time_limited_low_price.TimeLimitedLowPriceFragment;
import com.brisalin.android.activity.update.GlobalUpgradeDialog;
import com.vellevan.base.login_intercept.LoginExcessiveUtil;
import com.vellevan.base.model.FirstEnterDialogModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** Jobs 2, 4 and 5: the splash moving on to the main window, its bottom tabs, the forced upgrade. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity main;

    @Before
    public void start() {
        AppSteps.start();
    }

    /** The main window, as the launcher's next screens open it. */
    private static MainActivity main() {
        MainActivity.startActivity(Robolectric.buildActivity(Activity.class).setup().get());
        return next(MainActivity.class);
    }

    private static Activity splash(String picUrl) {
        FirstEnterDialogModel ad = new FirstEnterDialogModel();
        ad.setPicUrl(picUrl);
        LoadingActivity.startActivity(Robolectric.buildActivity(Activity.class).setup().get(), ad);
        return next(LoadingActivity.class);
    }

    /** Job 2: a splash ad whose picture shows counts down, then the main window opens. */
    @Test
    public void splashCountsDownToMain() {
        Activity loading = splash(server().baseUrl() + "/img/splash.png");
        // The picture comes in real time; the splash gives up after 2 s of the looper's clock, which await() runs fast.
        ImageView ad = loading.findViewById(R.id.iv_advertise);
        for (long end = System.currentTimeMillis() + 20_000; ad.getDrawable() == null && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.yield();
        }
        awaitText(loading, "跳过广告");
        started(MainActivity.class.getName());
    }

    /** An ad whose picture doesn't load leaves at once. */
    @Test
    public void splashWithoutPictureGoesStraightToMain() {
        Activity loading = splash(server().baseUrl() + "/img-missing.png");
        started(MainActivity.class.getName());
        assertNull(text(loading, "跳过广告"));
    }

    /** Job 4: a tab tap shows its page. */
    @Test
    public void tabShowsItsPage() {
        tap(R.id.layoutHairRing);
        await(() -> shown() instanceof TimeLimitedLowPriceFragment);
    }

    /** The lottery tab asks a logged-out user to log in first and stays on the current page. */
    @Test
    public void lotteryTabNeedsLogin() {
        main = main();
        Fragment before = shown();
        tap(R.id.layoutTTL);
        started(LoginExcessiveUtil.class.getName());
        assertEquals(before, shown());
    }

    /** Job 5: a server that no longer serves this version answers 40030; the app opens its upgrade dialog with the message. */
    @Test
    public void tooOldVersionOpensUpgradeDialog() {
        String minimum = server().minimumVersion;
        server().minimumVersion = "7.0.0";
        try {
            main();
            Activity dialog = next(GlobalUpgradeDialog.class);
            awaitText(dialog, "升级到7.0.0");
        } finally {
            server().minimumVersion = minimum;
        }
    }

    /** Taps a tab of the main window, a while after it opened (the bar drops taps within 200 ms of the last). */
    private void tap(int tab) {
        if (main == null) main = main();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        main.findViewById(tab).performClick();
    }

    private Fragment shown() {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f.getId() == R.id.content && f.isVisible()) return f;
        }
        return null;
    }
}
