package com.valdanor.pinduoduo.oaid.interfaces;

/**
 * The host's build facts.
 */
public interface IAppBuildInfo {
    boolean isDEBUG();
}
