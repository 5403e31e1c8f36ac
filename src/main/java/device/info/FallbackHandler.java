package device.info;

import android.content.Context;

/**
 * Reads the device id for ManufacturerRouter and reports it to the listener.
 */
final class FallbackHandler {

    private final Context context;

    FallbackHandler(Context context) {
        this.context = context;
    }

    void handle(ManufacturerRouter.ResultListener listener) {
        MsaIdReader.read(context, listener);
    }
}
