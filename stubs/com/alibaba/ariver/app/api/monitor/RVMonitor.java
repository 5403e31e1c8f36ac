// Stand-in for the Taobao mini-app engine's monitor.
package com.alibaba.ariver.app.api.monitor;

import java.util.Map;

public interface RVMonitor {
    void flowLog(String event, String code, String message, String appId, String url, Map<String, Object> ext);
}
