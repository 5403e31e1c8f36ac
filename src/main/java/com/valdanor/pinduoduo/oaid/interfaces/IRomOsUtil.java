/*
 * Declares boolean vendor checks and string getters that callers reach through the RomOsUtil
 * proxy, which locates the implementation at runtime.
 */
package com.valdanor.pinduoduo.oaid.interfaces;

public interface IRomOsUtil {
    boolean isOppo();

    boolean isVivo();

    boolean isFlyme();

    String getVersion();

    String getName();

    boolean isEmui();

    String getEmuiVersion();

    boolean isHonerManufacture();

    boolean isMiui();
}
