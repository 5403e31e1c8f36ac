/*
 * Hosts the fragment built by PlatfromShopFragment.Companion.getInstance for a
 * PromotionPlatfromShopModel in a bare AppCompatActivity, then checks its goods grid. The first
 * goods/list request asks for page 0. A tapped row starts a screen carrying that row's item id.
 * Scrolling to the last item asks for page 1, and once at least 12 items are listed, a further
 * scroll to the end sends no request within a second.
 */
package com.vellevan.promotion.home.fragment;

import static com.brisalin.android.AppSteps.await;
import static com.brisalin.android.AppSteps.awaitText;
import static com.brisalin.android.AppSteps.click;
import static com.brisalin.android.AppSteps.mark;
import static com.brisalin.android.AppSteps.seen;
import static com.brisalin.android.AppSteps.sent;
import static com.brisalin.android.AppSteps.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.brisalin.android.AppSteps;
import com.brisalin.android.R;
import com.vellevan.promotion.model.PromotionPlatfromShopModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** The BRVAH stand-in as the promotion tab's shop grid (a BaseQuickAdapter list) joins it. */
@RunWith(RobolectricTestRunner.class)
public class PlatfromShopFragmentTest {

    @Before
    public void start() {
        AppSteps.start();
    }

    /** Rows show their goods, a tap opens the tapped row's goods, load-more asks for the next page and stops at the end. */
    @Test
    public void gridBindsClicksAndPagesUntilEnd() {
        PromotionPlatfromShopModel shop = new PromotionPlatfromShopModel();
        shop.version = "1";
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, PlatfromShopFragment.Companion.getInstance(shop)).commitNow();
        RecyclerView list = host.findViewById(R.id.recyclerView);
        // Pages are counted from 0, so page "1" below is the second page.
        assertEquals("0", sent("promotion/goods/list").param("page", ""));
        View row = awaitText(list, "轻米");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // past the app's repeated-tap guard
        click(row);
        // The started intent is matched by its BUNDLE_ITEM_ID extra; 6001002 is the id the tapped
        // "轻米" row must carry.
        assertEquals("6001002", started(i -> i.hasExtra("BUNDLE_ITEM_ID")).getStringExtra("BUNDLE_ITEM_ID"));

        // Marked before the scroll, so the page check that follows concerns the request this
        // scroll triggers.
        mark();
        // Scrolling to the last position is what triggers the adapter's load-more.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        assertEquals("1", sent("promotion/goods/list").param("page", ""));
        // The second page has to be appended before the last-item scroll can test the end of the
        // list.
        await(() -> list.getAdapter().getItemCount() >= 12);
        mark();
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        // A full second passes by the clock, and then seen must find no goods/list request after
        // the last mark, meaning load-more has stopped.
        long end = System.currentTimeMillis() + 1000;
        await(() -> System.currentTimeMillis() > end);
        assertNull(seen("promotion/goods/list"));
    }
}
