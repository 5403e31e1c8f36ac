// Stand-in for the Kuaishou ad SDK's service provider: caught exceptions go to the Android log.
package com.kwad.sdk.service;

import android.util.Log;

public class ServiceProvider {
    public static void reportSdkCaughtException(Throwable t) { Log.w("KsAdSDK", t); }
}
