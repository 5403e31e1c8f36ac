package device.info;

import android.content.Context;

/**
 * Reads the device id on a background thread and reports it to the listener.
 */
final class ContextTaskRunner {

    private final Context context;

    ContextTaskRunner(Context context) {
        this.context = context;
    }

    void execute(ManufacturerRouter.ResultListener listener) {
        new Thread(() -> MsaIdReader.read(context, listener), "ContextTaskRunner").start();
    }
}
