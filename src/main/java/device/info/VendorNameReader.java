package device.info;

import android.content.Context;

/**
 * Reads the device id at once, for the manufacturers ManufacturerRouter reads synchronously.
 */
final class VendorNameReader {

    private final Context context;

    VendorNameReader(Context context) {
        this.context = context;
    }

    String read() {
        return MsaIdReader.readNow(context);
    }
}
