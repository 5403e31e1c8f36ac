package com.brisalin.android.common.http;

import static com.brisalin.android.AppSteps.await;
import static com.brisalin.android.AppSteps.login;
import static com.brisalin.android.AppSteps.sent;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import com.brisalin.android.AppSteps;
import com.brisalin.android.callback.JsonCallback;
import com.brisalin.android.model.OrderListMobel;
import com.brisalin.android.model.result.ListData;
import com.brisalin.android.model.result.ResponseData;
import com.brisalin.android.utils.CommonUtil;
import com.lzy.okgo.model.Response;
import com.vellevan.base.mmkv.MMKVUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

import backend.StandInServer.Recorded;

/** The app's HTTP helper over the OkGo stand-in, as the order list calls it. */
@RunWith(RobolectricTestRunner.class)
public class HttpHelpTest {

    /** What the app's callback got, and whether on the main thread. */
    static class Orders extends JsonCallback<ResponseData<ListData<OrderListMobel>>> {
        Response<ResponseData<ListData<OrderListMobel>>> ok, error;
        boolean onMain = true;

        @Override
        public void onSuccess(Response<ResponseData<ListData<OrderListMobel>>> response) {
            ok = response;
            onMain &= Looper.myLooper() == Looper.getMainLooper();
        }

        @Override
        public void onError(Response<ResponseData<ListData<OrderListMobel>>> response) {
            error = response;
            onMain &= Looper.myLooper() == Looper.getMainLooper();
        }
    }

    @Before
    public void start() {
        AppSteps.start();
    }

    private static Orders settled() {
        Map<String, String> params = new HashMap<>();
        params.put("settleStatus", "1");
        params.put("size", "5");
        Orders orders = new Orders();
        HttpHelp.getInstance().requestGet(null, Urls.Url_ORDER_LIST, params, orders);
        await(() -> orders.ok != null || orders.error != null);
        return orders;
    }

    /** Signed in, a GET carries its params and the user's token, and the callback gets the parsed page on the main thread. */
    @Test
    public void getSendsParamsAndTokenAndParsesOnMain() {
        login();
        Orders orders = settled();
        Recorded r = sent("order/orders");
        assertEquals("1", r.param("settleStatus", ""));
        assertEquals("5", r.param("size", ""));
        assertEquals(MMKVUtil.INSTANCE.getUserToken(), r.header("token"));
        assertTrue(orders.onMain);
        assertEquals("蓝牙耳机 降噪版", orders.ok.body().getData().getList().get(0).getGoodsTitle());
        assertEquals(1, orders.ok.body().getData().getList().size());
    }

    /** An error envelope (40003, signed out) reaches the app's error path with the server's message. */
    @Test
    public void errorEnvelopeReachesOnError() {
        Orders orders = settled();
        assertNull(orders.ok);
        assertTrue(orders.onMain);
        assertEquals("登录已失效，请重新登录", CommonUtil.getErrorText(orders.error));
    }
}
