/*
 * Binds to a fixed external service, waits for it to connect, and sends one binder transaction.
 * The transaction carries this app's package name, a hex digest of its first signing certificate
 * and an argument string. The reply string goes to a listener. The connection callbacks and
 * bindAndQuery share the serviceProxy field across threads. The digest is computed once per
 * instance.
 */
package device.info;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.Signature;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;
import android.os.SystemClock;

import java.security.MessageDigest;

public final class ServiceBinder {
    /**
     * Hex digest of the first signing certificate; it stays null when hashing fails, so it is
     * retried on the next query.
     */
    private String cachedSignature;

    private final Context context;

    ServiceConnection connection;
    /**
     * Set and cleared by the connection callbacks and read by bindAndQuery after its wait; it is
     * null until the service connects.
     */
    private RemoteService serviceProxy;



    /**
     * Performs a synchronous transaction with code 1 and returns the reply string, or null on any
     * failure.
     */
    private String queryService(RemoteService serviceProxy, String argument) {
        String packageName = this.context.getPackageName();
        if (this.cachedSignature == null) {
            String signatureHash = null;
            Signature[] signatures = null;
            try {
                // 64 = PackageManager.GET_SIGNATURES
                signatures = this.context.getPackageManager().getPackageInfo(packageName, 64).signatures;
            } catch (Exception e) {
            }
            // Only the first signature is hashed; with no signatures, the digest stays null.
            if (signatures != null && signatures.length > 0) {
                byte[] byteArray = signatures[0].toByteArray();
                try {
                    MessageDigest messageDigest = MessageDigest.getInstance((String) com.volcengine.mobsecBiz.matrix.pgla.a(16777217, 0, 0L, "", new byte[0]));
                    if (messageDigest != null) {
                        byte[] digest = messageDigest.digest(byteArray);
                        StringBuilder sb = new StringBuilder();
                        for (byte b : digest) {
                            // OR-ing with 256 forces three hex digits, so substring(1, 3) keeps
                            // two zero-padded digits; for example, byte 0x0A gives "10a", then
                            // "0a".
                            sb.append(Integer.toHexString(b & 255 | 256).substring(1, 3));
                        }
                        signatureHash = sb.toString();
                    }
                } catch (Exception e) {
                    signatureHash = null;
                }
            }
            this.cachedSignature = signatureHash;
        }
        String signature = cachedSignature;
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            try {
                // Parcels are positional, so the token and the three strings must stay in this
                // order.
                data.writeInterfaceToken((String) com.volcengine.mobsecBiz.matrix.pgla.a(16777217, 0, 0L, "", new byte[0]));
                data.writeString(packageName);
                data.writeString(signature);
                data.writeString(argument);
                serviceProxy.binder.transact(1, data, reply, 0);
                // readException rethrows any exception the remote side wrote into the reply, which
                // the catch turns into null.
                reply.readException();
                return reply.readString();
            } catch (Exception e) {
                com.volcengine.mobsecBiz.matrix.pgla.a(16777217, 0, 0L, "", new byte[0]);
                return null;
            }
        } finally {
            // Both parcels go back to the pool on every path, including the early returns.
            data.recycle();
            reply.recycle();
        }
    }

    public ServiceBinder(Context context) {
        com.volcengine.mobsecBiz.matrix.pgla.a(16777217, 0, 0L, "", new byte[0]);
        this.connection = new ServiceConnection() {
            @Override
            public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
                serviceProxy = new RemoteService(iBinder);
            }

            @Override
            public final void onServiceDisconnected(ComponentName componentName) {
                serviceProxy = null;
            }
        };
        this.context = context;
    }

    public final void bindAndQuery(ManufacturerRouter.ResultListener resultListener) {
        // onServiceConnected arrives on the main thread, so waiting there would block the very
        // callback the method waits for.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException((String) com.volcengine.mobsecBiz.matrix.pgla.a(16777217, 0, 0L, "", new byte[0]));
        }
        Intent intent = new Intent();
        intent.setComponent(new ComponentName((String) com.volcengine.mobsecBiz.matrix.pgla.a(16777217, 0, 0L, "", new byte[0]), (String) com.volcengine.mobsecBiz.matrix.pgla.a(16777217, 0, 0L, "", new byte[0])));
        intent.setAction((String) com.volcengine.mobsecBiz.matrix.pgla.a(16777217, 0, 0L, "", new byte[0]));
        boolean bound = false;
        try {
            // 1 = Context.BIND_AUTO_CREATE
            bound = this.context.bindService(intent, this.connection, 1);
            if (bound) {
                try {
                    // The fixed three-second wait gives onServiceConnected time to set
                    // serviceProxy; if it has not arrived, the listener is never called.
                    SystemClock.sleep(3000L);
                } catch (Exception e) {
                }
                // Copied to a local so that a disconnect nulling the field cannot change the proxy
                // in use.
                RemoteService proxy = this.serviceProxy;
                if (proxy != null) {
                    String queryService = queryService(proxy, (String) com.volcengine.mobsecBiz.matrix.pgla.a(16777217, 0, 0L, "", new byte[0]));
                    if (resultListener != null) {
                        resultListener.onResult(queryService);
                    }
                }
            }
        } catch (Throwable e) {
            // Throwables from binding or querying are swallowed, so the caller gets no callback on
            // failure.
            com.volcengine.mobsecBiz.matrix.pgla.a(16777217, 0, 0L, "", new byte[0]);
        } finally {
            // Unbinds only after a successful bind, on every exit path.
            if (bound) {
                this.context.unbindService(this.connection);
            }
        }
    }
}
