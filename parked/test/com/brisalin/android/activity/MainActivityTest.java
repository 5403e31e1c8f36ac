package com.brisalin.android.activity;

import static com.brisalin.android.AppSteps.await;
import static com.brisalin.android.AppSteps.awaitText;
import static com.brisalin.android.AppSteps.next;
import static com.brisalin.android.AppSteps.server;
import static com.brisalin.android.AppSteps.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.brisalin.android.AppSteps;
import com.brisalin.android.R;
import com.brisalin.android.activity.me.fragment.MeFragment;
import com.brisalin.android.activity.update.GlobalUpgradeDialog;
import com.vellevan.base.login_intercept.LoginExcessiveUtil;
import com.vellevan.base.model.FirstEnterDialogModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Jobs 2, 4 and 5: the splash moving on to the main window, its bottom tabs, the forced upgrade. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity main;

    @Before
    public void start() {
        AppSteps.start();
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
        awaitText(loading, "跳过广告");
        assertEquals(MainActivity.class.getName(), started(MainActivity.class.getName()).getComponent().getClassName());
    }

    /** An ad whose picture doesn't load leaves at once. */
    @Test
    public void splashWithoutPictureGoesStraightToMain() {
        splash(server().baseUrl() + "/img-missing.png");
        started(MainActivity.class.getName());
    }

    /** Job 4: a tab tap shows its page. */
    @Test
    public void tabShowsItsPage() {
        main = next(MainActivity.class);
        main.findViewById(R.id.layoutMe).performClick();
        await(() -> shown() instanceof MeFragment);
    }

    /** The lottery tab asks a logged-out user to log in first and stays on the current page. */
    @Test
    public void lotteryTabNeedsLogin() {
        main = next(MainActivity.class);
        Fragment before = shown();
        main.findViewById(R.id.layoutTTL).performClick();
        started(LoginExcessiveUtil.class.getName());
        assertEquals(before, shown());
    }

    /** Job 5: a server that no longer serves this version answers 40030; the app opens its upgrade dialog with the message. */
    @Test
    public void tooOldVersionOpensUpgradeDialog() {
        String minimum = server().minimumVersion;
        server().minimumVersion = "7.0.0";
        try {
            next(MainActivity.class);
            Activity dialog = next(GlobalUpgradeDialog.class);
            awaitText(dialog, "升级到7.0.0");
        } finally {
            server().minimumVersion = minimum;
        }
    }

    private Fragment shown() {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f.getId() == R.id.content && f.isVisible()) return f;
        }
        return null;
    }
}
