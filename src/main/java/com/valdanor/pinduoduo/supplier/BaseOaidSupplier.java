/*
 * Base for device-specific identifier suppliers: subclasses provide the getters and hand a fetched
 * OAID to notifyOaid, which persists it in the shared "identifier" MMKV store. Outside the titan
 * process, a changed value or a first write on a new day also broadcasts message_oaid_complete.
 */
package com.valdanor.pinduoduo.supplier;

import android.text.TextUtils;

import com.valdanor.pinduoduo.oaid.interfaces.message.Message0;
import com.valdanor.pinduoduo.oaid.interfaces.mmkv.IMMKV;
import com.valdanor.pinduoduo.oaid.proxy.DateUtils;
import com.valdanor.pinduoduo.oaid.proxy.Logger;
import com.valdanor.pinduoduo.oaid.proxy.MMKVCompat;
import com.valdanor.pinduoduo.oaid.proxy.MessageCenter;
import com.valdanor.pinduoduo.oaid.proxy.RuntimeInfo;
import com.valdanor.pinduoduo.oaid.proxy.TimeStamp;

public abstract class BaseOaidSupplier implements IdSupplier {

    protected String cachedOaid;
    /**
     * Volatile because isReady is polled from another thread while waiting; this class never sets
     * it, so it stays false unless a subclass does.
     */
    protected volatile boolean ready;

    @Override
    public abstract String getUDID();

    @Override
    public abstract String getOAID();

    @Override
    public abstract String getVAID();

    @Override
    public abstract String getAAID();

    protected void notifyOaid(String oaid) {
        saveValue("OAID", oaid);
    }

    private void saveValue(String key, String value) {
        if (TextUtils.isEmpty(value)) return;
        IMMKV mmkv = MMKVCompat.module("identifier", true);
        // In the titan process the value is stored with no update time and no message is sent.
        if (RuntimeInfo.instance().isTitanProcess()) {
            mmkv.putString(key, value);
            Logger.i("Identifier", "get oaid not from main\uff0c oaid: %s", value);
            return;
        }

        String oaid = mmkv.getString(key);
        long updateTime = mmkv.getLong(key + "_update", 0L);
        long currentTime = TimeStamp.instance().getRealLocalTimeV2();
        // Example: the stored value equals the new one but its _update time is from yesterday, or
        // missing and so 0, so the value is rewritten, the time refreshed and the message sent;
        // the same value on the same day is skipped.
        if (!value.equals(oaid) || !DateUtils.instance().isSameDay(updateTime, currentTime)) {
            mmkv.putString(key, value);
            mmkv.putLong(key + "_update", currentTime);
            Message0 message0 = new Message0("message_oaid_complete");
            MessageCenter.instance().send(message0, true);
            Logger.i("Identifier", "notify %s complete, value: %s", key, value);
        } else {
            Logger.i("Identifier", "skip notify %s, value: %s", key, value);
        }
    }

    public boolean isReady() {
        return ready;
    }
}
