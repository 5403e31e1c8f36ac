package device.info;

import android.content.Context;

/**
 * Reads the device id at once, for the manufacturers ManufacturerRouter reads synchronously.
 */
final class VendorIdReader {

    private final Context context;

    VendorIdReader(Context context) {
        this.context = context;
    }

    String read() {
        return MsaIdReader.readNow(context);
    }
}
