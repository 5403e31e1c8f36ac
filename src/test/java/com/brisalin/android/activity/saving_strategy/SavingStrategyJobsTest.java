package com.brisalin.android.activity.saving_strategy;

import static com.brisalin.android.AppSteps.awaitText;
import static com.brisalin.android.AppSteps.next;
import static com.brisalin.android.AppSteps.sent;
import static com.brisalin.android.AppSteps.started;
import static com.brisalin.android.AppSteps.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.brisalin.android.AppSteps;
import com.brisalin.android.R;
import com.brisalin.android.activity.MainActivity;
import com.brisalin.android.utils.SchemeUtil;
import com.vellevan.base.login_intercept.LoginExcessiveUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** The saving strategies list and its share button, opened by its link (nplus://nativePage/saveMoneyList) from the main window. */
@RunWith(RobolectricTestRunner.class)
public class SavingStrategyJobsTest {

    @Before
    public void start() {
        AppSteps.start();
    }

    private static SavingStrategyActivity open(String id) {
        MainActivity.startActivity(Robolectric.buildActivity(Activity.class).setup().get());
        MainActivity main = next(MainActivity.class);
        SchemeUtil.schemePage(main, "nplus://nativePage/saveMoneyList?id=" + id);
        return next(SavingStrategyActivity.class);
    }

    /** The linked strategy comes first; a keyword search lists only the strategies that hold it. */
    @Test
    public void linkedStrategyFirstThenSearch() {
        SavingStrategyActivity page = open("s3");
        assertEquals("s3", sent("save/money/guide/search").param("topId", ""));
        awaitText(page, "抽纸囤货选自营");
        ((EditText) page.findViewById(R.id.inputSearch)).setText("坚果");
        AppSteps.mark();
        page.findViewById(R.id.tvSearch).performClick();
        assertEquals("坚果", sent("save/money/guide/search").param("keyword", ""));
        awaitText(page, "坚果礼盒拼团价");
        assertNull(text(page, "抽纸囤货选自营"));
    }

    /** Sharing a strategy asks a logged-out user to log in first. */
    @Test
    public void shareNeedsLogin() {
        SavingStrategyActivity page = open("s1");
        View row = awaitText(page, "蓝牙耳机先领券再下单");
        while (row.findViewById(R.id.ivShare) == null) row = (View) row.getParent();
        row.findViewById(R.id.ivShare).performClick();
        started(LoginExcessiveUtil.class.getName());
    }

    /** A logged-in user's share of a strategy opens its share screen, whose WeChat button draws the strategy's poster with its code (WeChat isn't installed here). */
    @Test
    public void shareDrawsPoster() {
        AppSteps.login();
        SavingStrategyActivity page = open("s5");
        View row = awaitText(page, "品牌羽绒服特卖三折起");
        while (row.findViewById(R.id.ivShare) == null) row = (View) row.getParent();
        row.findViewById(R.id.ivShare).performClick();
        assertEquals("s5", sent("save/money/guide/share").param("id", ""));
        Activity share = next(SavingsStrategyShareActivity.class);
        awaitText(share, "品牌羽绒服特卖三折起");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the app drops a tap too soon after the last
        share.findViewById(R.id.tvWX).performClick();
        AppSteps.poster();
    }
}
