package com.brisalin.android.utils.alibc;

import static com.brisalin.android.AppSteps.await;
import static com.brisalin.android.AppSteps.awaitText;
import static com.brisalin.android.AppSteps.click;
import static com.brisalin.android.AppSteps.detail;
import static com.brisalin.android.AppSteps.dialogView;
import static com.brisalin.android.AppSteps.dialogWith;
import static com.brisalin.android.AppSteps.login;
import static com.brisalin.android.AppSteps.started;
import static com.brisalin.android.AppSteps.toasted;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.brisalin.android.AppSteps;
import com.brisalin.android.R;
import com.brisalin.android.activity.goods.GoodsDetailActivity;
import com.vellevan.base.buy_dialog.BuyConfirmDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

/** A Taobao buy needs the Taobao channel relation, which starts with the Taobao login. */
@RunWith(RobolectricTestRunner.class)
public class TaobaoAuthorJobTest {

    @Before
    public void start() {
        AppSteps.start();
    }

    /** Without the relation, buying asks the Taobao login (not to be had here): the user is told and no link opens. */
    @Test
    public void taobaoBuyWithoutRelationAsksTaobaoLogin() {
        login();
        GoodsDetailActivity detail = detail("6001003", "C");
        awaitText(detail.findViewById(R.id.tvGoodsName), "速联");
        detail.findViewById(R.id.tvBottomBuy).performClick();
        await(() -> toasted("淘宝授权登录失败：-1"));
        assertFalse(TaobaoAuthorUtil.getInstens().isTaoBaoAuthor());
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            assertFalse(i.toUri(0).contains("buy_6001003"));
        }
    }

    /** Sharing without the relation asks in the authorisation dialog; its button goes on to the Taobao login. */
    @Test
    public void shareAsksInAuthorisationDialog() {
        login();
        GoodsDetailActivity detail = detail("6001003", "C");
        awaitText(detail.findViewById(R.id.tvGoodsName), "速联");
        detail.findViewById(R.id.layoutBottomShare).performClick();
        click(awaitText(dialogWith(R.id.confirm_bnt).getWindow().getDecorView(), "前往淘宝授权"));
        await(() -> toasted("淘宝授权登录失败：-1"));
    }

    /** With the buy confirmation turned on, the Taobao buy asks in it; a rotation while it shows brings it back. */
    @Test
    public void buyConfirmationSurvivesRotation() {
        login();
        ReflectionHelpers.setStaticField(BuyConfirmDialog.class, "isShowDialog", true);
        try {
            GoodsDetailActivity.startActivity(Robolectric.buildActivity(android.app.Activity.class).setup().get(), "6001003", "C", 1);
            ActivityController<GoodsDetailActivity> detail = Robolectric.buildActivity(GoodsDetailActivity.class, started(GoodsDetailActivity.class.getName())).setup();
            awaitText(detail.get().findViewById(R.id.tvGoodsName), "速联");
            detail.get().findViewById(R.id.tvBottomBuy).performClick();
            dialogView(detail.get(), R.id.tvConfirmed);
            detail.recreate();
            click(dialogView(detail.get(), R.id.tvCancel));
        } finally {
            ReflectionHelpers.setStaticField(BuyConfirmDialog.class, "isShowDialog", false);
        }
    }
}
