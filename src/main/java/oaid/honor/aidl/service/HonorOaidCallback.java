/*
 * Declares the two calls the id service makes back into this process; Stub is the receiving end.
 * onTransact checks the interface token, reads the arguments in the order they were written and
 * dispatches the first call code to basicTypes and the next to onResult. A subclass supplies both
 * methods. Any other code goes to Binder's own handling, which answers false for unknown codes.
 */
package oaid.honor.aidl.service;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Callback the Honor id service calls with its result (the id in the bundle).
 */
public interface HonorOaidCallback extends IInterface {

    void basicTypes(int statusCode, long delay, boolean needSync, float version, double freeSpace, String id) throws RemoteException;

    void onResult(int statusCode, Bundle bundle) throws RemoteException;

    /**
     * Local side of the callback: calls from the service arrive in onTransact.
     */
    abstract class Stub extends Binder implements HonorOaidCallback {
        static final String DESCRIPTOR = "oaid.honor.aidl.service.HonorOaidCallback";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code == IBinder.FIRST_CALL_TRANSACTION) {
                data.enforceInterface(DESCRIPTOR);
                // The boolean travels as an int, where any nonzero value means true; the reads
                // must keep exactly the writer's order, or every later value is misread.
                basicTypes(data.readInt(), data.readLong(), data.readInt() != 0, data.readFloat(), data.readDouble(), data.readString());
            } else if (code == IBinder.FIRST_CALL_TRANSACTION + 1) {
                data.enforceInterface(DESCRIPTOR);
                int statusCode = data.readInt();
                // A leading int flags whether a Bundle follows: 0 gives onResult a null bundle,
                // anything else parses the Bundle from the rest of the parcel.
                onResult(statusCode, data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null);
            } else {
                return super.onTransact(code, data, reply, flags);
            }
            // Writing "no exception" into a non-null reply lets a caller that checks with
            // readException return normally.
            if (reply != null) reply.writeNoException();
            return true;
        }
    }
}
