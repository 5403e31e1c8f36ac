package com.brisalin.android.activity.search;

import static com.brisalin.android.AppSteps.awaitText;
import static com.brisalin.android.AppSteps.dialogWith;
import static com.brisalin.android.AppSteps.login;
import static com.brisalin.android.AppSteps.next;
import static com.brisalin.android.AppSteps.pick;
import static com.brisalin.android.AppSteps.picture;
import static com.brisalin.android.AppSteps.seen;
import static com.brisalin.android.AppSteps.sent;
import static com.brisalin.android.AppSteps.stored;
import static com.brisalin.android.AppSteps.toasted;
import static com.brisalin.android.AppSteps.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.brisalin.android.AppSteps;
import com.brisalin.android.R;
import com.brisalin.android.activity.account.utils.AccountUtil;
import com.brisalin.android.activity.goods.RecommendGoodsActivity;
import com.brisalin.android.activity.super_in.MyRecommendActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.time.Duration;

import backend.StandInServer.Recorded;

/** The goods picker used when posting, from the recommendation form of my page's post button; the recommendation published. */
@RunWith(RobolectricTestRunner.class)
public class SearchPublishJobTest {

    @Before
    public void start() {
        AppSteps.start();
    }

    /**
     * On my page, the post button's 推荐商品 opens the recommendation form; its 选择商品 opens the post's
     * goods picker, which searches the shop tab for the typed title and hands the picked goods back to the form, under
     * the recommendation text. With a picture added, the form uploads it and publishes the recommendation of the goods,
     * which my page's creations tab then lists under the user's name; its 爆料 tab lists it, not marked 已失效.
     */
    @Test
    public void postPickerSearchesAndPicks() {
        login();
        long me = AccountUtil.getInstance().getUserInfo().getUserInfo().getId();
        MyRecommendActivity.toActivity(Robolectric.buildActivity(Activity.class).setup().get(), me, 1);
        touch(next(MyRecommendActivity.class).findViewById(R.id.ivAddPublish));
        touch(dialogWith(R.id.llOneself).findViewById(R.id.llOneself));
        RecommendGoodsActivity form = next(RecommendGoodsActivity.class);
        form.findViewById(R.id.llSelectGood).performClick();
        Activity picker = next(SearchPublishActivity.class);
        ((EditText) picker.findViewById(R.id.input_search)).setText("坚果");
        picker.findViewById(R.id.btn_search).performClick();
        assertEquals("坚果", sent("search/item/optional").param("keyWords", ""));
        View row = awaitText(picker, "松果铺子 每日坚果");
        while (row.findViewById(R.id.ivAdd) == null) row = (View) row.getParent();
        row.findViewById(R.id.ivAdd).performClick();
        assertTrue(picker.isFinishing());
        assertNull(seen("find/goods/add"));
        awaitText(form.findViewById(R.id.recommendGoodsView), "松果铺子 每日坚果");
        ((EditText) form.findViewById(R.id.etRecommend)).setText("整箱囤货很划算");
        awaitText(form, "7/2000");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        touch(awaitText(form, "只上传图片"));
        File photo = picture("recommend.png");
        pick(form, photo);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        touch(form.findViewById(R.id.tvSubmit));
        Recorded publish = sent("find/article/publish");
        assertEquals("整箱囤货很划算", publish.param("content", ""));
        assertTrue(publish.param("goodsList", ""), publish.param("goodsList", "").contains("\"itemId\":\"6001005\""));
        assertTrue(stored(photo, publish.param("coverImg", "")));
        AppSteps.await(() -> form.isFinishing() && toasted("上传成功"));
        MyRecommendActivity.toActivity(Robolectric.buildActivity(Activity.class).setup().get(), me, 2);
        Activity page = next(MyRecommendActivity.class);
        awaitText(page, "整箱囤货很划算");
        awaitText(page.findViewById(R.id.tvName), "省钱小能手");
    }
}
