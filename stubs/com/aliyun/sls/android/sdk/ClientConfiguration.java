// Stand-in for the log service SDK's client settings (timeouts, retries, cache, network policy); with no
// connection here there is nothing to apply them to.
package com.aliyun.sls.android.sdk;

public class ClientConfiguration {
    public enum NetworkPolicy { WWAN_OR_WIFI }

    public void setConnectionTimeout(int timeout) {
    }

    public void setSocketTimeout(int timeout) {
    }

    public void setMaxConcurrentRequest(int max) {
    }

    public void setMaxErrorRetry(int max) {
    }

    public void setCachable(boolean cachable) {
    }

    public void setConnectType(NetworkPolicy policy) {
    }
}
