package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.core.LogisticsCenter;

import java.lang.reflect.Method;

/**
 * What arouter's register plugin does at build time: it writes register("...ARouter$$Root$$x") calls into
 * LogisticsCenter.loadRouterMap so no dex scan is needed. The served jar has no such calls, so the start-up
 * task makes them through the same hook before ARouter.init (whose own scan finds nothing without dex files).
 */
public class PluginRegister {
    private static final String[] TABLES = {"ARouter$$Root$$arouterapi", "ARouter$$Providers$$arouterapi",
            "ARouter$$Root$$app", "ARouter$$Providers$$app"};

    public static void registerAll() {
        try {
            Method register = LogisticsCenter.class.getDeclaredMethod("register", String.class);
            register.setAccessible(true);
            for (String table : TABLES) register.invoke(null, "com.alibaba.android.arouter.routes." + table);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("ARouter route tables not registered", e);
        }
    }
}
