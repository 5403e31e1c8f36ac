/*
 * Declares one call returning the OAID and adapts a service binder to it. asInterface returns the
 * in-process object when there is one. Otherwise it returns a proxy whose getOAID writes the
 * interface token as the first call code. It then checks the reply for a remote exception and
 * reads back a single string.
 */
package oaid.lenovo.aidl;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder interface of the Lenovo/ZUI device id service: getOAID answers the OAID.
 */
public interface LenovoIdService extends IInterface {

    String getOAID() throws RemoteException;

    final class Stub {
        static final String DESCRIPTOR = "oaid.lenovo.aidl.LenovoIdService";

        private Stub() {
        }

        public static LenovoIdService asInterface(IBinder obj) {
            if (obj == null) return null;
            IInterface local = obj.queryLocalInterface(DESCRIPTOR);
            // Each call for a remote binder builds a new proxy; the proxy keeps no state beyond
            // the binder.
            if (local instanceof LenovoIdService) return (LenovoIdService) local;
            return new LenovoIdService() {
                @Override
                public String getOAID() throws RemoteException {
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    try {
                        data.writeInterfaceToken(DESCRIPTOR);
                        obj.transact(IBinder.FIRST_CALL_TRANSACTION, data, reply, 0);
                        reply.readException();
                        // readString gives null when the service wrote a null string.
                        return reply.readString();
                    } finally {
                        // The finally block recycles both parcels whether the call returns or
                        // throws.
                        reply.recycle();
                        data.recycle();
                    }
                }

                @Override
                public IBinder asBinder() {
                    return obj;
                }
            };
        }
    }
}
