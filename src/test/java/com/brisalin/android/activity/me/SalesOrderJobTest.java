/*
 * Drives the rebate order list under Robolectric from two entry points: a scheme link whose
 * orderSource query picks the platform, and the cashback dialog's 查看订单 button, which opens the
 * list with no platform. Each test checks the order request the list sends and the text it then
 * shows.
 */
package com.brisalin.android.activity.me;

import static com.brisalin.android.AppSteps.awaitText;
import static com.brisalin.android.AppSteps.dialogWith;
import static com.brisalin.android.AppSteps.login;
import static com.brisalin.android.AppSteps.next;
import static com.brisalin.android.AppSteps.sent;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.brisalin.android.AppSteps;
import com.brisalin.android.R;
import com.brisalin.android.activity.home.popup.dialog.CashbackDialog;
import com.brisalin.android.utils.SchemeUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** The rebate orders a link opens, on the platform the link names. */
@RunWith(RobolectricTestRunner.class)
public class SalesOrderJobTest {

    @Before
    public void start() {
        // login() comes after AppSteps.start(), so every test here begins with a logged-in user.
        AppSteps.start();
        login();
    }

    @Test
    public void linkListsThePlatformsOrders() {
        // The link's orderSource=1 reaches the server as the order request's source "1", and the
        // list labels that platform 淘宝.
        SchemeUtil.schemePage(Robolectric.buildActivity(FragmentActivity.class).setup().get(), "nplus://nativePage/order?orderSource=1");
        SalesOrderActivity orders = next(SalesOrderActivity.class);
        assertEquals("1", sent("order/orders").param("source", ""));
        awaitText(orders, "保温杯 500ml 不锈钢");
        awaitText(orders.findViewById(R.id.tv_platform), "淘宝");
    }

    /** Back from buying a goods outside the rebate link, the subsidy dialog shows it; its "查看订单" opens the orders of every platform. */
    @Test
    public void cashbackDialogOpensOrders() {
        FragmentActivity back = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Showing the dialog for item 6001001 first reports that id as itemId to the non-CPS order
        // callback.
        CashbackDialog.Companion.instance(back, "6001001", 0, null);
        assertEquals("6001001", sent("goods/noncps/order/callback").param("itemId", ""));
        Dialog dialog = dialogWith(R.id.tvSeeGoodsDetails);
        awaitText(dialog.getWindow().getDecorView(), "声悦 开放式蓝牙耳机");
        // Idles a second so the button's click is not dropped as too soon after the last tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        dialog.findViewById(R.id.tvSeeGoodsDetails).performClick();
        SalesOrderActivity orders = next(SalesOrderActivity.class);
        // No source parameter means no platform filter, which the list shows as 全部平台.
        assertNull(sent("order/orders").params.get("source"));
        awaitText(orders.findViewById(R.id.tv_platform), "全部平台");
    }
}
