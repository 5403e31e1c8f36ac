// Stand-in for the Taobao mini-app engine's service registry: no mini-app engine here, so no service is registered.
package com.alibaba.ariver.kernel.common;

public class RVProxy {
    public static <T> T get(Class<T> type) { return null; }
}
