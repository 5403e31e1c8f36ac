package com.brisalin.android.activity.goods;

import static com.brisalin.android.AppSteps.awaitText;
import static com.brisalin.android.AppSteps.login;
import static com.brisalin.android.AppSteps.next;
import static com.brisalin.android.AppSteps.sent;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.brisalin.android.AppSteps;
import com.brisalin.android.R;
import com.brisalin.android.activity.search.SearchPublishActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 31: recommend a goods to my showcase from the goods picker (SearchPublishActivity). */
@RunWith(RobolectricTestRunner.class)
public class RecommendPickerJobTest {

    @Before
    public void start() {
        AppSteps.start();
    }

    /** From my recommendations the picker (type 2) adds the picked goods to my personal page. */
    @Test
    public void pickedGoodsJoinsShowcase() {
        login();
        SearchPublishActivity.startSearchPublish(Robolectric.buildActivity(Activity.class).setup().get(), 2);
        Activity picker = next(SearchPublishActivity.class);
        ((EditText) picker.findViewById(R.id.input_search)).setText("抽纸");
        picker.findViewById(R.id.btn_search).performClick();
        View row = awaitText(picker, "柔点 抽纸");
        while (row.findViewById(R.id.ivAdd) == null) row = (View) row.getParent();
        row.findViewById(R.id.ivAdd).performClick();
        assertEquals("6001011", sent("find/goods/add").param("itemId", ""));
        awaitText(picker, "商品已添加到个人主页");
    }
}
