/*
 * Declares one call that returns the OAID and adapts a raw binder to it. asInterface prefers an
 * object living in this process; otherwise it wraps the binder in a proxy. The proxy's getOaid
 * sends only the interface token as the first call code and reads one string back. HmsIdClient
 * obtains the binder from its service connection and calls this proxy once.
 */
package oaid.huawei.aidl.service;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder interface of the Huawei id service (OPENIDS_SERVICE of com.huawei.hwid): getOaid answers the OAID.
 */
public interface HuaweiOaidService extends IInterface {

    String getOaid() throws RemoteException;

    final class Stub {
        static final String DESCRIPTOR = "oaid.huawei.aidl.service.HuaweiOaidService";

        private Stub() {
        }

        public static HuaweiOaidService asInterface(IBinder obj) {
            if (obj == null) return null;
            IInterface local = obj.queryLocalInterface(DESCRIPTOR);
            // The anonymous proxy holds the binder and returns it from asBinder, so it can be
            // passed on again as the same remote object.
            if (local instanceof HuaweiOaidService) return (HuaweiOaidService) local;
            return new HuaweiOaidService() {
                @Override
                public String getOaid() throws RemoteException {
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    try {
                        data.writeInterfaceToken(DESCRIPTOR);
                        obj.transact(IBinder.FIRST_CALL_TRANSACTION, data, reply, 0);
                        reply.readException();
                        // The string is read only after readException has found no remote
                        // exception, and it is null if the service wrote a null.
                        return reply.readString();
                    } finally {
                        // Recycled in finally, so the parcels are released even when the
                        // transaction throws.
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
