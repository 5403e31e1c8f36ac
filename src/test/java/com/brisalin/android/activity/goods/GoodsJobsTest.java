package com.brisalin.android.activity.goods;

import static com.brisalin.android.AppSteps.dialogWith;
import static com.brisalin.android.AppSteps.await;
import static com.brisalin.android.AppSteps.awaitText;
import static com.brisalin.android.AppSteps.detail;
import static com.brisalin.android.AppSteps.login;
import static com.brisalin.android.AppSteps.mark;
import static com.brisalin.android.AppSteps.next;
import static com.brisalin.android.AppSteps.seen;
import static com.brisalin.android.AppSteps.sent;
import static com.brisalin.android.AppSteps.started;
import static com.brisalin.android.AppSteps.text;
import static com.brisalin.android.AppSteps.toasted;
import static com.brisalin.android.AppSteps.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentValues;
import android.graphics.Rect;
import android.os.Looper;
import android.provider.CalendarContract;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.brisalin.android.AppSteps;
import com.brisalin.android.R;
import com.brisalin.android.activity.account.utils.AccountUtil;
import com.brisalin.android.activity.goods.dialog.HorizontalPriceTrendCurveDialog;
import com.brisalin.android.activity.goods.view.GoodsDetailRevolvingLightView;
import com.brisalin.android.activity.lottery.LotteryBean;
import com.brisalin.android.activity.search.SearchResultActivity;
import com.brisalin.android.utils.CommonUtil;
import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.core.Console;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboCursor;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.time.Duration;
import java.util.List;

/** What the goods detail screen does, and the gate and error envelope it rests on. */
@RunWith(RobolectricTestRunner.class)
public class GoodsJobsTest {

    @Before
    public void start() {
        AppSteps.start();
    }

    private static TextView view(Activity a, int id) {
        return a.findViewById(id);
    }

    /** A search result opens its detail with title, price and the price history. */
    @Test
    public void resultOpensDetailWithPriceAndHistory() {
        ARouter.getInstance().build("/search/main/SearchResultActivity").withString("searchText", "充电器").withInt("shopType", 100).navigation();
        Activity result = next(SearchResultActivity.class);
        AppSteps.click(awaitText(result.findViewById(R.id.recyclerView), "速联 65W"));
        GoodsDetailActivity detail = next(GoodsDetailActivity.class);
        assertEquals("6001003", sent("goods/detail").param("itemId", ""));
        awaitText(view(detail, R.id.tvGoodsName), "速联 65W 氮化镓快充充电器");
        assertTrue(view(detail, R.id.tvItemPrice).getText().toString().contains("89"));
        assertEquals("6001003", sent("item/history/price/curve").param("itemId", ""));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the app drops a tap too soon after the last
        AppSteps.click(awaitText(detail.findViewById(R.id.goodsDetailParityView), "价格走势"));
        awaitText(detail.findViewById(R.id.goodsDetailParityView), "开始收录");
        assertTrue(detail.findViewById(R.id.goodsDetailParityView).findViewById(R.id.priceChartView).getHeight() > 0);
        View analysis = awaitText(detail.findViewById(R.id.goodsDetailParityView), "价格分析");
        analysis.requestRectangleOnScreen(new Rect(0, 0, analysis.getWidth(), analysis.getHeight()), true); // scrolled into sight
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        touch(analysis);
        assertEquals("6001003", sent("item/history/price/analyze").param("itemId", ""));
        awaitText(dialogWith(R.id.tvCollectionTime).getWindow().getDecorView(), "日常售价");
    }

    /** The price analysis showing while the detail screen is recreated (as after a rotation) closes, and the screen shows its goods again. */
    @Test
    public void priceAnalysisClosesWhenScreenIsRecreated() {
        ActivityController<GoodsDetailActivity> screen = open("6001003", "C");
        GoodsDetailActivity detail = screen.get();
        View parity = detail.findViewById(R.id.goodsDetailParityView);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the app drops a tap too soon after the last
        touch(awaitText(parity, "价格走势"));
        View analysis = awaitText(parity, "价格分析");
        analysis.requestRectangleOnScreen(new Rect(0, 0, analysis.getWidth(), analysis.getHeight()), true); // scrolled into sight
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        touch(analysis);
        awaitText(dialogWith(R.id.tvCollectionTime).getWindow().getDecorView(), "日常售价");
        GoodsDetailActivity again = screen.recreate().get();
        awaitText(view(again, R.id.tvGoodsName), "速联 65W");
        assertNull(again.getSupportFragmentManager().findFragmentByTag("PriceAnalysisDialog"));
    }

    /** The lottery guide a buy shows stays whole when the detail screen is recreated: no empty copy with an error shows. */
    @Test
    public void lotteryGuideStaysWholeWhenScreenIsRecreated() {
        login();
        await(() -> AccountUtil.getInstance().getLotteryInf() != null); // the lottery config the login fetched
        AccountUtil.getInstance().saveLotteryInf(new Gson().fromJson("{\"guide\": true, \"userWhite\": true}", LotteryBean.class)); // a user in the lottery
        await(() -> Boolean.TRUE.equals(AccountUtil.getInstance().getLotteryInf().getGuide()));
        ActivityController<GoodsDetailActivity> screen = open("6001009", "V");
        awaitText(view(screen.get(), R.id.tvGoodsName), "厨悦");
        screen.get().findViewById(R.id.tvBottomBuy).performClick();
        String pool = ((TextView) dialogWith(R.id.tvYesterdayMoney).findViewById(R.id.tvYesterdayMoney)).getText().toString();
        screen.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.findViewById(R.id.tvYesterdayMoney) != null) assertEquals(pool, ((TextView) d.findViewById(R.id.tvYesterdayMoney)).getText().toString());
        }
        assertFalse(toasted("服务器繁忙"));
    }

    /** The big price chart, shown and closed, leaves nothing static holding its screen once the screen is gone. */
    @Test
    public void bigChartKeepsNoHoldOnItsScreen() throws IllegalAccessException {
        ActivityController<GoodsDetailActivity> screen = open("6001003", "C");
        GoodsDetailActivity detail = screen.get();
        View parity = detail.findViewById(R.id.goodsDetailParityView);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the app drops a tap too soon after the last
        touch(awaitText(parity, "价格走势"));
        awaitText(parity, "开始收录");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        parity.findViewById(R.id.ivSeeBigChart).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        dialogWith(R.id.priceChartView).findViewById(R.id.ivClose).performClick();
        screen.pause().stop().destroy();
        for (Field f : HorizontalPriceTrendCurveDialog.class.getDeclaredFields()) {
            if (!Modifier.isStatic(f.getModifiers())) continue;
            f.setAccessible(true);
            assertNotSame(f.getName(), detail, f.get(null));
        }
    }

    /** The order-tips view leaves the event bus when its screen closes. */
    @Test
    public void closedScreenLeavesNoTipsObserver() {
        ActivityController<Activity> screen = Robolectric.buildActivity(Activity.class).setup();
        screen.get().setContentView(new GoodsDetailRevolvingLightView(screen.get()));
        shadowOf(Looper.getMainLooper()).idle();
        screen.pause().stop().destroy();
        String info = Console.getInfo();
        String event = info.substring(info.indexOf("Event name: goods_detail_revolving_light_view"));
        assertTrue(event, event.substring(0, event.indexOf("ObserverCount:")).contains("hasObservers: false"));
    }

    /** Opens goods detail from a calling screen through its static start, keeping its controller. */
    private static ActivityController<GoodsDetailActivity> open(String itemId, String shopType) {
        GoodsDetailActivity.startActivity(Robolectric.buildActivity(Activity.class).setup().get(), itemId, shopType, 1);
        return Robolectric.buildActivity(GoodsDetailActivity.class, started(GoodsDetailActivity.class.getName())).setup();
    }

    /** An error envelope shows the server's message on the detail screen in place of the goods. */
    @Test
    public void unknownGoodsShowsServerMessage() {
        GoodsDetailActivity detail = detail("6009999", "B");
        awaitText(detail.findViewById(R.id.emptyView), "商品不存在或已下架");
        assertNull(text(detail, "|404"));
    }

    /** Buying needs login: logged out, the buy button opens the login screen and no link is opened. */
    @Test
    public void buyLoggedOutOpensLogin() {
        CommonUtil.logout(RuntimeEnvironment.getApplication());
        GoodsDetailActivity detail = detail("6001009", "V");
        awaitText(view(detail, R.id.tvGoodsName), "厨悦");
        detail.findViewById(R.id.tvBottomBuy).performClick();
        started("com.brisalin.android.activity.account.LoginActivity");
    }

    /** A signed-in buy opens the goods' rebate link (the shop app is absent, so in the app's web page). */
    @Test
    public void buyOpensRebateLink() {
        login();
        GoodsDetailActivity detail = detail("6001009", "V");
        awaitText(view(detail, R.id.tvGoodsName), "厨悦");
        detail.findViewById(R.id.tvBottomBuy).performClick();
        started(i -> i.toUri(0).contains("buy_6001009"));
    }

    /** Collect adds the goods to my favourites, the server keeps it, a second tap removes it. */
    @Test
    public void collectAndUncollect() {
        login();
        GoodsDetailActivity detail = detail("6001003", "C");
        awaitText(view(detail, R.id.tvGoodsName), "速联");
        detail.findViewById(R.id.tvBottomCollection).performClick();
        assertEquals("6001003", sent("users/favorite/v2/add").param("itemId", ""));
        awaitText(view(detail, R.id.tvBottomCollection), "已收藏");
        GoodsDetailActivity again = detail("6001003", "C");
        awaitText(view(again, R.id.tvBottomCollection), "已收藏");
        again.findViewById(R.id.tvBottomCollection).performClick();
        assertEquals("6001003", sent("users/favorite/v3/delete").param("itemIds", ""));
        await(() -> "收藏".contentEquals(view(again, R.id.tvBottomCollection).getText()));
    }

    /** With calendar access (the device has a calendar), collecting also puts a buy reminder into it. */
    @Test
    public void collectAddsCalendarReminder() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR);
        RoboCursor calendars = new RoboCursor();
        calendars.setColumnNames(List.of(CalendarContract.Calendars._ID));
        calendars.setResults(new Object[][]{{1L}});
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).setCursor(CalendarContract.Calendars.CONTENT_URI, calendars);
        login();
        GoodsDetailActivity detail = detail("6001005", "B");
        awaitText(view(detail, R.id.tvGoodsName), "松果铺子");
        detail.findViewById(R.id.tvBottomCollection).performClick();
        assertEquals("6001005", sent("goods/calendar/remind").param("itemId", ""));
        await(() -> toasted("收藏成功，1小时后提醒您下单"));
        boolean added = false;
        for (ShadowContentResolver.InsertStatement s : shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).getInsertStatements()) {
            ContentValues v = s.getContentValues();
            added |= s.getUri().equals(CalendarContract.Events.CONTENT_URI) && v.getAsString(CalendarContract.Events.TITLE).contains("松果铺子");
        }
        assertTrue(added);
    }

    /** Add the suggested price monitor, then change its target price in the monitor dialog. */
    @Test
    public void priceMonitorAddThenEdit() {
        login();
        GoodsDetailActivity detail = detail("6001009", "V");
        View parity = detail.findViewById(R.id.goodsDetailParityView);
        awaitText(parity, "添加");
        detail.findViewById(R.id.tvMonitorPriceAdd).performClick();
        assertEquals("23310", sent("item/monitor/add").param("price", ""));
        awaitText(parity, "降价监控中");
        mark();
        detail.findViewById(R.id.tvMonitorPriceAdd).performClick();
        View dialog = dialogWith(R.id.edtPrice).getWindow().getDecorView();
        touch(dialog.findViewById(R.id.switchWechat)); // the reminder is on: turning it off asks first
        touch(dialogWith(R.id.tvCancel).findViewById(R.id.tvOk));
        assertEquals("0", sent("item/monitor/notify/switch").param("status", ""));
        await(() -> !((CompoundButton) dialog.findViewById(R.id.switchWechat)).isChecked());
        ((EditText) dialog.findViewById(R.id.edtPrice)).setText("199");
        ((EditText) dialog.findViewById(R.id.edtCount)).setText("1");
        dialog.findViewById(R.id.tvOk).performClick();
        assertEquals("19900", sent("item/monitor/edit").param("price", ""));
        await(() -> toasted("价格监控设置成功"));
        assertNull(seen("item/monitor/add"));
    }
}
