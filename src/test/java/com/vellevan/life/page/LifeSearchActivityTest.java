/*
 * Opens LifeSearchActivity through the ARouter path "/life/main/search", passing category, city
 * and coordinates as extras, then drives its search box. The tests check the keyWords suggestion
 * request and its rendered rows, and the shop page a suggestion opens. They also check the results
 * activity and its categoryCityRegion request after an IME search, that a box cleared before its
 * suggestions return shows no list, and that a missing city is sent as an empty value. Each test
 * signs in first.
 */
package com.vellevan.life.page;

import static com.brisalin.android.AppSteps.await;
import static com.brisalin.android.AppSteps.awaitText;
import static com.brisalin.android.AppSteps.click;
import static com.brisalin.android.AppSteps.login;
import static com.brisalin.android.AppSteps.next;
import static com.brisalin.android.AppSteps.sent;
import static com.brisalin.android.AppSteps.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.brisalin.android.AppSteps;
import com.brisalin.android.R;
import com.lzy.okgo.OkGo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import okhttp3.Dispatcher;

/** Searching local shops near the user's location. */
@RunWith(RobolectricTestRunner.class)
public class LifeSearchActivityTest {

    @Before
    public void start() {
        AppSteps.start();
    }

    /** Typing suggests nearby shops, a suggestion opens the shop's page; submitting opens the results for the word in the user's city. */
    @Test
    public void typedWordSuggestsNearbyShopsAndSubmitOpensResults() {
        login();
        // cat0Name comes back in the shop url checked below, and cityName in the
        // categoryCityRegion request.
        ARouter.getInstance().build("/life/main/search").withInt("cat0Id", 1).withString("cat0Name", "美食").withString("cityName", "杭州市")
                .withDouble("lng", 120.157).withDouble("lat", 30.2755).navigation();
        Activity search = next(LifeSearchActivity.class);
        EditText box = search.findViewById(R.id.cetSearchFrame);
        // Setting the text alone triggers the suggestion request; no editor action is needed for
        // it.
        box.setText("火锅");
        assertEquals("火锅", sent("localDiscount/mt/shop/keyWords").param("keyWords", ""));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The text is searched inside the RecyclerView only, so the match is a suggestion row and
        // not the typed box.
        click(awaitText(search.findViewById(R.id.rvRecyclerView), "川味老灶火锅(湖滨店)"));
        // String.valueOf turns a missing BUNDLE_URL extra into "null", so the predicate is false
        // for other intents instead of throwing.
        started(i -> String.valueOf(i.getStringExtra("BUNDLE_URL")).contains("/h5/mt_shop_mts1?from=search&cat0Name=美食"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The search action submits whatever word is still in the box.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Activity result = next(LifeSearchResultActivity.class);
        assertEquals("火锅", ((android.widget.TextView) result.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals("杭州市", sent("localDiscount/mt/categoryCityRegion").param("cityName", ""));
    }

    /** A word typed and cleared before its suggestions arrive leaves the empty box without a suggestion list. */
    @Test
    public void clearedWordShowsNoLateSuggestions() {
        login();
        ARouter.getInstance().build("/life/main/search").withInt("cat0Id", 1).withString("cat0Name", "美食").withString("cityName", "杭州市")
                .withDouble("lng", 120.157).withDouble("lat", 30.2755).navigation();
        Activity search = next(LifeSearchActivity.class);
        EditText box = search.findViewById(R.id.cetSearchFrame);
        box.setText("火锅");
        // The box is cleared before the reply for "火锅" arrives, so that reply comes back late.
        box.setText("");
        // Waits until the suggestion request has gone out, so the late reply really exists.
        sent("localDiscount/mt/shop/keyWords");
        Dispatcher calls = OkGo.getInstance().getOkHttpClient().dispatcher();
        // No running calls on OkGo's OkHttp dispatcher means the late reply has been handled; the
        // looper idle that follows runs whatever it posted to the main thread.
        await(() -> calls.runningCallsCount() == 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // isShown is false if the list or any of its ancestors is not visible.
        assertFalse(search.findViewById(R.id.rvRecyclerView).isShown());
    }

    /** A search opened without a city asks the results' categories for no city, not for the city "null". */
    @Test
    public void searchWithoutCitySendsNoNullCity() {
        login();
        // No cityName extra is passed here, so the activity gets no city at all.
        ARouter.getInstance().build("/life/main/search").withInt("cat0Id", 1).withString("cat0Name", "美食")
                .withDouble("lng", 120.157).withDouble("lat", 30.2755).navigation();
        Activity search = next(LifeSearchActivity.class);
        EditText box = search.findViewById(R.id.cetSearchFrame);
        box.setText("火锅");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        next(LifeSearchResultActivity.class);
        // With "?" as the fallback, the check passes only if cityName is present and empty; an
        // absent parameter would give "?".
        assertEquals("", sent("localDiscount/mt/categoryCityRegion").param("cityName", "?"));
    }
}
