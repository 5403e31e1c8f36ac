/*
 * Lazily created singleton holding the application context; readState queries TelephonyManager on
 * every call, so it reports the current SIM state and caches nothing.
 */
package device.info;

import android.content.Context;
import android.telephony.TelephonyManager;

/**
 * Reads the SIM card state (TelephonyManager.SIM_STATE_*).
 */
final class StateReader {

    private static StateReader instance;

    private final Context context;

    private StateReader(Context context) {
        this.context = context.getApplicationContext();
    }

    static synchronized StateReader getInstance(Context context) {
        if (instance == null) {
            instance = new StateReader(context);
        }
        return instance;
    }

    int readState() {
        return ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getSimState();
    }
}
