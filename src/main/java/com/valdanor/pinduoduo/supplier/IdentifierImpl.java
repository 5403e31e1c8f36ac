/*
 * Process-wide singleton that fronts the supplier chosen by SupplierFactory. The constructor
 * records the creation time, pid, supplier and application context. init and getOAIDSync share the
 * initialized flag, so supplier.init runs at most once. When the current pid differs from the
 * recorded one, both getters read the persisted value from the identifier MMKV store instead of
 * asking the supplier.
 */
package com.valdanor.pinduoduo.supplier;

import android.content.Context;
import android.os.Process;
import android.os.SystemClock;

import com.valdanor.pinduoduo.oaid.proxy.BaseApplication;
import com.valdanor.pinduoduo.oaid.proxy.DeprecatedAb;
import com.valdanor.pinduoduo.oaid.proxy.Logger;
import com.valdanor.pinduoduo.oaid.proxy.MMKVCompat;
import com.valdanor.pinduoduo.oaid.proxy.RuntimeInfo;

import java.util.concurrent.atomic.AtomicBoolean;

public class IdentifierImpl {
    private String tag = "Identifier";

    private BaseOaidSupplier supplier;
    private Context context;
    private AtomicBoolean initialized = new AtomicBoolean(false);
    private long createTime;
    private int pid;

    private static class InstanceHolder {
        private static final IdentifierImpl INSTANCE = new IdentifierImpl();
    }

    public static IdentifierImpl getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * Non-blocking: returns whatever the supplier has now, or null when no supplier matched this
     * device.
     */
    public String getOAID() {
        Logger.i(tag, "get oaid");
        String oaid = null;
        if (Process.myPid() == pid) {
            if (supplier == null) {
                return oaid;
            }
            oaid = supplier.getOAID();
        } else {
            oaid = MMKVCompat.module("identifier", true).getString("OAID");
        }
        return oaid;
    }

    public String getOAIDSync() {
        Logger.i(tag, "get oaid sync");
        String oaid = null;
        if (Process.myPid() == pid) {
            if (supplier == null) {
                return oaid;
            }
            if (initialized.compareAndSet(false, true)) {
                Logger.i(tag, "init supplier");
                if (context == null) {
                    Logger.i(tag, "context is null");
                    // Returns an empty string, not null, and clears the flag so a later init
                    // can still initialise the supplier.
                    initialized.set(false);
                    return "";
                }
                supplier.init(context);
            }

            oaid = supplier.getOAID();
            // Waiting only happens within 5000 ms of the singleton's creation, measured from
            // createTime rather than from this call; later calls return the current value at once.
            if (oaid == null && SystemClock.elapsedRealtime() - createTime <= 5000) {
                int count = 5000;
                // At most ten rounds of 500 ms, stopping early when the supplier reports ready or
                // returns a value, so a call made 1 s after creation can still block about 5 s.
                // Exceptions are swallowed and still use up a round.
                while (count > 0) {
                    try {
                        if (supplier.isReady()) {
                            break;
                        }

                        Thread.sleep(500);

                        oaid = supplier.getOAID();
                        if (oaid != null) {
                            break;
                        }
                    } catch (Throwable e) {
                    }
                    count -= 500;
                }
                if (oaid == null) {
                    oaid = supplier.getOAID();
                }
            }
        } else {
            oaid = MMKVCompat.module("identifier", true).getString("OAID");
        }
        return oaid;
    }

    public void init(Context context) {
        // The constructor already set the application context, so the argument is kept only if
        // that was null; supplier.init below still receives the argument.
        if (this.context == null) {
            this.context = context;
        }

        // In the titan process with the flag off, this returns before touching initialized, so
        // getOAIDSync can still initialise the supplier later.
        if (RuntimeInfo.instance().isTitanProcess()
                && !DeprecatedAb.instance().isFlowControl("ab_ut_titain_init_oaid_5920", true)) {
            Logger.i(tag, "not hit ab, do not init for titan");
            return;
        }

        // Marks initialized even when no supplier exists.
        if (!initialized.compareAndSet(false, true)) {
            return;
        }
        if (supplier != null) {
            Logger.i(tag, "init supplier");
            supplier.init(context);
        }
    }

    private IdentifierImpl() {
        Logger.i(tag, "new identifier");
        createTime = SystemClock.elapsedRealtime();
        pid = Process.myPid();
        supplier = SupplierFactory.createSupplier();
        context = BaseApplication.getContext();
    }
}
