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

import com.brisalin.android.R;
import com.brisalin.android.activity.MainActivity;
import com.brisalin.android.activity.not_agree_privacy.NotAgreePrivacyActivity;
import com.vellevan.base.utils.ConfigUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Jobs 1, 2 and 4: the launcher's privacy gate, then the splash logic on to the main window. */
@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest {

    @Before
    public void firstLaunch() {
        ConfigUtil.getInstance().putShowPermissionsTip(true);
    }

    @Test
    public void agreeingStoresConsentAndMovesOnToTheMainWindow() {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        dialogView(welcome, R.id.tvAgree).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(ConfigUtil.getInstance().getShowPermissionsTip());
        Intent next = shadowOf(welcome).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void refusingTwiceOpensTheRestrictedGuestList() {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        View disagree = dialogView(welcome, R.id.tvDisagree);
        disagree.performClick();
        assertEquals(View.VISIBLE, dialogView(welcome, R.id.tvPermissionTip).getVisibility());
        assertNull(shadowOf(welcome).getNextStartedActivity());

        disagree.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(welcome).getNextStartedActivity();
        assertEquals(NotAgreePrivacyActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(ConfigUtil.getInstance().getShowPermissionsTip());
    }
}
