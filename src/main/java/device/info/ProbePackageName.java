/*
 * Probe that returns the host app's package name, or an empty string when no probe context is set.
 */
package device.info;

import android.content.Context;

final class ProbePackageName extends Probes.Probe {
    @Override
    public final Object collect(long value, String text, Object argument) throws Throwable {
        Context context = ProbeContext.getInstance().getContext();
        return context != null ? context.getPackageName() : "";
    }
}
