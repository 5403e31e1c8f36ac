package com.valdanor.pinduoduo.oaid.interfaces.mmkv;

public interface IMMKVCompat {
    /**
     * The store named moduleName, shared between processes when multiProcess is set.
     */
    IMMKV module(String moduleName, boolean multiProcess);
}
