package com.vellevan.life.fragment;

import static com.brisalin.android.AppSteps.awaitText;
import static com.brisalin.android.AppSteps.click;
import static com.brisalin.android.AppSteps.login;
import static com.brisalin.android.AppSteps.next;
import static com.brisalin.android.AppSteps.sent;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.brisalin.android.AppSteps;
import com.brisalin.android.activity.webview.RefuelWebViewActivity;
import com.google.gson.Gson;
import com.vellevan.base.model.LocationInfoModel;
import com.vellevan.life.model.OilCodeResultModel;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** Job 56: the 吃喝玩乐 tab's fuel page lists stations near the user and opens the partner's pay page for the tapped one. */
@RunWith(RobolectricTestRunner.class)
public class OilFragmentTest {

    @Before
    public void start() {
        AppSteps.start();
    }

    @Test
    public void nearestStationsThenPartnerPage() {
        login();
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Fragment oil = (Fragment) ARouter.getInstance().build("/life/main/childOilFragment").withInt("sourcePageType", 2).navigation();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, oil).hide(oil).commitNow();
        LocationInfoModel at = new LocationInfoModel();
        at.setLocationSuccess(true);
        at.setLatitude(30.28);
        at.setLongitude(120.16);
        OilCodeResultModel codes = new Gson().fromJson("{gasolineList:['92#','95#'],dieselOilList:['0#']}", OilCodeResultModel.class);
        EventBus.getDefault().post(new OilEvent(at, codes, "", null));
        host.getSupportFragmentManager().beginTransaction().show(oil).commitNow(); // the user turns to the tab
        assertEquals("92#", sent("oil/station/list").param("oilCode", ""));
        assertEquals("30.28", sent("oil/station/list").param("latitude", ""));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        click(awaitText(oil.requireView(), "城北加油站"));
        assertEquals("st1001", sent("oil/convert/url").param("stationId", ""));
        Activity page = next(RefuelWebViewActivity.class);
        assertTrue(page.getIntent().getStringExtra("url").contains("/h5/oil_st1001"));
        awaitText(page, "城北加油站");
    }
}
