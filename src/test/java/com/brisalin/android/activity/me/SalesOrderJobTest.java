package com.brisalin.android.activity.me;

import static com.brisalin.android.AppSteps.awaitText;
import static com.brisalin.android.AppSteps.login;
import static com.brisalin.android.AppSteps.sent;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.net.Uri;

import com.brisalin.android.AppSteps;
import com.brisalin.android.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 32: the rebate orders a link opens, on the platform the link names. */
@RunWith(RobolectricTestRunner.class)
public class SalesOrderJobTest {

    @Before
    public void start() {
        AppSteps.start();
    }

    @Test
    public void linkListsThePlatformsOrders() {
        login();
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("orders?orderSource=1"));
        SalesOrderActivity orders = Robolectric.buildActivity(SalesOrderActivity.class, link).setup().get();
        assertEquals("1", sent("order/orders").param("source", ""));
        awaitText(orders, "保温杯 500ml 不锈钢");
        awaitText(orders.findViewById(R.id.tv_platform), "淘宝");
    }
}
