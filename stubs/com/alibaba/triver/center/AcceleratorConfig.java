// Stand-in for the Taobao mini-app runtime's app-info cache settings.
package com.alibaba.triver.center;

import java.io.Serializable;
import java.util.List;

public class AcceleratorConfig implements Serializable {
    public long maxSyncTime = 24 * 60 * 60 * 1000L;
    public long maxAsyncTime = 30 * 60 * 1000L;
    public List<ConfigItem> important;

    public static class ConfigItem implements Serializable {
        public String appId, strategy;
        public long timeStamp;
        public boolean expired;
    }

    public long getMaxSyncTime() { return maxSyncTime; }

    public long getMaxAsyncTime() { return maxAsyncTime; }

    public ConfigItem getImportantConfig(String appId) {
        if (important != null) for (ConfigItem item : important) if (item != null && appId != null && appId.equals(item.appId)) return item;
        return null;
    }
}
