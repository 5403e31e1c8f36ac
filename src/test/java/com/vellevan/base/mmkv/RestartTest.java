package com.vellevan.base.mmkv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.brisalin.android.AppSteps;
import com.vellevan.base.BaseNjiaApplication;
import com.vellevan.base.utils.ConfigUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.Map;

/** What the app stores (its settings, the logged-in user) is still there when the app starts again. */
@RunWith(RobolectricTestRunner.class)
public class RestartTest {

    /**
     * A new process has none of the app's singletons and reads the stores back from their files; its Application
     * gives the base module its context anew (tests share one JVM, which keeps an earlier test's one).
     */
    private static void restart() {
        ReflectionHelpers.setStaticField(BaseNjiaApplication.class, "applicationContext", null);
        BaseNjiaApplication.init(RuntimeEnvironment.getApplication());
        ReflectionHelpers.setStaticField(ConfigUtil.class, "configUtil", null);
        ReflectionHelpers.setStaticField(MMKVUtil.class, "mmkv", null);
        ((Map<?, ?>) ReflectionHelpers.getStaticField(ReflectionHelpers.loadClass(RestartTest.class.getClassLoader(), "android.app.ContextImpl"), "sSharedPrefsCache")).clear();
    }

    @Test
    public void settingsAndUserSurviveRestart() {
        restart();
        AppSteps.start();
        AppSteps.login();
        String token = MMKVUtil.INSTANCE.getUserToken();
        ConfigUtil.getInstance().saveCustomServer("http://local.example:8080");
        restart();
        assertFalse(ConfigUtil.getInstance().getShowPermissionsTip());
        assertEquals("http://local.example:8080", ConfigUtil.getInstance().getCustomServer());
        assertEquals(token, MMKVUtil.INSTANCE.getUserToken());
        assertEquals(AppSteps.PHONE, MMKVUtil.INSTANCE.getUserInfo().getUserInfo().getMobile());
        ConfigUtil.getInstance().saveCustomServer(AppSteps.server().baseUrl());
    }
}
