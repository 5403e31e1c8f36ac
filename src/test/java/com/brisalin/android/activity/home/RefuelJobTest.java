/*
 * Tests the fuel screen under Robolectric, with the HostPlace shadow supplying the device's place.
 * Each test logs in, sets a place, builds RefuelActivity, then checks what the screen shows
 * through awaitText and which requests it sent through AppSteps.sent. The first test opens the
 * screen from a link and follows a coupon to the station list. The second checks tab switching
 * after the activity is recreated.
 */
package com.brisalin.android.activity.home;

import static com.brisalin.android.AppSteps.awaitText;
import static com.brisalin.android.AppSteps.click;
import static com.brisalin.android.AppSteps.login;
import static com.brisalin.android.AppSteps.sent;
import static com.brisalin.android.AppSteps.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.brisalin.android.AppSteps;
import com.brisalin.android.HostPlace;
import com.brisalin.android.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** The fuel screen a link opens on its orders tab; a tapped oil coupon turns to the stations of its platform near the user, with their prices. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = HostPlace.class)
public class RefuelJobTest {

    @Before
    public void start() {
        // Runs before every test, so each one starts from AppSteps' initial setup.
        AppSteps.start();
    }

    @Test
    public void ordersThenCouponPicksStations() {
        login();
        // Set before the activity is built; the latitude given here, 30.2, is later checked in the
        // station list request.
        HostPlace.at(30.2, 120.21, "杭州市", "江南大道");
        // tabIndex=1 opens the orders tab, where the address line stays hidden until a coupon
        // leads to the stations.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("refuel?tabIndex=1"));
        RefuelActivity refuel = Robolectric.buildActivity(RefuelActivity.class, link).setup().get();
        assertEquals(View.GONE, refuel.findViewById(R.id.tvRefuelAddress).getVisibility());
        assertEquals("24", sent("order/third/orders").param("source", ""));
        awaitText(refuel, "油号：92# （约28.65L）");
        click(awaitText(refuel, "我的优惠券"));
        assertEquals("2", sent("oil/couponList").param("platformType", "")); // the first platform of the config
        click(awaitText(refuel, "滴滴加油满减券"));
        assertEquals(View.VISIBLE, refuel.findViewById(R.id.tvRefuelAddress).getVisibility());
        assertEquals("2", sent("oil/station/list").param("platformType", ""));
        assertEquals("30.2", sent("oil/station/list").param("latitude", ""));
        View station = (View) awaitText(refuel, "滨江能源站").getParent();
        assertEquals("¥6.65", ((TextView) station.findViewById(R.id.tv_price)).getText().toString()); // 665 fen
        awaitText(refuel.findViewById(R.id.tvRefuelAddress), "江南大道");
    }

    @Test
    public void tabsStillTurnAfterTheScreenIsRecreated() {
        login();
        HostPlace.at(30.2, 120.21, "杭州市", "江南大道");
        ActivityController<RefuelActivity> controller = Robolectric.buildActivity(RefuelActivity.class).setup();
        // recreate rebuilds the activity from its saved state, so the tab touched below must work
        // on restored fragments.
        RefuelActivity refuel = controller.recreate().get(); // as after a rotation
        touch(refuel.findViewById(R.id.tv_order));
        // The orders tab's fragment, found by its tag, must be the one left showing.
        assertFalse(refuel.getSupportFragmentManager().findFragmentByTag("Refuel_Fragment2").isHidden());
        assertEquals(View.GONE, refuel.findViewById(R.id.tvRefuelAddress).getVisibility());
        awaitText(refuel, "油号：92# （约28.65L）");
    }
}
