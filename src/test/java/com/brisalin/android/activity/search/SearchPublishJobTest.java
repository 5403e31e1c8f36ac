package com.brisalin.android.activity.search;

import static com.brisalin.android.AppSteps.awaitText;
import static com.brisalin.android.AppSteps.next;
import static com.brisalin.android.AppSteps.seen;
import static com.brisalin.android.AppSteps.sent;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.brisalin.android.AppSteps;
import com.brisalin.android.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 24: the goods picker used when posting (SearchPublishActivity waits in parked/ with MyRecommendActivity and live/). */
@RunWith(RobolectricTestRunner.class)
public class SearchPublishJobTest {

    @Before
    public void start() {
        AppSteps.start();
    }

    /** Job 24: the post's goods picker searches the shop tab for the typed title and hands back the picked goods. */
    @Test
    public void postPickerSearchesAndPicks() {
        SearchPublishActivity.startSearchPublish(Robolectric.buildActivity(Activity.class).setup().get(), 1);
        Activity picker = next(SearchPublishActivity.class);
        ((EditText) picker.findViewById(R.id.input_search)).setText("坚果");
        picker.findViewById(R.id.btn_search).performClick();
        assertEquals("坚果", sent("search/item/optional").param("keyWords", ""));
        View row = awaitText(picker, "松果铺子 每日坚果");
        while (row.findViewById(R.id.ivAdd) == null) row = (View) row.getParent();
        row.findViewById(R.id.ivAdd).performClick();
        assertTrue(picker.isFinishing());
        assertNull(seen("find/goods/add"));
    }
}
