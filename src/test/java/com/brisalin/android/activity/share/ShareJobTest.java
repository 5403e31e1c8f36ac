package com.brisalin.android.activity.share;

import static com.brisalin.android.AppSteps.await;
import static com.brisalin.android.AppSteps.awaitText;
import static com.brisalin.android.AppSteps.detail;
import static com.brisalin.android.AppSteps.login;
import static com.brisalin.android.AppSteps.next;
import static com.brisalin.android.AppSteps.sent;
import static com.brisalin.android.AppSteps.toasted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;

import com.brisalin.android.R;
import com.brisalin.android.AppSteps;
import com.brisalin.android.activity.goods.GoodsDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Share a goods from its detail: the share screen shows the share text and link, copies the link, and draws the goods poster for WeChat. */
@RunWith(RobolectricTestRunner.class)
public class ShareJobTest {

    @Before
    public void start() {
        AppSteps.start();
    }

    @Test
    public void shareShowsAndCopiesLink() {
        login();
        GoodsDetailActivity detail = detail("6001009", "V");
        awaitText(detail.findViewById(R.id.tvGoodsName), "厨悦");
        detail.findViewById(R.id.layoutBottomShare).performClick();
        assertEquals("6001009", sent("goods/tpwd/share").param("itemId", ""));
        Activity share = next(ShareActivity.class);
        awaitText(share.findViewById(R.id.tvTkl), "/h5/share_6001009");
        awaitText(share.findViewById(R.id.share_comment_text), "厨悦 电饭煲");
        share.findViewById(R.id.copy_share_comment_text).performClick();
        ClipboardManager clipboard = (ClipboardManager) share.getSystemService(Context.CLIPBOARD_SERVICE);
        assertTrue(clipboard.getPrimaryClip().getItemAt(0).getText().toString().contains("/h5/share_6001009"));
        // WeChat: the poster of the picked picture is drawn with the goods and its code, then handed on (WeChat isn't installed here).
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        share.findViewById(R.id.share_wx_tv).performClick();
        AppSteps.poster();
        await(() -> toasted("您还没有安装微信"));
    }
}
