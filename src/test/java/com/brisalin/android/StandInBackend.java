package com.brisalin.android;

import android.app.Application;
import android.app.Instrumentation;

import net.grandcentrix.tray.AppPreferences;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowInstrumentation;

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
        app.onCreate();
    }
}
