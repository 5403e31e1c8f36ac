// Stand-in for the Taobao mini-app runtime's app-info loading strategies.
package com.alibaba.triver.center;

public enum AppInfoStrategy {
    NONE, ASYNC_LOAD, SYNC_LOAD;

    public static AppInfoStrategy getStrategy(String name) {
        for (AppInfoStrategy s : values()) if (s.name().equalsIgnoreCase(name)) return s;
        return ASYNC_LOAD;
    }
}
