package com.brisalin.android.main.help;

import static com.brisalin.android.AppSteps.mark;
import static com.brisalin.android.AppSteps.started;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.FrameLayout;

import com.brisalin.android.AppSteps;
import com.brisalin.android.activity.MainActivity;
import com.brisalin.android.activity.advert.ks.KSSplashAdvert;
import com.brisalin.android.activity.advert.listener.GDTAdvertEndListener;
import com.brisalin.android.activity.welcome.WelcomeActivity;
import com.brisalin.android.model.ConfigModel;
import com.brisalin.android.utils.ConfigUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The real-time (XY) splash path: with the server's XY switch on and no ad to show, a launch opens the main window. */
@RunWith(RobolectricTestRunner.class)
public class RealTimeSplashTest {

    private boolean guide;

    @Before
    public void start() {
        AppSteps.start();
        guide = ConfigUtil.getInstance().firstLauncherGuide();
        ConfigUtil.getInstance().setFirstLauncherGuide(false); // onboarding seen on an earlier launch
    }

    @After
    public void restore() {
        ConfigUtil.getInstance().setFirstLauncherGuide(guide);
        setXinyi(false);
    }

    @Test
    public void noSplashAdOpensMainWindow() {
        setXinyi(true);
        Robolectric.buildActivity(WelcomeActivity.class).setup();
        started(MainActivity.class.getName());
    }

    /** A Kuaishou splash slot whose id is no number moves the splash on to the next ad instead of crashing the launch. */
    @Test
    public void nonNumericKuaishouIdMovesOn() {
        Activity welcome = Robolectric.buildActivity(Activity.class).setup().get();
        boolean[] failed = new boolean[1];
        new KSSplashAdvert(welcome).requestSplashScreenAd(KSSplashAdvert.SPLASH_ADVERT, "ks_open", new FrameLayout(welcome), new GDTAdvertEndListener() {
            @Override
            public void onFailed() {
                failed[0] = true;
            }
        });
        assertTrue(failed[0]);
    }

    /** The config as the server's config answer stores it, with the XY switch set. */
    private static void setXinyi(boolean on) {
        ConfigModel config = ConfigUtil.getInstance().getAppConfigInfo();
        config.setXinyiAdOpen(on);
        ConfigUtil.getInstance().saveAppConfig(config);
        mark();
    }
}
