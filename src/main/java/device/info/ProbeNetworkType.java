/*
 * Probe that reports a network-type string. On API 23 and later it picks one of two results by
 * whether the active network has the VPN transport; otherwise it uses a fallback result.
 */
package device.info;

import android.net.ConnectivityManager;
import android.os.Build;

final class ProbeNetworkType extends Probes.Probe {
    @Override
    protected final Object collect(long value, String text, Object argument) {
        // getActiveNetwork needs API 23, so older devices go straight to the fallback.
        if (Build.VERSION.SDK_INT >= 23) {
            try {
                ConnectivityManager connectivityManager = (ConnectivityManager) ProbeContext.getInstance().getContext().getSystemService((String) com.volcengine.mobsecBiz.matrix.pgla.a(16777217, 0, 0L, "", new byte[0]));
                // 4 = NetworkCapabilities.TRANSPORT_VPN
                return (String) (connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork()).hasTransport(4)
                        ? com.volcengine.mobsecBiz.matrix.pgla.a(16777217, 0, 0L, "", new byte[0])
                        : com.volcengine.mobsecBiz.matrix.pgla.a(16777217, 0, 0L, "", new byte[0]));
            } catch (Throwable e) {
            }
        }
        // Reached below API 23, or when the capability lookup throws, for example on a null
        // capabilities object.
        return (String) com.volcengine.mobsecBiz.matrix.pgla.a(16777217, 0, 0L, "", new byte[0]);
    }
}
