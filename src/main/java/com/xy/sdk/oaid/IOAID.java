package com.xy.sdk.oaid;

/**
 * 不同厂商实现
 */
public interface IOAID {

    /**
     * 设备是否支持OAID的获取
     * @return 是否支持
     */
    boolean supported();

    /**
     * 获取OAID
     * @param getter 回调
     */
    void doGet(IGetter getter);
}
