/*
 * Gets the Google advertising id and the limit-ad-tracking flag by binding to the Play services
 * identifier service and making raw Binder transactions on it. The call blocks, so it refuses the
 * main thread. It also throws NameNotFoundException when the Play Store package is absent.
 * ServiceBinder carries the IBinder from the connection callback to the waiting caller through a
 * one-slot queue. AdIdServiceProxy then runs two transactions, and the service is unbound in every
 * path after a bind attempt.
 */
package com.xy.sdk;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;

import java.io.IOException;
import java.util.concurrent.LinkedBlockingQueue;

public class AdvertisingIdClient {
    public AdvertisingIdClient() {
    }

    public static AdInfo getAdvertisingIdInfo(Context context) throws PackageManager.NameNotFoundException, RemoteException, IOException, InterruptedException {
        // takeBinder waits for onServiceConnected, which the platform delivers on the main thread
        // by default. Calling from that thread would therefore wait forever.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException("Cannot be called from the main thread");
        } else {
            // The result is unused; the call is made only so it throws when the package is
            // missing.
            context.getPackageManager().getPackageInfo("com.android.vending", 0);
            AdvertisingIdClient.ServiceBinder sc = new AdvertisingIdClient.ServiceBinder();
            Intent intent = new Intent("com.google.android.gms.ads.identifier.service.START");
            intent.setPackage("com.google.android.gms");

            // When binding fails, the connection is unbound before the IOException so nothing
            // stays registered.
            if (!context.bindService(intent, sc, 1)) {
                context.unbindService(sc);
                throw new IOException("Google Play connection failed");
            }

            try {
                // Blocks with no timeout until the service connects.
                AdvertisingIdClient.AdIdServiceProxy service = new AdvertisingIdClient.AdIdServiceProxy(sc.takeBinder());
                return new AdInfo(service.getId(), service.isLimitAdTrackingEnabled(true));
            } finally {
                context.unbindService(sc);
            }
        }
    }

    /**
     * Single use: the taken flag makes a second takeBinder call throw IllegalStateException.
     */
    private static final class ServiceBinder implements ServiceConnection {
        /**
         * Capacity 1 holds the one binder handed from the callback thread to the caller.
         */
        private final LinkedBlockingQueue binderQueue = new LinkedBlockingQueue(1);
        boolean taken = false;

        private ServiceBinder() {
        }

        public IBinder takeBinder() throws InterruptedException {
            if (this.taken) {
                throw new IllegalStateException();
            } else {
                this.taken = true;
                return (IBinder)this.binderQueue.take();
            }
        }

        public void onServiceConnected(ComponentName name, IBinder binder) {
            try {
                this.binderQueue.put(binder);
            } catch (InterruptedException e) {
                Log.v("AdvertisingIdClient", "put queue fail");
            }

        }

        public void onServiceDisconnected(ComponentName name) {
        }
    }

    private static final class AdIdServiceProxy implements IInterface {
        private final IBinder remote;

        public AdIdServiceProxy(IBinder remote) {
            this.remote = remote;
        }

        public IBinder asBinder() {
            return this.remote;
        }

        public String getId() throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();

            try {
                data.writeInterfaceToken("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
                this.remote.transact(1, data, reply, 0);
                // Rethrows any exception the remote side wrote into the reply before the result is
                // read.
                reply.readException();
                return reply.readString();
            } finally {
                reply.recycle();
                data.recycle();
            }
        }

        public boolean isLimitAdTrackingEnabled(boolean wtf) throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();

            try {
                data.writeInterfaceToken("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
                // The boolean travels as the int 1 or 0 before transaction code 2.
                data.writeInt(wtf ? 1 : 0);
                this.remote.transact(2, data, reply, 0);
                reply.readException();
                return reply.readInt() != 0;
            } finally {
                reply.recycle();
                data.recycle();
            }
        }
    }

    /**
     * Immutable result holding the id string and tracking flag exactly as the service returned
     * them.
     */
    public static final class AdInfo {
        private final String advertisingId;
        private final boolean limitAdTracking;

        AdInfo(String advertisingId, boolean limitAdTrackingEnabled) {
            this.advertisingId = advertisingId;
            this.limitAdTracking = limitAdTrackingEnabled;
        }

        public String getId() {
            return this.advertisingId;
        }

        public boolean isLimitAdTrackingEnabled() {
            return this.limitAdTracking;
        }
    }
}
