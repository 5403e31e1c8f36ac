package com.valdanor.pinduoduo.oaid.interfaces;

/**
 * The host's number helper; the module calls none of it.
 */
public interface INumberUtils {
}
