/*
 * Drives the launch screen under Robolectric in its first-launch state, where a consent dialog is
 * shown and either agreed to or refused. Agreeing clears the permissions-tip flag, starts
 * OnboardActivity, and its skip button leads to MainActivity; a relaunch then goes past both
 * screens. Refusing once only reveals a tip in the dialog. Refusing twice opens
 * NotAgreePrivacyActivity, keeps the flag set, and that screen sends a search request and lists
 * its results.
 */
package com.brisalin.android.activity.welcome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.brisalin.android.AppSteps.dialogView;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.brisalin.android.AppSteps;
import com.brisalin.android.R;
import com.brisalin.android.activity.LoadingActivity;
import com.brisalin.android.activity.MainActivity;
import com.brisalin.android.activity.not_agree_privacy.NotAgreePrivacyActivity;
import com.vellevan.base.utils.ConfigUtil;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The launcher's privacy gate (or the guest list), the onboarding pages of a first launch, then on to the main window. */
@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest {

    @Before
    public void firstLaunch() {
        // The flag is set before each test because the agree path clears it, and a cleared flag
        // would stop the consent dialog from appearing in the next test.
        ConfigUtil.getInstance().putShowPermissionsTip(true);
    }

    @Test
    public void agreeingStoresConsentThenOnboardingLeadsToTheMainWindow() {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        dialogView(welcome, R.id.tvAgree).performClick();
        // Running the main looper lets the work posted by the click finish before the flag and the
        // started intent are read.
        shadowOf(Looper.getMainLooper()).idle();

        // A false flag is how agreement is stored, and it is what lets the later launch skip the
        // dialog.
        assertFalse(ConfigUtil.getInstance().getShowPermissionsTip());
        Intent next = shadowOf(welcome).getNextStartedActivity();
        assertEquals(OnboardActivity.class.getName(), next.getComponent().getClassName());
        // The onboarding screen is built from the exact intent the welcome screen started, so any
        // extras in it reach the onboarding screen.
        OnboardActivity onboard = Robolectric.buildActivity(OnboardActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // a second tap within the double-tap guard is ignored
        onboard.findViewById(R.id.btnSkip).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(onboard).getNextStartedActivity().getComponent().getClassName());

        // A later launch, consent given and onboarding seen, goes on without either.
        WelcomeActivity again = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        String then = shadowOf(again).getNextStartedActivity().getComponent().getClassName();
        // Either MainActivity or LoadingActivity is accepted as the next screen; the assertion
        // message carries the class that actually started.
        assertTrue(then, then.equals(MainActivity.class.getName()) || then.equals(LoadingActivity.class.getName()));
    }

    @Test
    public void refusingTwiceOpensTheRestrictedGuestList() {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        View disagree = dialogView(welcome, R.id.tvDisagree);
        disagree.performClick();
        // After the first refusal, the hidden tip becomes visible and the started-activity queue
        // stays empty (null).
        assertEquals(View.VISIBLE, dialogView(welcome, R.id.tvPermissionTip).getVisibility());
        assertNull(shadowOf(welcome).getNextStartedActivity());

        // The same dialog view is clicked a second time, since the dialog stays open after the
        // first refusal.
        disagree.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(welcome).getNextStartedActivity();
        assertEquals(NotAgreePrivacyActivity.class.getName(), next.getComponent().getClassName());
        // The flag is still true, so refusing stores no consent and the next launch asks again.
        assertTrue(ConfigUtil.getInstance().getShowPermissionsTip());

        // The guest list searches every goods and lists them.
        AppSteps.mark();
        NotAgreePrivacyActivity guest = Robolectric.buildActivity(NotAgreePrivacyActivity.class, next).setup().get();
        // The guest screen's setup sends the search request, whose recorded keyWords parameter is
        // checked here.
        assertEquals("商品", AppSteps.sent("search/item/optional").param("keyWords", ""));
        AppSteps.awaitText(guest.findViewById(R.id.recyclerView), "声悦 开放式蓝牙耳机");
    }
}
