package device.info;

import android.content.Context;

import com.bun.miitmdid.core.MdidSdkHelper;
import com.bun.miitmdid.interfaces.IIdentifierListener;

/**
 * Reads the device's advertising id (OAID) through the MSA id SDK, which covers every
 * manufacturer; the vendor readers of ManufacturerRouter go through it.
 */
final class MsaIdReader {

    /**
     * The listener gets the id when the SDK answers, null when the device is not supported; it is
     * not called when the SDK gives no answer.
     */
    static void read(Context context, ManufacturerRouter.ResultListener listener) {
        try {
            MdidSdkHelper.InitSdk(context, false, (IIdentifierListener) (isSupport, supplier) -> {
                if (listener != null) {
                    listener.onResult(isSupport && supplier != null ? supplier.getOAID() : null);
                }
            });
        } catch (Throwable ignored) {
        }
    }

    /**
     * The id when the SDK answers at once, else null.
     */
    static String readNow(Context context) {
        String[] id = new String[1];
        read(context, result -> id[0] = result);
        return id[0];
    }
}
