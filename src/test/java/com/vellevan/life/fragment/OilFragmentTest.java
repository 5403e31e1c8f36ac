/*
 * Drives the fuel flow from a signed-in main screen. HostPlace, a Robolectric shadow set by
 * @Config, places the user, then the test opens the 吃喝玩乐 entry and its 加油优惠 partner tab. It checks
 * the fuel grade and latitude of the station-list request, the prices bound into the tapped
 * station's row, and the convert-url request and web page that the tap opens. A second test hosts
 * FeastingFunFragment alone in a bare AppCompatActivity and destroys it, to check that the
 * TabLayoutHelp singleton drops its pager and adapter.
 */
package com.vellevan.life.fragment;

import static com.brisalin.android.AppSteps.awaitText;
import static com.brisalin.android.AppSteps.click;
import static com.brisalin.android.AppSteps.login;
import static com.brisalin.android.AppSteps.next;
import static com.brisalin.android.AppSteps.sent;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.brisalin.android.AppSteps;
import com.brisalin.android.HostPlace;
import com.brisalin.android.R;
import com.brisalin.android.activity.MainActivity;
import com.brisalin.android.activity.feasting_fun.FeastingFunFragment;
import com.brisalin.android.activity.webview.RefuelWebViewActivity;
import com.vellevan.life.adapter.TabLayoutHelp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.time.Duration;

/** The 吃喝玩乐 tab's fuel page lists stations near the user with their prices and opens the partner's pay page for the tapped one. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = HostPlace.class)
public class OilFragmentTest {

    @Before
    public void start() {
        // Runs before each test; both tests depend on it.
        AppSteps.start();
    }

    @Test
    public void nearestStationsThenPartnerPage() {
        login();
        // The latitude given here, 30.28, is the value the station-list request must carry in the
        // check below.
        HostPlace.at(30.28, 120.16, "杭州市", "城北商贸园");
        // A throwaway, already set-up Activity serves as the context; next(MainActivity.class)
        // then picks up the screen that this call starts.
        MainActivity.startActivity(Robolectric.buildActivity(Activity.class).setup().get());
        MainActivity main = next(MainActivity.class);
        // Idling the main looper for a second lets delayed main-thread work finish before the
        // entry is clicked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        main.findViewById(R.id.layoutBesidePreferential).performClick();
        click(awaitText(main, "加油优惠")); // the partner tabs show once the user is located
        // The second argument of param is the fallback when the parameter is absent, so a missing
        // oilCode fails the equality instead of throwing.
        assertEquals("92#", sent("oil/station/list").param("oilCode", ""));
        assertEquals("30.28", sent("oil/station/list").param("latitude", ""));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        TextView station = awaitText(main, "城北加油站");
        // The price views are looked up under the station label's parent, so they belong to that
        // one row and not to some other row in the list.
        View row = (View) station.getParent();
        assertEquals("¥6.98", ((TextView) row.findViewById(R.id.tvPrice)).getText().toString()); // 698 fen
        assertEquals("国标价¥7.35", ((TextView) row.findViewById(R.id.tvInternationPrice)).getText().toString());
        click(station);
        assertEquals("st1001", sent("oil/convert/url").param("stationId", ""));
        Activity page = next(RefuelWebViewActivity.class);
        // The page's url extra must name the tapped station's id, so it comes from the conversion
        // for st1001.
        assertTrue(page.getIntent().getStringExtra("url").contains("/h5/oil_st1001"));
        awaitText(page, "城北加油站");
    }

    /** Once the 吃喝玩乐 page's screen is closed, the tab helper no longer holds that page's pager or adapter. */
    @Test
    public void closedPageLetsGoOfItsTabs() {
        // No login here, but the location is still set, because the 加油优惠 tab only appears once the
        // user is located.
        HostPlace.at(30.28, 120.16, "杭州市", "城北商贸园");
        ActivityController<AppCompatActivity> host = Robolectric.buildActivity(AppCompatActivity.class).setup();
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, new FeastingFunFragment()).commitNow();
        awaitText(host.get(), "加油优惠");
        // The lifecycle is run to destroy in order; TabLayoutHelp.INSTANCE outlives the activity,
        // so the nulls checked next show that the fragment cleared its fields.
        host.pause().stop().destroy();
        assertNull(TabLayoutHelp.INSTANCE.getViewPager());
        assertNull(TabLayoutHelp.INSTANCE.getPageAdapter());
    }
}
