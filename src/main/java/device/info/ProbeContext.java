/*
 * Eagerly created singleton holding the application context of whatever was last set; getContext
 * returns null until setContext receives a non-null context.
 */
package device.info;

import android.content.Context;

/**
 * The application context the probes read from.
 */
final class ProbeContext {

    private static final ProbeContext INSTANCE = new ProbeContext();

    private Context context;

    static ProbeContext getInstance() {
        return INSTANCE;
    }

    Context getContext() {
        return context;
    }

    void setContext(Context context) {
        this.context = context == null ? null : context.getApplicationContext();
    }
}
