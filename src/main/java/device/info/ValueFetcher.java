package device.info;

import android.content.Context;

/**
 * Reads the device id at once, for the manufacturers ManufacturerRouter reads synchronously.
 */
final class ValueFetcher {

    private final Context context;

    ValueFetcher(Context context) {
        this.context = context;
    }

    String fetch() {
        return MsaIdReader.readNow(context);
    }
}
