/*
 * Checks the buy button for a Taobao goods (shop type C) on a device with no Taobao app. Each test
 * first stores a Taobao relation marked as built, so the buy skips authorisation. The first test
 * expects the buy link to open as an activity. The second test leaves the detail screen while its
 * waiting dialog shows. It then checks that no buy link is started afterwards.
 */
package com.brisalin.android.activity.goods;

import static com.brisalin.android.AppSteps.awaitText;
import static com.brisalin.android.AppSteps.detail;
import static com.brisalin.android.AppSteps.login;
import static com.brisalin.android.AppSteps.started;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.brisalin.android.AppSteps;
import com.brisalin.android.R;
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
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/** Buying a Taobao/Tmall item (shop type C) with no Taobao app on the device (the unauthorised case: utils/alibc/TaobaoAuthorJobTest). */
@RunWith(RobolectricTestRunner.class)
public class TaobaoBuyTest {

    @Before
    public void start() {
        // JUnit runs this setup and the login before each test.
        AppSteps.start();
        login();
    }

    /** Buying Taobao goods: with the Taobao relation built, the buy link opens in the app's own web page as Taobao is absent. */
    @Test
    public void authorisedBuyFallsBackToWebPage() {
        // Stores a Taobao relation marked as built on the saved user, so the buy goes straight to
        // its link.
        UserInfoModel user = MMKVUtil.INSTANCE.getUserInfo();
        user.setUserRelationResult(new Gson().fromJson("{\"fxRelationResult\":{\"buildRelation\":true}}", UserRelationModel.class));
        MMKVUtil.INSTANCE.saveUserInfo(user);
        GoodsDetailActivity detail = detail("6001003", "C");
        awaitText(detail.findViewById(R.id.tvGoodsName), "速联");
        detail.findViewById(R.id.tvBottomBuy).performClick();
        // With no Taobao app present, the buy link for item 6001003 is expected among the started
        // activities.
        started(i -> i.toUri(0).contains("buy_6001003"));
    }

    /** Leaving the detail within the second the waiting dialog shows (the user goes back) opens no buy link. */
    @Test
    public void leavingRightAfterBuyOpensNoLink() {
        UserInfoModel user = MMKVUtil.INSTANCE.getUserInfo();
        user.setUserRelationResult(new Gson().fromJson("{\"fxRelationResult\":{\"buildRelation\":true}}", UserRelationModel.class));
        MMKVUtil.INSTANCE.saveUserInfo(user);
        // The detail is started through its own entry point, and that intent is used to build the
        // screen, so the screen gets the real extras. The controller is kept to drive the
        // lifecycle.
        GoodsDetailActivity.startActivity(Robolectric.buildActivity(Activity.class).setup().get(), "6001003", "C", 1);
        ActivityController<GoodsDetailActivity> screen = Robolectric.buildActivity(GoodsDetailActivity.class, started(GoodsDetailActivity.class.getName())).setup();
        GoodsDetailActivity detail = screen.get();
        awaitText(detail.findViewById(R.id.tvGoodsName), "速联");
        detail.findViewById(R.id.tvBottomBuy).performClick();
        // Waits until the waiting dialog is shown, so the buy is in progress when the screen is
        // left.
        AppSteps.await(() -> detail.getFragmentManager().findFragmentByTag("GoodsDetailWaittingDialog") != null);
        detail.finish();
        // Finishing and destroying the screen is the same lifecycle a back press produces.
        screen.pause().stop().destroy();
        // Two seconds outlast the one-second wait, so any delayed link opening would have fired by
        // now.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Drains every started intent, including the detail's own launch, and none may carry the
        // buy link.
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            assertFalse(i.toUri(0), i.toUri(0).contains("buy_6001003"));
        }
    }
}
