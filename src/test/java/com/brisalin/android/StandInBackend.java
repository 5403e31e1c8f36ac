package com.brisalin.android;

import android.app.Application;
import android.app.Instrumentation;

import com.alibaba.android.arouter.launcher.ARouter;

import net.grandcentrix.tray.AppPreferences;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowInstrumentation;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Map;

import backend.StandInServer;

/**
 * Points the app at the backend stand-in before its Application's onCreate, the way the hidden environment switch
 * does: the server index outside 1..16 and the custom server address, in the store ConfigUtil reads. Registered in
 * robolectric.properties, so the start command and every test run against the same server.
 */
@Implements(Instrumentation.class)
public class StandInBackend extends ShadowInstrumentation {
    public static StandInServer server;

    @Implementation
    protected void callApplicationOnCreate(Application app) {
        if (server == null) server = StandInServer.start();
        AppPreferences preferences = new AppPreferences(app);
        preferences.put("SERVER_INDEX", 99);
        preferences.put("CUSTOM_SERVER", server.baseUrl());
        // ARouter keeps its Application, tables and services in statics and inits once per JVM: each test's app inits it afresh.
        ReflectionHelpers.setStaticField(ARouter.class, "hasInit", false);
        ReflectionHelpers.callStaticMethod(app.getClassLoader(), "com.alibaba.android.arouter.core.Warehouse", "clear");
        // A new process has none of the singletons that keep the Application they were made with.
        ReflectionHelpers.setStaticField(com.vellevan.base.BaseNjiaApplication.class, "applicationContext", null);
        ReflectionHelpers.setStaticField(com.vellevan.base.utils.ConfigUtil.class, "configUtil", null);
        ReflectionHelpers.setStaticField(com.brisalin.android.utils.ConfigUtil.class, "configUtil", null);
        ReflectionHelpers.setStaticField(com.vellevan.base.utils.AccountUtil.class, "mAccountUtil", null);
        ReflectionHelpers.setStaticField(com.brisalin.android.activity.account.utils.AccountUtil.class, "mAccountUtil", null);
        ReflectionHelpers.setStaticField(com.vellevan.base.utils.LocationUtil.class, "instance", null);
        // ... nor the mark that the AI tab's new-user guide has had its draw in this process.
        ReflectionHelpers.setStaticField(com.brisalin.android.activity.ai_chat_2.presentation.guide.NewUserGuideController.class, "hasShownThisLaunch", false);
        // ... nor the clipboard text the app read last (it keeps it in a static for 3 s of a clock that restarts each test).
        ReflectionHelpers.setStaticField(com.vellevan.base.utils.CommonUtil.class, "clipboardContentModel", null);
        // ... nor the screens an earlier test's app subscribed to its event bus, nor its sticky events.
        EventBus bus = EventBus.getDefault();
        for (Object subscriber : new ArrayList<>(ReflectionHelpers.<Map<Object, ?>>getField(bus, "typesBySubscriber").keySet())) {
            bus.unregister(subscriber);
        }
        bus.removeAllStickyEvents();
        // ... nor the calls it still had in flight.
        com.lzy.okgo.OkGo.getInstance().cancelAll();
        // As in a fresh process on a device long up, no tap came just before: the app's tap guards keep the last
        // tap's time in statics, and Robolectric's clock starts near zero in each test.
        ReflectionHelpers.setStaticField(com.brisalin.android.utils.DoubleClickUtils.class, "lastClickTime", -3_600_000L);
        ReflectionHelpers.setStaticField(com.vellevan.base.utils.DoubleClickUtils.class, "lastClickTime", -3_600_000L);
        app.onCreate();
    }
}
