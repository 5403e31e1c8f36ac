package device.info;

import android.content.Context;

/**
 * Reads the device id for ManufacturerRouter and reports it to the listener.
 */
final class OemHandler {

    private final Context context;

    OemHandler(Context context) {
        this.context = context;
    }

    void handle(ManufacturerRouter.ResultListener listener) {
        MsaIdReader.read(context, listener);
    }
}
