/*
 * Declares the id service's single request and adapts a raw binder to it. asInterface returns the
 * object itself when the service lives in this process. Otherwise it returns a proxy whose
 * requestOaid sends the interface token and the callback's binder as the first call code. The
 * reply carries only a possible remote exception.
 */
package oaid.honor.aidl.service;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder interface of the Honor id service: requestOaid answers through the callback.
 */
public interface HonorOaidService extends IInterface {

    void requestOaid(HonorOaidCallback callback) throws RemoteException;

    final class Stub {
        static final String DESCRIPTOR = "oaid.honor.aidl.service.HonorOaidService";

        private Stub() {
        }

        public static HonorOaidService asInterface(IBinder obj) {
            if (obj == null) return null;
            // queryLocalInterface finds an object only for a binder in this process; in that case
            // calls skip parceling altogether.
            IInterface local = obj.queryLocalInterface(DESCRIPTOR);
            if (local instanceof HonorOaidService) return (HonorOaidService) local;
            return new HonorOaidService() {
                @Override
                public void requestOaid(HonorOaidCallback callback) throws RemoteException {
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    try {
                        data.writeInterfaceToken(DESCRIPTOR);
                        // The callback travels as its binder, so the service can call back into
                        // the Stub's onTransact; a null callback is sent as a null binder.
                        data.writeStrongBinder(callback == null ? null : callback.asBinder());
                        obj.transact(IBinder.FIRST_CALL_TRANSACTION, data, reply, 0);
                        // readException rethrows here any exception the service wrote into the
                        // reply.
                        reply.readException();
                    } finally {
                        // Recycling in finally returns both parcels to the pool even when transact
                        // or readException throws.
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
