package device.info;

import android.content.Context;

/**
 * Reads the device id for ManufacturerRouter and reports it to the listener.
 */
final class ProviderHandler {

    private final Context context;

    ProviderHandler(Context context) {
        this.context = context;
    }

    void handle(ManufacturerRouter.ResultListener listener) {
        MsaIdReader.read(context, listener);
    }
}
