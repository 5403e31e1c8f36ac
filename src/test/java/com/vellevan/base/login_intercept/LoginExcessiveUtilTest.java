package com.vellevan.base.login_intercept;

import static com.brisalin.android.AppSteps.next;
import static com.brisalin.android.AppSteps.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.brisalin.android.AppSteps;
import com.brisalin.android.activity.account.LoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Actions behind login go through LoginExcessiveUtil: logged out to the login page, logged in on to the action. */
@RunWith(RobolectricTestRunner.class)
public class LoginExcessiveUtilTest {
    private LoginExcessiveUtil node;
    private final StringBuilder outcome = new StringBuilder();
    private final LoginResultCallBack callBack = new LoginResultCallBack() {
        @Override
        public void haveLogin() {
            outcome.append("in ");
        }

        @Override
        public void notLogIn() {
            outcome.append("out ");
        }
    };

    @Before
    public void start() {
        AppSteps.start();
    }

    /** Opens the login node as callers do; it opens the login route for its result. */
    private Intent toLogin() {
        LoginExcessiveUtil.Companion.toLoginPage(callBack, true);
        node = next(LoginExcessiveUtil.class);
        return started(LoginActivity.class.getName());
    }

    private static void noLoginPage() {
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            assertFalse(i.toString(), i.getComponent().getClassName().contains("Login"));
        }
    }

    /** A logged-out user is sent to the login page; backing out of it, or asking not to switch, does not go on. */
    @Test
    public void loggedOutGoesToLogin() {
        Intent login = toLogin();
        shadowOf(node).receiveResult(login, Activity.RESULT_CANCELED, null);
        assertTrue(node.isFinishing());
        LoginExcessiveUtil.Companion.toLoginPage(callBack, false);
        assertEquals("out out ", outcome.toString());
        noLoginPage();
    }

    /** Logging in on the way goes on to the action; once logged in, the action runs with no login page. */
    @Test
    public void loggedInGoesThrough() {
        Intent login = toLogin();
        AppSteps.login();
        shadowOf(node).receiveResult(login, Activity.RESULT_OK, null);
        LoginExcessiveUtil.Companion.toLoginPage(callBack, true);
        assertEquals("in in ", outcome.toString());
        noLoginPage();
    }
}
