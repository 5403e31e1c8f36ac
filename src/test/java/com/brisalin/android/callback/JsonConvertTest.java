package com.brisalin.android.callback;

import static com.brisalin.android.AppSteps.await;
import static com.brisalin.android.AppSteps.login;
import static com.brisalin.android.AppSteps.server;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.brisalin.android.AppSteps;
import com.brisalin.android.activity.account.LoginActivity;
import com.brisalin.android.activity.account.utils.AccountUtil;
import com.brisalin.android.common.http.HttpHelp;
import com.brisalin.android.common.http.Urls;
import com.brisalin.android.model.result.ResponseData;
import com.brisalin.android.utils.CommonUtil;
import com.lzy.okgo.model.Response;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;

/** The envelope rules of JsonConvert that HttpHelpTest, LoginJobsTest (40025) and MainActivityTest (40030) leave out. */
@RunWith(RobolectricTestRunner.class)
public class JsonConvertTest {

    static class Call extends JsonCallback<ResponseData<Object>> {
        Response<ResponseData<Object>> ok, error;

        @Override
        public void onSuccess(Response<ResponseData<Object>> response) {
            ok = response;
        }

        @Override
        public void onError(Response<ResponseData<Object>> response) {
            error = response;
        }

        Call get(String url) {
            HttpHelp.getInstance().requestGet(url, new HashMap<>(), this);
            return this;
        }

        /** The failure's text once the call settles; it must not have succeeded. */
        String failed() {
            await(() -> ok != null || error != null);
            assertNull(ok);
            return error.getException().getMessage();
        }
    }

    @Before
    public void start() {
        AppSteps.start();
    }

    /** A 200 without data and any other code fail as "message|code", which callers split with CommonUtil. */
    @Test
    public void failuresCarryMessageAndCode() {
        assertEquals("success|200", new Call().get(Urls.URL_INDEX_REPURCHASE_POPUP).failed());
        String missing = new Call().get(Urls.URL_GOODS_DETAIL + "?itemId=none&shopType=1").failed();
        assertEquals("商品不存在或已下架", CommonUtil.getErrorText(missing));
        assertEquals(404, CommonUtil.getErrorCode(missing));
    }

    /** 40003 for a session the server ended: the user is logged out and a burst of calls opens the login screen once. */
    @Test
    public void endedSessionLogsOutAndOpensLoginOnce() {
        login();
        HttpHelp.getInstance().requestPost(null, Urls.URL_OUT_LOGIN, new HashMap<>(), new Call());
        AppSteps.sent("logout");
        Call first = new Call().get(Urls.Url_ORDER_LIST), second = new Call().get(Urls.Url_ORDER_LIST);
        first.failed();
        second.failed();
        assertFalse(AccountUtil.getInstance().isLogin());
        int logins = 0;
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            if (i.getComponent() != null && i.getComponent().getClassName().equals(LoginActivity.class.getName())) logins++;
        }
        assertEquals(1, logins);
    }

    /** A body that is not JSON fails the call, shown as the generic server error. */
    @Test
    public void malformedBodyIsServerError() {
        Call call = new Call().get(server().baseUrl() + "/h5/page");
        call.failed();
        assertEquals("服务器开小差了，请稍后重试", CommonUtil.getErrorText(call.error));
    }
}
