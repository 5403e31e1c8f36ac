package com.brisalin.android.activity.goods;

import static com.brisalin.android.AppSteps.await;
import static com.brisalin.android.AppSteps.awaitText;
import static com.brisalin.android.AppSteps.detail;
import static com.brisalin.android.AppSteps.dialogView;
import static com.brisalin.android.AppSteps.login;
import static com.brisalin.android.AppSteps.next;
import static com.brisalin.android.AppSteps.sent;
import static com.brisalin.android.AppSteps.started;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.TextView;

import com.brisalin.android.AppSteps;
import com.brisalin.android.R;
import com.brisalin.android.activity.MainActivity;
import com.google.gson.Gson;
import com.vellevan.base.model.UserInfoModel;
import com.vellevan.base.model.UserRelationModel;
import com.vellevan.base.mmkv.MMKVUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The gift-money red packet a Taobao goods carries is shown before its buy (login gate: GoodsJobsTest.buyLoggedOutOpensLogin), the super-rebate one at start. */
@RunWith(RobolectricTestRunner.class)
public class RedPacketJobTest {

    @Before
    public void start() {
        AppSteps.start();
        login();
        // The app saves the server's relation (none built) shortly after login: the Taobao relation is set after that.
        await(() -> MMKVUtil.INSTANCE.getUserInfo().getUserRelationResult() != null);
        UserInfoModel user = MMKVUtil.INSTANCE.getUserInfo();
        user.setUserRelationResult(new Gson().fromJson("{\"fxRelationResult\":{\"buildRelation\":true}}", UserRelationModel.class));
        MMKVUtil.INSTANCE.saveUserInfo(user);
    }

    /** The buy shows the packet's title and text; "got it" takes it and goes on to the goods' rebate link. */
    @Test
    public void packetShownThenTaken() {
        GoodsDetailActivity detail = detail("6001011", "C");
        awaitText(detail.findViewById(R.id.tvGoodsName), "柔点");
        detail.findViewById(R.id.tvBottomBuy).performClick();
        assertEquals("淘礼金红包待领取", ((TextView) dialogView(detail, R.id.dialog_title)).getText().toString());
        assertEquals("本商品可领2元淘礼金红包，在淘宝下单时自动抵扣", ((TextView) dialogView(detail, R.id.dialog_content)).getText().toString());
        dialogView(detail, R.id.btn_known).performClick();
        started(i -> i.toUri(0).contains("buy_6001011"));
    }

    /** With nothing copied, the main window at start puts the super-rebate red packet's password on the clipboard. */
    @Test
    public void superRedPacketPasswordCopiedAtStart() {
        MainActivity.startActivity(Robolectric.buildActivity(Activity.class).setup().get());
        next(MainActivity.class);
        sent("activity/clip/red/tpwd");
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        await(() -> clipboard.hasPrimaryClip() && clipboard.getPrimaryClip().getItemAt(0).getText().toString().startsWith("￥Hb7Q2xK9mP￥"));
    }

    /** "Don't remind me" also goes on to the link, and a later buy of the goods with the same packet skips the hint. */
    @Test
    public void noDisturbSkipsSamePacket() {
        GoodsDetailActivity detail = detail("6001011", "C");
        awaitText(detail.findViewById(R.id.tvGoodsName), "柔点");
        detail.findViewById(R.id.tvBottomBuy).performClick();
        dialogView(detail, R.id.btn_no_disturb).performClick();
        started(i -> i.toUri(0).contains("buy_6001011"));
        GoodsDetailActivity again = detail("6001011", "C");
        awaitText(again.findViewById(R.id.tvGoodsName), "柔点");
        again.findViewById(R.id.tvBottomBuy).performClick();
        started(i -> i.toUri(0).contains("buy_6001011"));
    }
}
