package com.valdanor.pinduoduo.oaid.interfaces;

public interface IRuntimeInfo {
    /**
     * Whether this is the host's background (titan) process rather than its main process.
     */
    boolean isTitanProcess();
}
