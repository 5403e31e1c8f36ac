/*
 * Chooses how to obtain an identifier string from the device manufacturer and delivers it to a
 * ResultListener. dispatch compares the upper-cased Build.MANUFACTURER with a series of constants:
 * some matches call a reader directly and report its value at the end, one hands the listener to
 * ContextTaskRunner, and others go to routeInBackground. routeInBackground repeats the
 * manufacturer test inside a Runnable and passes the listener to the matching handler. Two
 * system-property checks, read by reflection, widen the match for some branches. The listener is
 * the only shared state, and it may be null.
 */
package device.info;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

public final class ManufacturerRouter {

    /**
     * Set once in the constructor and passed to every handler; dispatch skips its own final
     * notification when it is null.
     */
    private final ResultListener callback;

    /**
     * The getClass call only makes a null argument throw; the result is MANUFACTURER in upper
     * case.
     */
    static String upperManufacturer(ManufacturerRouter manufacturerRouter) {
        manufacturerRouter.getClass();
        return Build.MANUFACTURER.toUpperCase();
    }

    /**
     * Receives the identifier from whichever reader or handler served the device; the synchronous
     * path can deliver null.
     */
    public interface ResultListener {
        void onResult(String oaid);
    }

    // Picks a reader by device manufacturer; some are read right away, the rest on a background thread
    // that reports to the listener itself.
    public final void dispatch(Context context) {
        // Stays null when no branch matches, so an unmatched manufacturer still gets
        // onResult(null).
        String oaid = null;
        // Each test calls equals on the constant with the upper-cased name as argument; branches
        // that return early leave notifying the listener to the code they handed off to.
        if (((String) com.volcengine.mobsecBiz.matrix.pgla.a(16777217, 0, 0L, "", new byte[]{})).equals(Build.MANUFACTURER.toUpperCase().toUpperCase()) || ((String) com.volcengine.mobsecBiz.matrix.pgla.a(16777217, 0, 0L, "", new byte[]{})).equals(Build.MANUFACTURER.toUpperCase().toUpperCase()) || ((String) com.volcengine.mobsecBiz.matrix.pgla.a(16777217, 0, 0L, "", new byte[]{})).equals(Build.MANUFACTURER.toUpperCase().toUpperCase()) || ((String) com.volcengine.mobsecBiz.matrix.pgla.a(16777217, 0, 0L, "", new byte[]{})).equals(Build.MANUFACTURER.toUpperCase().toUpperCase())) {
            routeInBackground(context);
            return;
        } else if (((String) com.volcengine.mobsecBiz.matrix.pgla.a(16777217, 0, 0L, "", new byte[]{})).equals(Build.MANUFACTURER.toUpperCase().toUpperCase())) {
            // ContextTaskRunner receives the listener itself, so this branch returns before the
            // shared notification below.
            new ContextTaskRunner(context).execute(this.callback);
            return;
        } else if (((String) com.volcengine.mobsecBiz.matrix.pgla.a(16777217, 0, 0L, "", new byte[]{})).equals(Build.MANUFACTURER.toUpperCase().toUpperCase())) {
            // Synchronous branches fall through to the shared onResult call after the chain.
            oaid = new ValueFetcher(context).fetch();
        } else if (((String) com.volcengine.mobsecBiz.matrix.pgla.a(16777217, 0, 0L, "", new byte[]{})).equals(Build.MANUFACTURER.toUpperCase().toUpperCase()) || ((String) com.volcengine.mobsecBiz.matrix.pgla.a(16777217, 0, 0L, "", new byte[]{})).equals(Build.MANUFACTURER.toUpperCase().toUpperCase())) {
            routeInBackground(context);
            return;
        } else if (((String) com.volcengine.mobsecBiz.matrix.pgla.a(16777217, 0, 0L, "", new byte[]{})).equals(Build.MANUFACTURER.toUpperCase().toUpperCase())) {
            oaid = new VendorIdReader(context).read();
        } else if (((String) com.volcengine.mobsecBiz.matrix.pgla.a(16777217, 0, 0L, "", new byte[]{})).equals(Build.MANUFACTURER.toUpperCase().toUpperCase())) {
            oaid = new VendorNameReader(context).read();
        } else if (((String) com.volcengine.mobsecBiz.matrix.pgla.a(16777217, 0, 0L, "", new byte[]{})).equals(Build.MANUFACTURER.toUpperCase().toUpperCase())) {
            oaid = new VendorNameReader(context).read();
        } else if (((String) com.volcengine.mobsecBiz.matrix.pgla.a(16777217, 0, 0L, "", new byte[]{})).equals(Build.MANUFACTURER.toUpperCase().toUpperCase()) || ((String) com.volcengine.mobsecBiz.matrix.pgla.a(16777217, 0, 0L, "", new byte[]{})).equals(Build.MANUFACTURER.toUpperCase().toUpperCase()) || ((String) com.volcengine.mobsecBiz.matrix.pgla.a(16777217, 0, 0L, "", new byte[]{})).equals(Build.MANUFACTURER.toUpperCase().toUpperCase()) || isTargetProperty() || ((String) com.volcengine.mobsecBiz.matrix.pgla.a(16777217, 0, 0L, "", new byte[]{})).equals(Build.MANUFACTURER.toUpperCase().toUpperCase()) || isNotTargetProperty()) {
            routeInBackground(context);
            return;
        }
        // Only reached from a synchronous branch or when nothing matched; every other path has
        // already returned.
        if (this.callback != null) {
            this.callback.onResult(oaid);
        }
    }

    public ManufacturerRouter(ResultListener resultListener) {
        this.callback = resultListener;
    }

    /**
     * Loads a class by name and calls its two-String method with the key and a second fixed
     * argument; returns null if the key is null or any reflective step throws.
     */
    private static String readSystemProperty(String key) {
        String value = null;
        if (key == null) {
            return null;
        }
        try {
            Class<?> cls = Class.forName((String) com.volcengine.mobsecBiz.matrix.pgla.a(16777217, 0, 0L, "", new byte[]{}));
            // invoke is given the Class object as its receiver, and the result is cast to String.
            value = (String) cls.getMethod((String) com.volcengine.mobsecBiz.matrix.pgla.a(16777217, 0, 0L, "", new byte[]{}), String.class, String.class).invoke(cls, key, (String) com.volcengine.mobsecBiz.matrix.pgla.a(16777217, 0, 0L, "", new byte[]{}));
            return value;
        } catch (Exception unused) {
            return value;
        }
    }

    /**
     * True only when the property is non-empty and equals the constant, ignoring case; a missing
     * property gives false.
     */
    public static boolean isTargetProperty() {
        String value = readSystemProperty((String) com.volcengine.mobsecBiz.matrix.pgla.a(16777217, 0, 0L, "", new byte[]{}));
        return !TextUtils.isEmpty(value) && value.equalsIgnoreCase((String) com.volcengine.mobsecBiz.matrix.pgla.a(16777217, 0, 0L, "", new byte[]{}));
    }

    /**
     * The Runnable tests the manufacturer again and hands the listener to at most one handler; any
     * Throwable inside it is swallowed, so after a failure the listener may never be called.
     */
    private void routeInBackground(Context context) {
        new com.bytedance.sdk.component.nh.on.u(new Runnable() {
            @Override
            public final void run() {
                try {
                    if (((String) com.volcengine.mobsecBiz.matrix.pgla.a(16777217, 0, 0L, "", new byte[]{})).equals(ManufacturerRouter.upperManufacturer(ManufacturerRouter.this).toUpperCase())) {
                        new ProviderHandler(context).handle(ManufacturerRouter.this.callback);
                    } else if (((String) com.volcengine.mobsecBiz.matrix.pgla.a(16777217, 0, 0L, "", new byte[]{})).equals(ManufacturerRouter.upperManufacturer(ManufacturerRouter.this).toUpperCase())) {
                        new OemHandler(context).handle(ManufacturerRouter.this.callback);
                    } else if (((String) com.volcengine.mobsecBiz.matrix.pgla.a(16777217, 0, 0L, "", new byte[]{})).equals(ManufacturerRouter.upperManufacturer(ManufacturerRouter.this).toUpperCase()) || ((String) com.volcengine.mobsecBiz.matrix.pgla.a(16777217, 0, 0L, "", new byte[]{})).equals(ManufacturerRouter.upperManufacturer(ManufacturerRouter.this).toUpperCase())) {
                        new ServiceBinder(context).bindAndQuery(ManufacturerRouter.this.callback);
                    } else if (!((String) com.volcengine.mobsecBiz.matrix.pgla.a(16777217, 0, 0L, "", new byte[]{})).equals(ManufacturerRouter.upperManufacturer(ManufacturerRouter.this).toUpperCase()) && !((String) com.volcengine.mobsecBiz.matrix.pgla.a(16777217, 0, 0L, "", new byte[]{})).equals(ManufacturerRouter.upperManufacturer(ManufacturerRouter.this).toUpperCase()) && !ManufacturerRouter.this.isTargetProperty() && !((String) com.volcengine.mobsecBiz.matrix.pgla.a(16777217, 0, 0L, "", new byte[]{})).equals(ManufacturerRouter.upperManufacturer(ManufacturerRouter.this).toUpperCase()) && !ManufacturerRouter.this.isNotTargetProperty() && !((String) com.volcengine.mobsecBiz.matrix.pgla.a(16777217, 0, 0L, "", new byte[]{})).equals(ManufacturerRouter.upperManufacturer(ManufacturerRouter.this).toUpperCase())) {
                        FallbackHandler fallbackHandler = null;
                        if (((String) com.volcengine.mobsecBiz.matrix.pgla.a(16777217, 0, 0L, "", new byte[]{})).equals(ManufacturerRouter.upperManufacturer(ManufacturerRouter.this).toUpperCase())) {
                            fallbackHandler = new FallbackHandler(context);
                        } else if (((String) com.volcengine.mobsecBiz.matrix.pgla.a(16777217, 0, 0L, "", new byte[]{})).equals(ManufacturerRouter.upperManufacturer(ManufacturerRouter.this).toUpperCase())) {
                            fallbackHandler = new FallbackHandler(context);
                        }
                        if (fallbackHandler != null) {
                            fallbackHandler.handle(ManufacturerRouter.this.callback);
                        }
                    }
                } catch (Throwable unused) {
                }
            }
        }, "").start();
    }

    /**
     * Counterpart to isTargetProperty: true when the property is set to anything other than the
     * constant, ignoring case, and false when it is absent or empty.
     */
    public static boolean isNotTargetProperty() {
        String value = readSystemProperty((String) com.volcengine.mobsecBiz.matrix.pgla.a(16777217, 0, 0L, "", new byte[]{}));
        return !TextUtils.isEmpty(value) && !value.equalsIgnoreCase((String) com.volcengine.mobsecBiz.matrix.pgla.a(16777217, 0, 0L, "", new byte[]{}));
    }
}
