package com.valdanor.pinduoduo.oaid.interfaces;

/**
 * The host's app-market helper; the module calls none of it.
 */
public interface IMarketPresentUtils {
}
