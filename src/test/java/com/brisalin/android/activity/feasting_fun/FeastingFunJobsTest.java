package com.brisalin.android.activity.feasting_fun;

import static com.brisalin.android.AppSteps.await;
import static com.brisalin.android.AppSteps.awaitText;
import static com.brisalin.android.AppSteps.click;
import static com.brisalin.android.AppSteps.mark;
import static com.brisalin.android.AppSteps.next;
import static com.brisalin.android.AppSteps.sent;
import static com.brisalin.android.AppSteps.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.brisalin.android.AppSteps;
import com.brisalin.android.HostPlace;
import com.brisalin.android.R;
import com.brisalin.android.activity.MainActivity;
import com.brisalin.android.activity.feasting_fun.fragment_elm.ELMFragment;
import com.brisalin.android.activity.home.RefuelSearchActivity;
import com.google.android.material.tabs.TabLayout;
import com.vellevan.base.login_intercept.LoginExcessiveUtil;
import com.vellevan.base.model.LocationInfoModel;
import com.vellevan.life.fragment.ELMEvent;
import com.vellevan.life.fragment.LifeChildEvent;
import com.vellevan.life.model.DYCategoryData;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.Collections;

/** The 吃喝玩乐 tab and its Meituan deals page. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = HostPlace.class)
public class FeastingFunJobsTest {

    @Before
    public void start() {
        AppSteps.start();
    }

    /** The tab loads its banner and partner tabs, then asks for the location; without the permission it says so and offers settings. */
    @Test
    public void tabLoadsPageThenAsksForLocation() {
        MainActivity.startActivity(Robolectric.buildActivity(Activity.class).setup().get());
        MainActivity main = next(MainActivity.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        main.findViewById(R.id.layoutBesidePreferential).performClick();
        sent("localDiscount/v2/index");
        sent("localDiscount/config");
        awaitText(main.findViewById(R.id.iconView), "吃喝");
        awaitText(main, "定位失败，请检查是否打开定位权限");
        assertEquals("手动设置定位", ((android.widget.TextView) main.findViewById(R.id.tvLocation)).getText().toString());
    }

    /** Located (the permission and a position on the device), the tab names the place and shows the partner tabs, each asking for the deals near the user. */
    @Test
    public void locatedTabShowsPlaceAndEachPartnersDeals() {
        HostPlace.at(30.2755, 120.157, "杭州市", "湖滨银泰");
        MainActivity.startActivity(Robolectric.buildActivity(Activity.class).setup().get());
        MainActivity main = next(MainActivity.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        main.findViewById(R.id.layoutBesidePreferential).performClick();
        assertEquals(R.id.tvLocation, awaitText(main, "湖滨银泰").getId());
        TabLayout tabs = main.findViewById(R.id.layoutTab);
        String[] names = {"美团卡券", "加油优惠", "饿了么外卖", "抖音团购", "霸王餐"};
        String[] lists = {"localDiscount/mtz/item/list", "oil/station/list", "eleme/shop/list", "douyin/csjLife/list", "overlord/meal/list"};
        String[] nearest = {"川味老灶火锅 双人套餐", null, "湘味小炒 快餐", null, null};
        for (int i = 0; i < names.length; i++) {
            assertEquals(names[i], String.valueOf(tabs.getTabAt(i).getText()));
            if (i == 1) continue; // the fuel tab: OilFragmentTest
            click(tabs.getTabAt(i).view);
            assertEquals(names[i], "30.2755", sent(lists[i]).param("latitude", ""));
            if (nearest[i] == null) continue;
            // its list shows the nearest deal within the window's height, under the category row
            TextView deal = awaitText(main, nearest[i]);
            int[] at = new int[2];
            deal.getLocationInWindow(at);
            assertTrue(names[i], at[1] + deal.getHeight() < main.getWindow().getDecorView().getHeight());
        }
    }

    /** With the permission but no position on the device, the tab tells the location failed and offers a retry. */
    @Test
    public void noPositionShowsLocationFailed() {
        HostPlace.grantLocation();
        MainActivity.startActivity(Robolectric.buildActivity(Activity.class).setup().get());
        MainActivity main = next(MainActivity.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        main.findViewById(R.id.layoutBesidePreferential).performClick();
        awaitText(main, "定位失败，请重试");
        assertEquals("定位失败", ((TextView) main.findViewById(R.id.tvLocation)).getText().toString());
        assertEquals("刷新", ((TextView) main.findViewById(R.id.tvSet)).getText().toString());
    }

    /** Without a position the user picks a place in the location picker (found by name in the city); the tab takes it and reloads. */
    @Test
    public void pickedPlaceBecomesTheTabsLocation() {
        MainActivity.startActivity(Robolectric.buildActivity(Activity.class).setup().get());
        MainActivity main = next(MainActivity.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        main.findViewById(R.id.layoutBesidePreferential).performClick();
        TextView location = awaitText(main, "手动设置定位");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the app drops a tap too soon after the last
        click(location);
        Activity picker = next(RefuelSearchActivity.class);
        assertEquals("杭州市", ((TextView) picker.findViewById(R.id.tvCity)).getText().toString());
        picker.findViewById(R.id.llInput).performClick();
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((EditText) popup.findViewById(R.id.etSearch)).setText("湖滨");
        assertEquals("杭州市", sent("oil/place/search").param("city", ""));
        mark();
        click(awaitText(popup, "湖滨银泰"));
        assertTrue(picker.isFinishing());
        await(() -> "湖滨银泰".equals(location.getText().toString()));
        sent("localDiscount/v2/index");
    }

    /** The Meituan page, fed as the tab feeds it once located, lists the deals near the user; buying asks a logged-out user to log in. */
    @Test
    public void mtDealsNearUserAndBuyNeedsLogin() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Fragment mt = (Fragment) ARouter.getInstance().build("/feasting_fun/mt").navigation();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, mt).commitNow();
        LocationInfoModel at = new LocationInfoModel();
        at.setLocationSuccess(true);
        at.setLatitude(30.2755);
        at.setLongitude(120.157);
        EventBus.getDefault().post(new LifeChildEvent(Collections.singletonList(new DYCategoryData("1", "美食", null)), at, null, null, -1, false, null, null, null));
        assertEquals("30.2755", sent("localDiscount/mtz/item/list").param("latitude", ""));
        awaitText(mt.requireView(), "川味老灶火锅 双人套餐");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        click(mt.requireView().findViewById(R.id.tvBuy));
        started(LoginExcessiveUtil.class.getName());
    }

    /** The Eleme page, fed with an empty category list, lists the shops near the user and a refresh asks for them again. */
    @Test
    public void elmWithNoCategoriesRefreshes() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ELMFragment elm = new ELMFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, elm).commitNow();
        LocationInfoModel at = new LocationInfoModel();
        at.setLocationSuccess(true);
        at.setLatitude(30.2755);
        at.setLongitude(120.157);
        EventBus.getDefault().post(new ELMEvent(Collections.emptyList(), at, null, null));
        awaitText(elm.requireView(), "湘味小炒 快餐");
        mark();
        elm.refreshRequest(at);
        assertEquals("30.2755", sent("eleme/shop/list").param("latitude", ""));
    }
}
