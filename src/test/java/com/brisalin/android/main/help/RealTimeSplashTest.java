package com.brisalin.android.main.help;

import static com.brisalin.android.AppSteps.mark;
import static com.brisalin.android.AppSteps.started;

import com.brisalin.android.AppSteps;
import com.brisalin.android.activity.MainActivity;
import com.brisalin.android.activity.welcome.WelcomeActivity;
import com.brisalin.android.model.ConfigModel;
import com.brisalin.android.utils.ConfigUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 2, the real-time (XY) splash path: with the server's XY switch on and no ad to show, a launch opens the main window. */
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

    /** The config as the server's config answer stores it, with the XY switch set. */
    private static void setXinyi(boolean on) {
        ConfigModel config = ConfigUtil.getInstance().getAppConfigInfo();
        config.setXinyiAdOpen(on);
        ConfigUtil.getInstance().saveAppConfig(config);
        mark();
    }
}
