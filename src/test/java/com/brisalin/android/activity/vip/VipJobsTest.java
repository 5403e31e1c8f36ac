package com.brisalin.android.activity.vip;

import static com.brisalin.android.AppSteps.await;
import static com.brisalin.android.AppSteps.awaitText;
import static com.brisalin.android.AppSteps.click;
import static com.brisalin.android.AppSteps.login;
import static com.brisalin.android.AppSteps.next;
import static com.brisalin.android.AppSteps.route;
import static com.brisalin.android.AppSteps.sent;
import static com.brisalin.android.AppSteps.started;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DialogFragment;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.brisalin.android.AppSteps;
import com.brisalin.android.R;
import com.brisalin.android.activity.saving_strategy.SavingStrategyActivity;
import com.brisalin.android.activity.webview.inter.AndroidInterface;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The VIP centre's rights page, and its rights and member coupons opened by the VIP centre page's script through the JS bridge. */
@RunWith(RobolectricTestRunner.class)
public class VipJobsTest {

    @Before
    public void start() {
        AppSteps.start();
    }

    private static AndroidInterface bridge() {
        return new AndroidInterface(Robolectric.buildActivity(FragmentActivity.class).setup().get());
    }

    /** The rights list shows each right; a user below VIP level gets the upgrade dialog, which leads to the hot goods. */
    @Test
    public void rightsAskNonVipToUpgrade() {
        login();
        bridge().goMoreVIPRights();
        VipRightsActivity rights = next(VipRightsActivity.class);
        awaitText(rights, "专属券包");
        click(rights, "生日礼包");
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment dialog = (DialogFragment) rights.getFragmentManager().findFragmentByTag("LevelNotDialog");
        dialog.getDialog().findViewById(R.id.now_upgrade_bnt).performClick();
        started(ZYHotGoodsAcivity.class.getName());
    }

    /** The VIP centre's rights page shows each level's card with its rebate on my orders, and the rights by level; a right opens its page. */
    @Test
    public void rightsPageByLevel() {
        login();
        Activity vip = route("/vip/main/vip_activity");
        sent("vipCenter/rightInfo");
        awaitText(vip, "6.28元"); // my level's 40% of my 15.70 yuan of commissions
        awaitText(vip, "会员专享");
        click(vip, "省钱攻略");
        started(SavingStrategyActivity.class.getName());
    }

    /** The VIP centre recreated (as after a rotation) shows its page once, not a second copy over the restored one. */
    @Test
    public void vipCentreRecreatedShowsOnePage() {
        login();
        ARouter.getInstance().build("/vip/main/vip_activity").navigation();
        ActivityController<VipActivity> vip = Robolectric.buildActivity(VipActivity.class, started(VipActivity.class.getName())).setup();
        awaitText(vip.get(), "会员专享");
        VipActivity again = vip.recreate().get();
        awaitText(again, "会员专享");
        assertEquals(1, ((ViewGroup) again.findViewById(R.id.viewContent)).getChildCount());
    }

    /** The coupon home opens on the category the page asks for and lists its member coupons. */
    @Test
    public void memberCouponsOfCategory() {
        login();
        bridge().goMoreCouponHome(1);
        LeftCouponActivity coupons = next(LeftCouponActivity.class);
        await(() -> ((ViewPager) coupons.findViewById(R.id.view_pager)).getCurrentItem() == 1);
        awaitText(coupons, "打车立减5元");
    }

    /** A category index past the server's categories opens the coupon home on its first category. */
    @Test
    public void couponHomeOfMissingCategoryOpensFirst() {
        login();
        bridge().goMoreCouponHome(2);
        LeftCouponActivity coupons = next(LeftCouponActivity.class);
        awaitText(coupons, "美团外卖满30减8");
        await(() -> ((ViewPager) coupons.findViewById(R.id.view_pager)).getCurrentItem() == 0);
    }
}
