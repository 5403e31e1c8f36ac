/*
 * Supplies the proceed step for getImei's AspectJ fallback: run passes the TelephonyManager held
 * in state[0] to DeviceIdentifierHelper.getDeviceId.
 */
package cj.mobile.wm.common.utils;

import android.telephony.TelephonyManager;

import org.aspectj.runtime.internal.AroundClosure;

public class ImeiAroundClosure extends AroundClosure {

    public ImeiAroundClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        return DeviceIdentifierHelper.getDeviceId((TelephonyManager) this.state[0]);
    }
}
