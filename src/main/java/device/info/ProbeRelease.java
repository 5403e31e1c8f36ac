/*
 * Probe that makes the device id store load for the shared context and returns null, acting only
 * through that side effect.
 */
package device.info;

import android.content.Context;

final class ProbeRelease extends Probes.Probe {
    @Override
    public final Object collect(long value, String text, Object argument) throws Throwable {
        Context context = ProbeContext.getInstance().getContext();
        DeviceIdStore.getInstance(context).load();
        return null;
    }
}
