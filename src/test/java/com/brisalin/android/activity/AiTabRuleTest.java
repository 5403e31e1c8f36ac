package com.brisalin.android.activity;

import static com.brisalin.android.AppSteps.await;
import static com.brisalin.android.AppSteps.login;
import static com.brisalin.android.AppSteps.next;
import static com.brisalin.android.AppSteps.route;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import com.alibaba.android.arouter.exception.InitException;
import com.alibaba.android.arouter.launcher.ARouter;
import com.brisalin.android.R;
import com.brisalin.android.AppSteps;
import com.brisalin.android.utils.ConfigUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The AI tab's gate: a logged-in user sees it once whitelisted and while the switch in account safety is on. */
@RunWith(RobolectricTestRunner.class)
public class AiTabRuleTest {

    @Before
    public void start() {
        AppSteps.start();
        // ARouter is set up by a start-up task on another thread.
        await(() -> {
            try {
                return ARouter.getInstance() != null;
            } catch (InitException e) {
                return false;
            }
        });
    }

    private static View aiTab() {
        MainActivity.startActivity(Robolectric.buildActivity(Activity.class).setup().get());
        return next(MainActivity.class).findViewById(R.id.layoutAiChat);
    }

    @Test
    public void switchAndWhitelistDecideAiTab() {
        login();
        // Login puts a user who is not yet on it on the whitelist (ai/chat/addAiAssistantWhiteListUser).
        await(() -> ConfigUtil.getInstance().getAppConfigInfo().isAiAssistantWhiteListUser());
        View tab = aiTab();
        assertEquals(View.VISIBLE, tab.getVisibility());
        View aiSwitch = route("/me/main/AccountSafeActivity").findViewById(R.id.aiAssistant).findViewById(R.id.item_switch_bnt);
        aiSwitch.performClick();
        await(() -> tab.getVisibility() == View.GONE);
        assertEquals(View.GONE, aiTab().getVisibility());
        aiSwitch.performClick();
        await(() -> tab.getVisibility() == View.VISIBLE);
    }
}
