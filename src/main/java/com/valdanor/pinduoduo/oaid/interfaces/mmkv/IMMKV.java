package com.valdanor.pinduoduo.oaid.interfaces.mmkv;

/**
 * One key-value store of the host.
 */
public interface IMMKV {
    void putString(String key, String value);
    String getString(String key);
    void putLong(String key, long value);
    long getLong(String key, long defaultValue);
}
