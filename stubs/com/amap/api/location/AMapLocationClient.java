// Stand-in for the AMap location SDK's client (com.amap.api:location). The served client (6.5.1) takes a satellite
// fix only from an update that arrives after it starts, else asks AMap's servers from the phone's cells and Wi-Fi, and
// only those servers give the address and place name: here it reached outside hosts and answered error 13 even with
// a position on the host. This client answers from the platform: the newest last known position of the satellite and
// network providers (else the first update within 30 s), the city and place name the platform Geocoder finds for it,
// and AMap's error codes 12 (no location permission) and 13 (no position). Results come on the starting looper.
package com.amap.api.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class AMapLocationClient {
    private static final String[] PROVIDERS = {LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER};
    private static final long FIX_WAIT_MS = 30000;
    private static boolean privacyShown;
    private static boolean privacyAgreed;

    private final Context context;
    private final Handler handler;
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;
    /** The running request: results of a stopped or older one are dropped. */
    private Object request;
    private LocationListener updates;

    /** Whether the privacy policy that names the location service was shown to the user. */
    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
        privacyShown = isContains && isShow;
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
        privacyAgreed = isAgree;
    }

    /** Fails until the user has been shown and agreed to the privacy policy. */
    public AMapLocationClient(Context context) throws Exception {
        if (!privacyShown || !privacyAgreed) throw new Exception("the privacy policy is not agreed");
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        handler = new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper());
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        stopLocation();
        Object token = new Object();
        request = token;
        if (context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            handler.post(() -> deliver(token, new AMapLocation(AMapLocation.ERROR_NO_PERMISSION)));
            return;
        }
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        List<String> enabled = new ArrayList<>();
        Location newest = null;
        for (String provider : PROVIDERS) {
            if (manager == null || !manager.getAllProviders().contains(provider) || !manager.isProviderEnabled(provider)) continue;
            enabled.add(provider);
            Location last = manager.getLastKnownLocation(provider);
            if (last != null && (newest == null || last.getTime() > newest.getTime())) newest = last;
        }
        if (newest != null) {
            locate(token, newest);
        } else if (enabled.isEmpty()) {
            handler.post(() -> deliver(token, new AMapLocation(AMapLocation.ERROR_NO_POSITION)));
        } else {
            updates = fix -> {
                if (request == token) {
                    stopUpdates();
                    locate(token, fix);
                }
            };
            for (String provider : enabled) manager.requestLocationUpdates(provider, 1000, 0, updates, handler.getLooper());
            handler.postDelayed(() -> deliver(token, new AMapLocation(AMapLocation.ERROR_NO_POSITION)), FIX_WAIT_MS);
        }
    }

    public void stopLocation() {
        request = null;
        handler.removeCallbacksAndMessages(null);
        stopUpdates();
    }

    /** Hands the fix on with the city and place name the Geocoder finds (looked up off the looper). */
    private void locate(Object token, Location fix) {
        if (!option.needAddress || !Geocoder.isPresent()) {
            handler.post(() -> deliver(token, new AMapLocation(fix)));
            return;
        }
        new Thread(() -> {
            AMapLocation located = new AMapLocation(fix);
            try {
                List<Address> found = new Geocoder(context).getFromLocation(fix.getLatitude(), fix.getLongitude(), 1);
                if (found != null && !found.isEmpty()) located.setAddress(found.get(0).getLocality(), found.get(0).getFeatureName());
            } catch (Exception e) {
                // no address to be had: the fix goes without it
            }
            handler.post(() -> deliver(token, located));
        }, "AMapLocationClient-geocoder").start();
    }

    private void deliver(Object token, AMapLocation location) {
        if (request != token) return;
        stopLocation();
        if (listener != null) listener.onLocationChanged(location);
    }

    private void stopUpdates() {
        if (updates == null) return;
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager != null) manager.removeUpdates(updates);
        updates = null;
    }
}
