package com.brisalin.android.activity.goods;

import static com.brisalin.android.AppSteps.awaitText;
import static com.brisalin.android.AppSteps.login;
import static com.brisalin.android.AppSteps.next;
import static com.brisalin.android.AppSteps.sent;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.brisalin.android.AppSteps;
import com.brisalin.android.R;
import com.brisalin.android.activity.account.utils.AccountUtil;
import com.brisalin.android.activity.super_in.MyRecommendActivity;
import com.brisalin.android.activity.search.SearchPublishActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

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

    /** Job 69: the recommendation form from my page's +: its 话题 offers the topics; its picker's 微店 tab finds a goods by item id and refuses an unknown id. */
    @Test
    public void recommendFormTopicAndWeidianGoods() {
        login();
        MyRecommendActivity.toActivity(Robolectric.buildActivity(Activity.class).setup().get(), AccountUtil.getInstance().getUserInfo().getUserInfo().getId(), 1);
        Activity mine = next(MyRecommendActivity.class);
        AppSteps.await(() -> mine.findViewById(R.id.ivAddPublish).isShown());
        AppSteps.touch(mine.findViewById(R.id.ivAddPublish));
        AppSteps.touch(AppSteps.dialogWith(R.id.llOneself).findViewById(R.id.llOneself));
        Activity form = next(RecommendGoodsActivity.class);
        later();
        AppSteps.touch(form.findViewById(R.id.llTopic));
        later();
        AppSteps.touch(awaitText(form, "数码测评"));
        awaitText(form.findViewById(R.id.tvTopic), "#数码测评");
        later();
        AppSteps.touch(form.findViewById(R.id.llSelectGood));
        Activity picker = next(SearchPublishActivity.class);
        AppSteps.touch(awaitText(picker, "微店"));
        ((EditText) picker.findViewById(R.id.input_search)).setText("6001011");
        later();
        AppSteps.touch(picker.findViewById(R.id.btn_search));
        assertEquals("6001011", sent("like/goods/search").param("itemId", ""));
        awaitText(picker, "柔点 抽纸");
        ((EditText) picker.findViewById(R.id.input_search)).setText("6009999");
        later();
        AppSteps.touch(picker.findViewById(R.id.btn_search));
        AppSteps.await(() -> AppSteps.toasted("未查询到商品"));
    }

    private static void later() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }
}
