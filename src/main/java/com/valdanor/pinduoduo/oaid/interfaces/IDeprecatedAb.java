package com.valdanor.pinduoduo.oaid.interfaces;

/**
 * The host's feature switches.
 */
public interface IDeprecatedAb {
    /**
     * Whether the switch named key is on; defaultValue when the host does not know it.
     */
    boolean isFlowControl(String key, boolean defaultValue);
}
