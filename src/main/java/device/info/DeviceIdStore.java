/*
 * Lazily created singleton caching one id in memory and in private preferences. getId triggers
 * load on first use; load reads the stored value or, if there is none, builds one from DeviceUuid
 * and saves it with apply, so later loads find it. Its methods are synchronized, so concurrent
 * first calls yield one id.
 */
package device.info;

import android.content.Context;
import android.content.SharedPreferences;

import device.DeviceUuid;

/**
 * The device id, made once from the package name and ANDROID_ID and kept in SharedPreferences.
 */
final class DeviceIdStore {

    private static DeviceIdStore instance;

    private final SharedPreferences preferences;
    private final Context context;
    private String id;

    private DeviceIdStore(Context context) {
        // Keeping the application context stops the static instance from holding an activity.
        this.context = context.getApplicationContext();
        preferences = this.context.getSharedPreferences("device_id_store", Context.MODE_PRIVATE);
    }

    static synchronized DeviceIdStore getInstance(Context context) {
        if (instance == null) {
            instance = new DeviceIdStore(context);
        }
        return instance;
    }

    synchronized void load() {
        id = preferences.getString("id", null);
        if (id == null) {
            id = DeviceUuid.getDeviceUuid(context).toString();
            preferences.edit().putString("id", id).apply();
        }
    }

    synchronized String getId() {
        if (id == null) {
            load();
        }
        return id;
    }
}
