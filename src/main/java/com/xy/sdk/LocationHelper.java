/*
 * Supplies a cached device location, only when enabled and a location permission is granted.
 * requestLocation takes the last known fix from the chosen provider. If there is none, it
 * registers a listener on the main thread that keeps the first fix and then unregisters. The
 * getters return the cached values, or 0 while nothing is known, and start a request if no
 * listener has been registered yet.
 */
package com.xy.sdk;

import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;

import java.util.List;

abstract class LocationHelper {
    private static volatile boolean enabled = false;
    private static volatile Location lastLocation;
    private static volatile LocationListener locationListener;

    static synchronized void requestLocation() {
        // While disabled nothing is requested, so the getters keep returning 0.
        if (enabled == false) return;

        final Context context = SDK.getContext();
        boolean hasCoarse = context.checkPermission(
                "android.permission.ACCESS_COARSE_LOCATION",
                Process.myPid(), Process.myUid())
                == PackageManager.PERMISSION_GRANTED;
        boolean hasFine = context.checkPermission(
                "android.permission.ACCESS_FINE_LOCATION",
                Process.myPid(), Process.myUid())
                == PackageManager.PERMISSION_GRANTED;
        // Either permission is enough; which ones are granted decides the provider in
        // chooseProvider.
        if (!hasCoarse && !hasFine) return;

        final LocationManager locationManager =
                (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        final String provider = chooseProvider(locationManager, hasCoarse, hasFine);
        if (provider == null) return;

        // May store null when the provider has no last fix, which falls through to registering a
        // listener.
        lastLocation = locationManager.getLastKnownLocation(provider);
        if (lastLocation != null) return;

        // Wait for a single fix, then stop listening
        final LocationListener listener = new LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                lastLocation = location;
                if (locationListener != null) {
                    locationManager.removeUpdates(this);
                }
            }

            @Override
            public void onStatusChanged(String s, int i, Bundle bundle) {
            }

            @Override
            public void onProviderEnabled(String s) {
            }

            @Override
            public void onProviderDisabled(String s) {
            }
        };
        locationListener = listener;
        // This requestLocationUpdates overload delivers on the calling thread's looper, so the
        // call is posted to the main thread, which always has one.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                try {
                    locationManager.requestLocationUpdates(provider, 0, 0, listener);
                } catch (Exception ex) {
                    Logger2.error("GeoInfo", "init error", ex);
                }
            }
        });
    }

    static float getAccuracy() {
        if (lastLocation == null) {
            // A request starts only while no listener has been registered, so repeated calls do
            // not stack listeners. After that the getters return 0 until the first fix arrives.
            if (locationListener == null) requestLocation();
            return 0;
        }
        return lastLocation.getAccuracy();
    }

    static double getLatitude() {
        if (lastLocation == null) {
            if (locationListener == null) requestLocation();
            return 0;
        }
        return lastLocation.getLatitude();
    }

    static double getLongitude() {
        if (lastLocation == null) {
            if (locationListener == null) requestLocation();
            return 0;
        }
        return lastLocation.getLongitude();
    }

    /**
     * With the coarse permission the network provider is preferred. With the fine permission the
     * GPS provider is next, then the passive one, and null if none of these is enabled. Example:
     * coarse only with the network provider off gives null and no request.
     */
    private static String chooseProvider(
            LocationManager locationManager,
            boolean hasCoarse,
            boolean hasFine) {
        String result = null;
        final List<String> providers = locationManager.getProviders(true);
        if (hasCoarse && providers.contains(LocationManager.NETWORK_PROVIDER)) {
            result = LocationManager.NETWORK_PROVIDER;
        }
        if (result == null && hasFine) {
            if (providers.contains(LocationManager.GPS_PROVIDER)) {
                result = LocationManager.GPS_PROVIDER;
            } else if (providers.contains(LocationManager.PASSIVE_PROVIDER)) {
                result = LocationManager.PASSIVE_PROVIDER;
            }
        }
        return result;
    }

    static void setEnabled(boolean enabled) {
        LocationHelper.enabled = enabled;
    }
}
