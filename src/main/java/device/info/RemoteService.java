package device.info;

import android.os.IBinder;

/**
 * The bound id service that ServiceBinder queries by transact.
 */
final class RemoteService {

    final IBinder binder;

    RemoteService(IBinder binder) {
        this.binder = binder;
    }
}
