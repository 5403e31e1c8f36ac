// Stand-in for the Taobao mini-app runtime's app-info cache, kept in memory.
package com.alibaba.triver.center.storage;

import com.alibaba.triver.center.AcceleratorConfig;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class AppInfoStorage {
    private static final AppInfoStorage INSTANCE = new AppInfoStorage();
    private final Map<String, AppInfoDao> infos = new ConcurrentHashMap<>();
    private volatile AcceleratorConfig config;

    public static AppInfoStorage getInstance() { return INSTANCE; }

    public AcceleratorConfig getConfig() { return config; }

    public void saveConfig(AcceleratorConfig c) { config = c; }

    /** version "*" matches any cached version. */
    public AppInfoDao queryAppInfo(String appId, String version) {
        AppInfoDao dao = appId == null ? null : infos.get(appId);
        return dao != null && ("*".equals(version) || version.equals(dao.version)) ? dao : null;
    }

    public void saveAppInfo(AppInfoDao dao) { if (dao != null && dao.appId != null) infos.put(dao.appId, dao); }

    public void saveAppInfos(List<AppInfoDao> daos) { for (AppInfoDao d : daos) saveAppInfo(d); }

    public void clearExpired(long maxUnusedMillis, List<String> keepAppIds) {
        long limit = System.currentTimeMillis() - maxUnusedMillis;
        for (Iterator<AppInfoDao> it = infos.values().iterator(); it.hasNext(); ) {
            AppInfoDao d = it.next();
            if (d.lastUsedTimeStamp < limit && (keepAppIds == null || !keepAppIds.contains(d.appId))) it.remove();
        }
    }

    /** null clears every record. */
    public void clearCache(List<String> appIds) {
        if (appIds == null) infos.clear();
        else infos.keySet().removeAll(appIds);
    }
}
