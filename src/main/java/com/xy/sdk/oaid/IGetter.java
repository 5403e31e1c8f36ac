package com.xy.sdk.oaid;

/**
 * OAID get callback
 */
public interface IGetter {

    /**
     * 获取成功
     * @param oaid OAID值
     */
    void onOAIDGetComplete(String oaid);

    /**
     * 获取失败
     * @param error 错误
     */
    void onOAIDGetError(Exception error);
}
