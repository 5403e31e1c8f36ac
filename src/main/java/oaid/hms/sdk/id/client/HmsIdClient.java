/*
 * Gets the OAID by turning the asynchronous service connection into a blocking wait. The
 * connection callback drops the binder into a one-slot queue, and the calling thread polls that
 * queue. It then makes one getOaid call through the HuaweiOaidService proxy and wraps the string
 * in Info. Once bindService has been called, the connection is unbound on every exit, whether the
 * bind failed, timed out or returned.
 */
package oaid.hms.sdk.id.client;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Looper;

import java.io.IOException;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import oaid.huawei.aidl.service.HuaweiOaidService;

/**
 * Reads the OAID from the HMS id service. getIdInfo binds the service and blocks (at most 3 s), so
 * it must not run on the main thread; it throws when the service is missing or does not answer.
 */
public class HmsIdClient {

    public static final class Info {
        private final String id;

        Info(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }
    }

    public static Info getIdInfo(Context context) throws Exception {
        // ServiceConnection callbacks are delivered on the main thread by default, so waiting
        // there would block the very callback that fills the queue until the poll timed out.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException("getIdInfo must not be called on the main thread");
        }
        // Capacity one: offer never blocks the callback thread, and a second binder arriving
        // before the first is taken is dropped.
        LinkedBlockingQueue<IBinder> binders = new LinkedBlockingQueue<>(1);
        ServiceConnection connection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                binders.offer(service);
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
            }
        };
        Intent intent = new Intent("com.uodis.opendevice.OPENIDS_SERVICE");
        intent.setPackage("com.huawei.hwid");
        if (!context.bindService(intent, connection, Context.BIND_AUTO_CREATE)) {
            context.unbindService(connection);
            throw new IOException("id service not found");
        }
        try {
            // A null binder after three seconds becomes the IOException below, and the finally
            // block still unbinds.
            IBinder binder = binders.poll(3, TimeUnit.SECONDS);
            if (binder == null) {
                throw new IOException("id service did not connect");
            }
            return new Info(HuaweiOaidService.Stub.asInterface(binder).getOaid());
        } finally {
            context.unbindService(connection);
        }
    }
}
