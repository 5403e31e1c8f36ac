package com.brisalin.android.activity.message;

import static com.brisalin.android.AppSteps.await;
import static com.brisalin.android.AppSteps.awaitText;
import static com.brisalin.android.AppSteps.click;
import static com.brisalin.android.AppSteps.login;
import static com.brisalin.android.AppSteps.next;
import static com.brisalin.android.AppSteps.sent;
import static com.brisalin.android.AppSteps.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import com.brisalin.android.AppSteps;
import com.brisalin.android.R;
import com.brisalin.android.activity.MainActivity;
import com.brisalin.android.activity.goods.GoodsDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** The daily hot goods, from the message home's "每日好货" row (Me tab, message button). */
@RunWith(RobolectricTestRunner.class)
public class EverydayHotJobTest {

    @Before
    public void start() {
        AppSteps.start();
    }

    /** The day's best sellers show first, the activity news below them on screen once the pictures are in; a tap opens that goods' detail; the title bar goes back. */
    @Test
    public void dailyHotGoodsOpenDetail() {
        login();
        MainActivity.startActivity(Robolectric.buildActivity(Activity.class).setup().get());
        MainActivity main = next(MainActivity.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        main.findViewById(R.id.layoutMe).performClick();
        sent("users/myPageInfo");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the app drops a tap too soon after the last
        main.findViewById(R.id.tvMineMsg).performClick();
        Activity news = next(NewsActivity.class);
        click(news, "每日好货");
        Activity hot = next(EverydayHotActivity.class);
        sent("recommend/dailyGoods");
        sent("messages/activity/list");
        TextView item = awaitText(hot, "今晚8点 爆款直降");
        await(() -> ((ImageView) hot.findViewById(R.id.img_iv)).getDrawable() != null);
        int[] at = new int[2];
        item.getLocationInWindow(at);
        assertTrue(at[1] + item.getHeight() <= hot.getWindow().getDecorView().getHeight());
        click(hot, "柔点 抽纸");
        Intent detail = started(GoodsDetailActivity.class.getName());
        assertEquals("6001011", detail.getStringExtra("BUNDLE_ITEM_ID"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        AppSteps.touch(hot.findViewById(R.id.title_left_image_iv));
        assertTrue(hot.isFinishing());
    }
}
