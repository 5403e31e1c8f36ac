/*
 * Checks that a push reaches its target search screen by three paths: a pass-through payload
 * handed to the Getui intent service, a Getui notification click through its relay, and a
 * vendor-channel click whose relay goes through the link screen. Rx computation work is redirected
 * to one TestScheduler per test, so the drop-down countdown runs only when a test advances it.
 * Each path ends in a started SearchResultActivity whose searchText is TARGET's keyword.
 */
package com.brisalin.android.activity.push;

import static com.brisalin.android.AppSteps.await;
import static com.brisalin.android.AppSteps.next;
import static com.brisalin.android.AppSteps.started;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.brisalin.android.AppSteps;
import com.brisalin.android.R;
import com.brisalin.android.activity.MainActivity;
import com.brisalin.android.activity.push.service.FxGeTuiIntentService;
import com.brisalin.android.activity.route.NplusActivity;
import com.brisalin.android.activity.search.SearchResultActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.concurrent.TimeUnit;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

/** A push (Getui pass-through message or notification click) opens its target screen. */
@RunWith(RobolectricTestRunner.class)
public class PushJobsTest {
    /**
     * Every push here routes to this link, and its keyword 充电器 is what the searchText assertions
     * expect.
     */
    private static final String TARGET = "nplus://nativePage/searchResult?keyword=充电器";
    /**
     * Time passes on this clock only through advanceTimeBy, so timers scheduled on the computation
     * scheduler stay pending until a test moves it.
     */
    private final TestScheduler clock = new TestScheduler();

    @Before
    public void start() {
        // Installed before the app starts, so computation-scheduler work created from then on uses
        // the virtual clock.
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        AppSteps.start();
    }

    @After
    public void resetClock() {
        // Removes the handler, so the real schedulers apply again after this test.
        RxJavaPlugins.reset();
    }

    /** A common push handed to the app's Getui service drops down over the home screen after its countdown; a tap opens its route. */
    @Test
    public void passThroughPushDropsDownAndTapOpensTarget() {
        MainActivity.startActivity(Robolectric.buildActivity(Activity.class).setup().get());
        MainActivity main = next(MainActivity.class);
        // The subtitle in this payload is the text that is looked for on screen later.
        String payload = "{\"type\":6,\"content\":{\"title\":\"天天福利\",\"subTitle\":\"充电器限时补贴\",\"routeUrl\":\"" + TARGET + "\"}}";
        // The payload goes to the service as UTF-8 bytes in the payload extra, as one start
        // request with start id 1.
        Robolectric.buildService(FxGeTuiIntentService.class, new Intent().putExtra("payload", payload.getBytes(StandardCharsets.UTF_8)))
                .create().startCommand(0, 1);
        // Ten virtual seconds run out the countdown before the drop-down shows.
        clock.advanceTimeBy(10, TimeUnit.SECONDS);
        // The content view is found from the subtitle's root view, which holds the drop-down, not
        // from main.
        View drop = AppSteps.awaitText(main, "充电器限时补贴").getRootView().findViewById(R.id.ccContent);
        long t = SystemClock.uptimeMillis();
        // A down and then an up 50 ms later at (1,1) make a tap, which the view's own touch
        // handling interprets.
        drop.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
        drop.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 1, 1, 0));
        assertEquals("充电器", started(SearchResultActivity.class.getName()).getStringExtra("searchText"));
    }

    /** Two pushes in a row: the first drops down after its countdown, and the second waits for it and drops down after the first is tapped away. */
    @Test
    public void secondPushWaitsForTheFirst() {
        MainActivity.startActivity(Robolectric.buildActivity(Activity.class).setup().get());
        MainActivity main = next(MainActivity.class);
        push("充电器限时补贴");
        // Both pushes arrive before any time passes, so the second one has to wait behind the
        // first.
        push("耳机限时补贴");
        clock.advanceTimeBy(10, TimeUnit.SECONDS);
        tapDrop(AppSteps.awaitText(main, "充电器限时补贴"));
        // Lets the first drop-down's dismissal finish on the main looper before the second
        // countdown runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        clock.advanceTimeBy(10, TimeUnit.SECONDS);
        tapDrop(AppSteps.awaitText(main, "耳机限时补贴"));
        // Passes once no view shows the second subtitle, that is, once its drop-down has left.
        await(() -> AppSteps.text(main, "耳机限时补贴") == null);
    }

    /**
     * Sends the same type-6 payload as the first test with its own subtitle, so that queued pushes
     * can be told apart on screen.
     */
    private static void push(String subTitle) {
        String payload = "{\"type\":6,\"content\":{\"title\":\"天天福利\",\"subTitle\":\"" + subTitle + "\",\"routeUrl\":\"" + TARGET + "\"}}";
        Robolectric.buildService(FxGeTuiIntentService.class, new Intent().putExtra("payload", payload.getBytes(StandardCharsets.UTF_8)))
                .create().startCommand(0, 1);
    }

    private static void tapDrop(View text) {
        View drop = text.getRootView().findViewById(R.id.ccContent);
        long t = SystemClock.uptimeMillis();
        drop.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
        drop.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 1, 1, 0));
    }

    /** A notification click opens the push relay screen with the target url, which opens the target and closes. */
    @Test
    public void notificationClickOpensTarget() {
        // The relay gets only directUrl, and setup runs its lifecycle, which starts the target.
        GeTuiReceivePushActivity relay = Robolectric.buildActivity(GeTuiReceivePushActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), GeTuiReceivePushActivity.class).putExtra("directUrl", TARGET)).setup().get();
        assertEquals("充电器", started(SearchResultActivity.class.getName()).getStringExtra("searchText"));
        await(relay::isFinishing);
    }

    /** A vendor-channel notification click hands the push body to its relay, which opens the link screen; that opens the target. */
    @Test
    public void vendorNotificationClickOpensTarget() {
        // The body extra is JSON whose extra.directUrl holds the route.
        CustomPushActivity relay = Robolectric.buildActivity(CustomPushActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                CustomPushActivity.class).putExtra("body", "{\"extra\":{\"directUrl\":\"" + TARGET + "\"}}")).setup().get();
        // The relay hands off to NplusActivity, which then starts the search screen.
        next(NplusActivity.class);
        assertEquals("充电器", started(SearchResultActivity.class.getName()).getStringExtra("searchText"));
        await(relay::isFinishing);
    }
}
