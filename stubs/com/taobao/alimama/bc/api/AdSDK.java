// Stand-in for the Taobao ad (alimama) SDK: no ad service is registered here.
package com.taobao.alimama.bc.api;

public class AdSDK {
    public static <T> T getService(Class<T> serviceClass) { return null; }
}
