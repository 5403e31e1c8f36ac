package com.brisalin.android;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * The device's place as the host gives it: the position Robolectric's location shadow reports, and (as the shadow of
 * the platform Geocoder, for tests that name it in their Config) the place found there. Robolectric's own Geocoder
 * shadow holds its answer per instance, out of a test's reach.
 */
@Implements(Geocoder.class)
public class HostPlace {
    private static Address place;

    /** The user allows location. */
    public static void grantLocation() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    /** The user allows location and stands at the named place in the city: a satellite fix there. */
    public static void at(double latitude, double longitude, String city, String name) {
        grantLocation();
        place = new Address(Locale.CHINA);
        place.setLatitude(latitude);
        place.setLongitude(longitude);
        place.setLocality(city);
        place.setFeatureName(name);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        fix.setAccuracy(10);
        fix.setTime(System.currentTimeMillis());
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).simulateLocation(fix);
    }

    @Implementation
    protected static boolean isPresent() {
        return true;
    }

    @Implementation
    protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
        return place == null ? Collections.emptyList() : Collections.singletonList(place);
    }

    @Resetter
    public static void reset() {
        place = null;
    }
}
