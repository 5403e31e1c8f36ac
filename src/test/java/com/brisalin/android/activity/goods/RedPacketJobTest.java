package com.brisalin.android.activity.goods;

import static com.brisalin.android.AppSteps.await;
import static com.brisalin.android.AppSteps.awaitText;
import static com.brisalin.android.AppSteps.detail;
import static com.brisalin.android.AppSteps.dialogView;
import static com.brisalin.android.AppSteps.login;
import static com.brisalin.android.AppSteps.started;
import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.brisalin.android.AppSteps;
import com.brisalin.android.R;
import com.google.gson.Gson;
import com.vellevan.base.model.UserInfoModel;
import com.vellevan.base.model.UserRelationModel;
import com.vellevan.base.mmkv.MMKVUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 51: the gift-money red packet a Taobao goods carries is shown before its buy (login gate: GoodsJobsTest.buyLoggedOutOpensLogin). */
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
