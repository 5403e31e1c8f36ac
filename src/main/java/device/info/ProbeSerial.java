/*
 * Probe that returns VersionInfo's version name for the shared probe context's app.
 */
package device.info;

import android.content.Context;

final class ProbeSerial extends Probes.Probe {
    @Override
    public final Object collect(long value, String text, Object argument) throws Throwable {
        Context context = ProbeContext.getInstance().getContext();
        return VersionInfo.getVersionName(context);
    }
}
