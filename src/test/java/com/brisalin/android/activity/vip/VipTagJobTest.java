package com.brisalin.android.activity.vip;

import static com.brisalin.android.AppSteps.awaitText;
import static com.brisalin.android.AppSteps.click;
import static com.brisalin.android.AppSteps.next;
import static com.brisalin.android.AppSteps.sent;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.brisalin.android.AppSteps;
import com.brisalin.android.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The business school's channel pages: what the route carries reaches the screens (their ARouter injectors). */
@RunWith(RobolectricTestRunner.class)
public class VipTagJobTest {

    @Before
    public void start() {
        AppSteps.start();
    }

    /** A channel picked in the school (as its category row routes) lists the channel's tags; a tag opens its articles under its name. */
    @Test
    public void channelListsItsTagsAndTagOpensItsArticles() {
        ARouter.getInstance().build("/vip/main/vip_tag_activity").withString("channleID", "11").withString("tagTitle", "新手入门").navigation();
        Activity channel = next(VipTagActivity.class);
        assertEquals("新手入门", ((TextView) channel.findViewById(R.id.title_middle_text)).getText().toString());
        assertEquals("11", sent("commercial/tags").param("channelId", ""));
        click(awaitText(channel, "返利规则"));
        Activity tag = next(VipTagAtrContentActivity.class);
        assertEquals("返利规则", ((TextView) tag.findViewById(R.id.title_middle_text)).getText().toString());
        assertEquals("112", sent("commercial/v2/findArticles").param("tagId", ""));
    }
}
