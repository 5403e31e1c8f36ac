/*
 * Drives the JD channel page under Robolectric: the main window starts first, then the channel
 * screen is built from a view intent carrying type=2. The test checks the requests that screen
 * makes and the goods that two of its category tabs show.
 */
package com.brisalin.android.activity.other_platform;

import static com.brisalin.android.AppSteps.awaitText;
import static com.brisalin.android.AppSteps.click;
import static com.brisalin.android.AppSteps.next;
import static com.brisalin.android.AppSteps.sent;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.brisalin.android.AppSteps;
import com.brisalin.android.activity.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The JD channel page a link opens over the main window: a goods tab per category of the platform. */
@RunWith(RobolectricTestRunner.class)
public class JdAndPddJobTest {

    @Before
    public void start() {
        AppSteps.start();
    }

    @Test
    public void jdPageListsGoodsPerCategory() {
        MainActivity.startActivity(Robolectric.buildActivity(Activity.class).setup().get());
        next(MainActivity.class);
        // The type value 2 is what the category and channel requests below must carry.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("channel?type=2"));
        JdAndPddActivity jd = Robolectric.buildActivity(JdAndPddActivity.class, link).setup().get();
        assertEquals("2", sent("index/category").param("type", ""));
        assertEquals("2", sent("channel/index").param("moduleType", ""));
        awaitText(jd, "轻米 主动降噪真无线蓝牙耳机 半入耳"); // the first tab, 数码
        // The 母婴 tab loads its goods through a separate search request whose cid is 6.
        click(awaitText(jd, "母婴"));
        assertEquals("6", sent("goods/search/extra").param("cid", ""));
        awaitText(jd, "棉之初 纯棉柔巾 100抽*6包 婴儿洗脸巾");
    }
}
