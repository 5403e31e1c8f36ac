/*
 * Decides whether a mini-app's cached app info can be used as is, must be fetched before launch,
 * or should be refreshed in the background, and it fetches, stores and reports on that info.
 * Cached records and the AcceleratorConfig (cache times plus a list of important apps with an
 * expired flag) live in AppInfoStorage. setCacheTimes and setImportantConfig write that config,
 * dataSync refetches important apps flagged expired, and requestAppInfoInternal clears the flag
 * whenever it stores a fresh copy. getLoadStrategy weighs a record's last request time against
 * limits from remote config or the stored config, and getAppInfo reads the record back, falling
 * back to the static localAppInfoJson map.
 */
package com.alibaba.triver.center;

import android.support.annotation.WorkerThread;
import android.text.TextUtils;

import com.alibaba.ariver.kernel.common.RVProxy;
import com.alibaba.ariver.kernel.common.service.executor.ExecutorType;
import com.alibaba.ariver.kernel.common.service.executor.RVExecutorService;
import com.alibaba.ariver.kernel.common.utils.RVLogger;
import com.alibaba.ariver.resource.api.models.AppModel;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.triver.center.storage.AppInfoDao;
import com.alibaba.triver.center.storage.AppInfoStorage;
import com.alibaba.triver.common.TriverError;
import com.alibaba.triver.kit.api.appmonitor.TriverLaunchPointer;
import com.alibaba.triver.kit.api.proxy.IConfigProxy;
import com.alibaba.triver.kit.api.proxy.ITriverAppMonitorProxy;
import com.alibaba.triver.kit.api.utils.SPUtils;
import com.alibaba.triver.request.appinfo.TriverAppModel;
import com.alibaba.triver.utils.CommonUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class AppInfoCenterInternal {

    private static final String LOG_TAG = "AriverTriver:AppInfoCenter";
    /**
     * Fallback limits in seconds. A cached record forces a synchronous load after 86,400 (one day)
     * and is used without any refresh for 1,800 (30 minutes).
     */
    public static final long  DEFAULT_MAX_SYNC_SECONDS = 24 * 60 * 60L;
    public static final long  DEFAULT_MAX_ASYNC_SECONDS = 30 * 60L;

    /**
     * App info JSON strings keyed by appId. getAppInfo uses them only when storage has no record
     * for that app, and the first such read parses the string and persists it; clearAll empties
     * the map.
     */
    public static Map<String, String> localAppInfoJson = new HashMap<>();

    /**
     * Per-app cache limits in seconds, built from remote config by the two getLoadTime helpers.
     */
    public static class LoadTime implements Serializable {
        public long maxSyncSeconds;
        public long maxAsyncSeconds;
    }

    /**
     * Negative values select the defaults, while zero is kept. Limits are stored in milliseconds:
     * for example, -1 for sync becomes 86,400 s and is saved as 86,400,000. Other fields of an
     * existing config are kept because the config is read, changed and written back.
     */
    @WorkerThread
    public void setCacheTimes(long maxSyncDataSec, long maxAsyncDataSec) {
        maxSyncDataSec = maxSyncDataSec >= 0 ? maxSyncDataSec : DEFAULT_MAX_SYNC_SECONDS;
        maxAsyncDataSec = maxAsyncDataSec >= 0 ? maxAsyncDataSec : DEFAULT_MAX_ASYNC_SECONDS;
        AcceleratorConfig config = AppInfoStorage.getInstance().getConfig();
        config = config != null ? config : new AcceleratorConfig();
        config.maxAsyncTime = maxAsyncDataSec * 1000L;
        config.maxSyncTime = maxSyncDataSec * 1000L;
        AppInfoStorage.getInstance().saveConfig(config);
        RVLogger.d(LOG_TAG, "set maxSyncDataSec to " + maxSyncDataSec + " set maxAsyncDataSec to " + maxAsyncDataSec);
    }

    /**
     * Replaces the important-app list with ci and carries over the expired flag. An app whose
     * stored entry is already expired stays expired; one whose timeStamp changed (old 100, new
     * 200) becomes expired; one with the same timeStamp is not expired. Apps new to the list keep
     * the flag they arrive with, apps missing from ci are dropped, and a null or empty ci leaves
     * the stored list untouched.
     */
    @WorkerThread
    public void setImportantConfig(List<AcceleratorConfig.ConfigItem> ci) {
        if (ci == null || ci.isEmpty()) {
            return;
        }
        AcceleratorConfig config = AppInfoStorage.getInstance().getConfig();
        config = config != null ? config : new AcceleratorConfig();
        List<AcceleratorConfig.ConfigItem> importantConfig = config.important;
        if(importantConfig != null && !importantConfig.isEmpty()){
            // Indexed by appId so each incoming item can find its stored counterpart; if the
            // stored list repeats an appId, the later entry wins.
            Map<String, AcceleratorConfig.ConfigItem> configItemMap = new HashMap<>();
            for(AcceleratorConfig.ConfigItem configItem : importantConfig){
                if(configItem != null){
                    configItemMap.put(configItem.appId, configItem);
                }
            }

            for(AcceleratorConfig.ConfigItem configItem : ci){
                AcceleratorConfig.ConfigItem old = configItemMap.get(configItem.appId);
                if(old == null){
                    continue;
                }
                if(old.expired){//老数据ConfigItem已经是expired，不需要覆盖
                    configItem.expired = true;
                    continue;
                }
                if(old.timeStamp != configItem.timeStamp){
                    configItem.expired = true;//新数据要设置为expired
                    RVLogger.d(LOG_TAG, "appId:" + old.appId + " expired!");
                }else{
                    configItem.expired = false;
                }
            }

            config.important = ci;
        }else{
            config.important = ci;
        }
        AppInfoStorage.getInstance().saveConfig(config);
        RVLogger.d(LOG_TAG, "setImportantConfig finish!");
    }

    /**
     * Refetches every important app whose entry is flagged expired, asking for any version with
     * "*". The entries in syncMap are the same objects as in config.important, so clearing their
     * flag after a successful response changes the config that is then saved.
     */
    @WorkerThread
    public void dataSync() {
        AcceleratorConfig config = AppInfoStorage.getInstance().getConfig();
        if(config == null || config.important == null){
            return;
        }
        Map<String, AcceleratorConfig.ConfigItem> syncMap = new HashMap<>();
        List<AcceleratorConfig.ConfigItem> importantConfig = config.important;
        for(AcceleratorConfig.ConfigItem configItem : importantConfig){
            if(configItem.expired){
                syncMap.put(configItem.appId, configItem);
            }
        }

        if(!syncMap.isEmpty()){
            Set<String> syncAppIds = syncMap.keySet();
            Map<String, String> extRequest = new HashMap<>();
            for(String appId :syncAppIds){
                extRequest.put(appId, "*");
            }
            if(!extRequest.isEmpty()){
                AppInfoClient appInfoClient = RVProxy.get(AppInfoClient.class);
                if(appInfoClient == null){
                    return;
                }
                AppRequestParams appRequestParams = new AppRequestParams();
                appRequestParams.extRequest = extRequest;
                List<TriverAppModel> triverAppModels = appInfoClient.requestAppInfo(appRequestParams);
                // On an empty response nothing is written, so the flags stay set and a later call
                // retries.
                if(triverAppModels == null || triverAppModels.isEmpty()){
                    RVLogger.d(LOG_TAG, "dataSync requestAppInfo error!");
                    return;
                }
                List<AppInfoDao> saveList = new ArrayList<>();
                for(TriverAppModel model : triverAppModels){
                    if(model.success){
                        AcceleratorConfig.ConfigItem configItem = syncMap.get(model.getAppInfoModel().getAppId());
                        if(configItem != null){
                            configItem.expired = false;//请求完成,设置为false
                        }
                        AppInfoDao appInfoDao = new AppInfoDao();
                        appInfoDao.appId = model.getAppInfoModel().getAppId();
                        appInfoDao.appInfo = model;
                        appInfoDao.lastRequestTimeStamp = System.currentTimeMillis();
                        appInfoDao.version = model.getAppVersion();
                        saveList.add(appInfoDao);
                    }
                }

                // The config is saved only together with at least one stored record; when no model
                // succeeded, no flag was cleared anyway.
                if(!saveList.isEmpty()){
                    AppInfoStorage.getInstance().saveAppInfos(saveList);
                    AppInfoStorage.getInstance().saveConfig(config);
                }

                RVLogger.d(LOG_TAG, "dataSync finish!");
            }
        }else{
            RVLogger.d(LOG_TAG, "need not dataSync!");
        }
    }

    /**
     * 获取该 AppId/version 的 load 策略
     */
    @WorkerThread
    public AppInfoStrategy getLoadStrategy(String appId, String version) {
        // An empty version looks up the "*" record. The result compares lastRequestTimeStamp with
        // two cut-offs: at or before now minus the sync limit gives SYNC_LOAD, after now minus the
        // async limit gives NONE, and anything between gives ASYNC_LOAD. With the defaults, a
        // record fetched 10 minutes ago gives NONE, 2 hours ago gives ASYNC_LOAD and 25 hours ago
        // gives SYNC_LOAD. No record at all gives SYNC_LOAD.
        AppInfoDao appInfoDao = AppInfoStorage.getInstance().queryAppInfo(appId, TextUtils.isEmpty(version) ? "*" : version);
        if (appInfoDao != null) {
            RVLogger.d(LOG_TAG, "Has appInfo in local cache!");
            // Default cut-offs, replaced by the stored config and then by per-app remote limits
            // when those exist.
            long maxSyncTime = System.currentTimeMillis() - DEFAULT_MAX_SYNC_SECONDS * 1000L;
            long maxAsyncTime = System.currentTimeMillis() - DEFAULT_MAX_ASYNC_SECONDS * 1000L;
            AcceleratorConfig config = AppInfoStorage.getInstance().getConfig();
            AcceleratorConfig.ConfigItem configItem = null;
            if (config != null) {
                // getMaxSyncTime and getMaxAsyncTime are subtracted directly from the current
                // time, so they are taken as milliseconds, matching what setCacheTimes stores.
                maxSyncTime = System.currentTimeMillis() - config.getMaxSyncTime();
                maxAsyncTime = System.currentTimeMillis() - config.getMaxAsyncTime();
                LoadTime bizTypeLoadTime = getLoadTimeByBizType(appInfoDao.appInfo);
                configItem = AppInfoStorage.getInstance().getConfig().getImportantConfig(appId);
                // the important-app setting wins over the bizType setting
                LoadTime loadTime = getLoadTimeByImportant(appId);
                if (loadTime == null) {
                    loadTime = bizTypeLoadTime;
                }
                // The helpers return a limit of 0 seconds when a JSON key is missing. That puts
                // the sync cut-off at now, so any earlier fetched record counts as too old and
                // SYNC_LOAD is returned.
                if (loadTime != null) {
                    maxSyncTime = System.currentTimeMillis() - loadTime.maxSyncSeconds * 1000L;
                    maxAsyncTime = System.currentTimeMillis() - loadTime.maxAsyncSeconds * 1000L;
                }
            } else {
                // Without a stored config only the bizType limits can apply; important-app limits
                // and the expired flag are not consulted, since configItem stays null.
                LoadTime loadTime = getLoadTimeByBizType(appInfoDao.appInfo);
                if (loadTime != null) {
                    maxSyncTime = System.currentTimeMillis() - loadTime.maxSyncSeconds * 1000L;
                    maxAsyncTime = System.currentTimeMillis() - loadTime.maxAsyncSeconds * 1000L;
                }
            }

            // An expired important app skips the time checks: its configured strategy decides, and
            // anything other than SYNC_LOAD means ASYNC_LOAD.
            if(configItem != null && configItem.expired){
                AppInfoStrategy strategy = AppInfoStrategy.getStrategy(configItem.strategy);
                if(strategy == AppInfoStrategy.SYNC_LOAD){
                    RVLogger.d(LOG_TAG, "Important app local cache expired, strategy syncLoad!");
                    return AppInfoStrategy.SYNC_LOAD;
                }else{
                    RVLogger.d(LOG_TAG, "Important app local cache expired, strategy asyncLoad.");
                    return AppInfoStrategy.ASYNC_LOAD;
                }
            }

            if (appInfoDao.lastRequestTimeStamp <= maxSyncTime) {
                return AppInfoStrategy.SYNC_LOAD;
            } else if (appInfoDao.lastRequestTimeStamp > maxAsyncTime) {
                // Fresh cache: the last-used time is written on the idle executor, so the lookup
                // returns without waiting for that write.
                final AppInfoDao finalAppInfoDao = appInfoDao;
                Runnable runnable = new Runnable() {
                    @Override
                    public void run() {
                        finalAppInfoDao.lastUsedTimeStamp = System.currentTimeMillis();
                        AppInfoStorage.getInstance().saveAppInfo(finalAppInfoDao);
                    }
                };
                RVProxy.get(RVExecutorService.class).getExecutor(ExecutorType.IDLE).execute(runnable);
                RVLogger.d(LOG_TAG, "Local cache can be used.");
                return AppInfoStrategy.NONE;
            } else {
                RVLogger.d(LOG_TAG, "Local cache over maxASyncTime, asyncLoad strategy!");
                return AppInfoStrategy.ASYNC_LOAD;
            }
        }

        RVLogger.d(LOG_TAG, "No appInfo in local cache! strategy syncLoad.");
        return AppInfoStrategy.SYNC_LOAD;
    }

    @WorkerThread
    public AppModel getAppInfo(String type, String appId, String version) {
        // Returns the cached model only when the record has one and its type is empty or equals
        // type. A record with a different type yields null, as does a record without appInfo,
        // which does not fall back to localAppInfoJson.
        AppInfoDao appInfoDao = AppInfoStorage.getInstance().queryAppInfo(appId, TextUtils.isEmpty(version) ? "*" : version);
        if (appInfoDao != null) {
            if(appInfoDao.appInfo == null){
                return null;
            }
            if(TextUtils.isEmpty(appInfoDao.type) || appInfoDao.type.equals(type)) {
                if(!TextUtils.isEmpty(appInfoDao.type) && !appInfoDao.type.equals(type)){
                    RVLogger.d(LOG_TAG, appId + " getAppInfo success but type is " + appInfoDao.type);
                    return null;
                }
                RVLogger.d(LOG_TAG, appId + " getAppInfo success");
                return appInfoDao.appInfo;
            }
        } else {
            // No stored record: the app's entry in localAppInfoJson, if any, is parsed, saved as a
            // fresh record so later lookups find it, and returned. Parse or save errors are
            // swallowed and give null.
            if (localAppInfoJson.containsKey(appId)) {
                try {
                    String jsonStr = localAppInfoJson.get(appId);
                    AppModel model = JSONObject.parseObject(jsonStr, AppModel.class);
                    if (model != null) {
                        appInfoDao = new AppInfoDao();
                        appInfoDao.appId = model.getAppId();
                        appInfoDao.appInfo = model;
                        appInfoDao.lastRequestTimeStamp = System.currentTimeMillis();
                        appInfoDao.lastUsedTimeStamp = appInfoDao.lastRequestTimeStamp;
                        appInfoDao.version = model.getAppVersion();
                        AppInfoStorage.getInstance().saveAppInfo(appInfoDao);
                        return model;
                    }
                } catch (Exception ignore) {
                }
            }
        }
        return null;
    }

    /**
     * Clears at most once per maxUnusedSeconds window, tracked by the stored lastClearTimeStamp.
     * The first call only records the time, so nothing is cleared until a later call finds that
     * time older than the window; with 604,800 s, for example, a week must pass first. Important
     * apps and one fixed appId are passed as a white list, and the age limit is given to
     * clearExpired in milliseconds.
     */
    @WorkerThread
    public void clearUnusedCache(long maxUnusedSeconds) {
        long lastClearTimeStamp = SPUtils.readLong("lastClearTimeStamp", -1L);
        if (lastClearTimeStamp == -1L) {
            SPUtils.writeLong("lastClearTimeStamp", System.currentTimeMillis());
            return;
        }
        if (lastClearTimeStamp < System.currentTimeMillis() - maxUnusedSeconds * 1000L) {
            List<String> whiteList;
            if(AppInfoStorage.getInstance().getConfig() != null &&
                    AppInfoStorage.getInstance().getConfig().important != null){
                List<AcceleratorConfig.ConfigItem> configItems = AppInfoStorage.getInstance().getConfig().important;
                whiteList = new ArrayList<>();
                for(AcceleratorConfig.ConfigItem configItem : configItems){
                    whiteList.add(configItem.appId);
                }
            }else{
                whiteList = new ArrayList<>();
            }
            whiteList.add("66666692");
            AppInfoStorage.getInstance().clearExpired(maxUnusedSeconds * 1000L, whiteList);
            SPUtils.writeLong("lastClearTimeStamp", System.currentTimeMillis());

            RVLogger.d(LOG_TAG, "clearUnusedCache finish!");
        }
    }

    /**
     * Runs requestAppInfoInternal on the urgent executor and returns at once. The wrapping
     * callback lets callback be null; requestAppInfoInternal calls its own callback directly and
     * does not allow that.
     */
    public void requestAppInfoAsync(final AppRequestParams params, final AppInfoCallback callback) {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                requestAppInfoInternal(params, new AppInfoCallback() {
                    @Override
                    public void onSuccess(List<AppModel> appModels) {
                        if (callback != null) {
                            callback.onSuccess(appModels);
                        }
                    }

                    @Override
                    public void onFailed(String errorCode, String errorDesc, JSONObject errorData) {
                        if (callback != null) {
                            callback.onFailed(errorCode, errorDesc, errorData);
                        }
                    }
                });
            }
        };

        RVProxy.get(RVExecutorService.class).getExecutor(ExecutorType.URGENT).execute(runnable);
    }

    /**
     * Fetches app info, caches valid models when params.needCache is set, and reports one outcome
     * to the callback and to the launch monitor. The outcome follows the main request: if it names
     * an appId, that model must be present and valid, otherwise its error fields are returned.
     * With an empty main appId, all valid models are returned as success.
     */
    @WorkerThread
    private void requestAppInfoInternal(AppRequestParams params, AppInfoCallback callback) {
        AppInfoClient appInfoClient = RVProxy.get(AppInfoClient.class);
        if(appInfoClient == null){
            callback.onFailed(TriverError.SYSTEM_ERROR.errorCode, TriverError.SYSTEM_ERROR.errorMsg, null);
            reportLaunchFailure(params, TriverError.SYSTEM_ERROR.errorCode, TriverError.SYSTEM_ERROR.errorMsg, null);
            return;
        }
        List<TriverAppModel> triverAppModelList = appInfoClient.requestAppInfo(params);
        if (triverAppModelList == null || triverAppModelList.isEmpty()) {
            callback.onFailed(TriverError.EMPTY_REQUEST_APP.errorCode, "服务端返回结果为空", null);
            reportLaunchFailure(params, TriverError.EMPTY_REQUEST_APP.errorCode, "服务端返回结果为空", null);
            RVLogger.d(LOG_TAG, "requestAppInfo error!");
            return;
        }
        String mainRequestId = params.mainRequest.first;
        try{
            RVLogger.d(LOG_TAG, (CommonUtils.isApkDebug() ? JSON.toJSONString(params) : mainRequestId) + " requestAppInfo finish!");
        }catch (Exception e){
            RVLogger.e("Triver", "log error", e);
        }

        List<AppModel> callBackList = new ArrayList<>();
        List<AppInfoDao> saveList = new ArrayList<>();
        TriverAppModel mainAppModel = null;

        AcceleratorConfig config = AppInfoStorage.getInstance().getConfig();
        boolean needUpdateConfig = false;

        for (TriverAppModel model : triverAppModelList) {
            if (isModelValid(model)) {
                AppInfoDao appInfoDao = new AppInfoDao();
                appInfoDao.appId = model.getAppId();
                appInfoDao.appInfo = model;
                appInfoDao.lastRequestTimeStamp = System.currentTimeMillis();
                appInfoDao.lastUsedTimeStamp = appInfoDao.lastRequestTimeStamp;
                appInfoDao.version = model.getAppVersion();
                // Only the main app's record gets the request type, which getAppInfo later matches
                // against. Under the developer-version switch it is also stored under the
                // developer version instead of the app version.
                if (mainRequestId.equals(model.getAppId()) && params.mainRequestType != null) {
                    appInfoDao.type = params.mainRequestType;
                    if(CommonUtils.useDeveloperVersionForDB() && model.getAppInfoModel() != null){
                        appInfoDao.version = model.getAppInfoModel().getDeveloperVersion();
                    }
                }

                saveList.add(appInfoDao);
                // Callers receive a copy converted to a plain AppModel through a JSON round trip,
                // not the TriverAppModel put in the cache.
                callBackList.add(JSON.parseObject(JSONObject.toJSONString(model), AppModel.class));

                // A fresh copy of an important app clears its expired flag; the config is saved
                // once at the end, after the callback has run.
                if(config != null){
                    AcceleratorConfig.ConfigItem configItem = config.getImportantConfig(model.getAppId());
                    if(configItem != null){
                        configItem.expired = false;
                        needUpdateConfig = true;
                    }
                }
            }
            // The main model is kept even when it is invalid, so that its error fields can be
            // reported below.
            if (mainRequestId.equals(model.getAppId())) {
                mainAppModel = model;
            }
        }

        // Records are written before any callback runs, so a caller reacting to success can
        // already read them from storage.
        if (params.needCache && !saveList.isEmpty()) {
            AppInfoStorage.getInstance().saveAppInfos(saveList);
        }

        if(!TextUtils.isEmpty(mainRequestId)){
            if (mainAppModel != null) {
                if(isModelValid(mainAppModel)){
                    callback.onSuccess(callBackList);
                    reportLaunchSuccess(params);
                }else{
                    JSONObject errorData = new JSONObject();
                    errorData.put("errorInfo", mainAppModel.errorInfo);
                    errorData.put("buttonText", mainAppModel.buttonText);
                    errorData.put("buttonUrl", mainAppModel.buttonUrl);
                    errorData.put("errorLogo", mainAppModel.errorLogo);
                    errorData.put("errorSubInfo", mainAppModel.errorSubInfo);
                    errorData.put("downgradeUrl", mainAppModel.downgradeUrl);
                    errorData.put("guideTip", mainAppModel.guideTip);
                    errorData.put("guideTipUrl", mainAppModel.guideTipUrl);
                    errorData.put("buttonType", mainAppModel.buttonType);

                    callback.onFailed(mainAppModel.errorCode, mainAppModel.errorMsg, errorData);
                    reportLaunchFailure(params, mainAppModel.errorCode, mainAppModel.errorMsg, errorData);
                }
            }else{
                callback.onFailed(TriverError.EMPTY_REQUEST_APP.errorCode, TriverError.EMPTY_REQUEST_APP.errorMsg, null);
                reportLaunchFailure(params, TriverError.EMPTY_REQUEST_APP.errorCode, TriverError.EMPTY_REQUEST_APP.errorMsg, null);
            }
        }else{
            callback.onSuccess(callBackList);
            reportLaunchSuccess(params);
        }

        if(needUpdateConfig){
            AppInfoStorage.getInstance().saveConfig(config);
        }
    }

    /**
     * Empties both the in-memory JSON map and storage's cache; clearCache receives null.
     */
    @WorkerThread
    public void clearAll() {
        if(localAppInfoJson != null){
            localAppInfoJson.clear();
        }
        AppInfoStorage.getInstance().clearCache(null);
    }

    /**
     * Status 0.0 marks failure at the appInfo stage. Any exception while building or committing
     * the report is only logged, so reporting cannot change the request's outcome.
     */
    private void reportLaunchFailure(AppRequestParams params, String code, String msg, JSONObject errorData){
        try{
            String startAppId = params.mainRequest.first;
            String version = params.mainRequest.second;

            TriverLaunchPointer triverLaunchPointer = TriverLaunchPointer.build().setAppId(startAppId).setVersion(version)
                    .setStage("appInfo").setErrorCode(code)
                    .setErrorMsg(msg).setStatus(0.0).create();
            //启动失败
            RVProxy.get(ITriverAppMonitorProxy.class).commitTriverLaunch(triverLaunchPointer);
        }catch (Exception e){
            RVLogger.e(LOG_TAG, e.toString());
        }
    }

    /**
     * Same report with status 1.0 and no error fields; exceptions are logged as warnings.
     */
    private void reportLaunchSuccess(AppRequestParams params){
        try{
            String startAppId = params.mainRequest.first;
            String version = params.mainRequest.second;

            TriverLaunchPointer triverLaunchPointer = TriverLaunchPointer.build().setAppId(startAppId).setVersion(version)
                    .setStage("appInfo").setStatus(1.0).create();
            RVProxy.get(ITriverAppMonitorProxy.class).commitTriverLaunch(triverLaunchPointer);
        }catch (Exception e){
            RVLogger.w(LOG_TAG, e.toString());
        }
    }

    /**
     * A model counts only if the server marked it successful and it carries an info model with a
     * non-empty package URL. Other models are neither cached nor returned.
     */
    private boolean isModelValid(TriverAppModel model){
        return model != null &&
                model.success &&
                model.getAppInfoModel() != null &&
                !TextUtils.isEmpty(model.getAppInfoModel().getPackageUrl());
    }

    /**
     * Looks up limits for the app's bizType in the triver_common_config group, under a key such as
     * trv_miniapp_biztype_shop_detail for bizType shop and subBizType detail. The values are read
     * from maxSyncTime and maxAsyncTime but used as seconds, and a missing key reads as 0. Returns
     * null when the type, group, key or JSON is absent, or on any error.
     */
    private LoadTime getLoadTimeByBizType(AppModel appModel) {
        if (appModel == null || appModel.getExtendInfos() == null) {
            return null;
        }
        try {
            String bizType = appModel.getExtendInfos().getString("bizType");
            if (TextUtils.isEmpty(bizType)) {
                return null;
            }
            String configKey = "trv_miniapp_biztype_" + bizType;
            String subBizType = appModel.getExtendInfos().getString("subBizType");
            if (!TextUtils.isEmpty(subBizType)) {
                configKey += "_" + subBizType;
            }
            Map<String, String> configMap = RVProxy.get(IConfigProxy.class).getConfigsByGroup("triver_common_config");
            if (configMap != null) {
                String configJsonStr = configMap.get(configKey);
                if (!TextUtils.isEmpty(configJsonStr)) {
                    JSONObject config = JSON.parseObject(configJsonStr);
                    if (config != null) {
                        long maxSync = config.getLongValue("maxSyncTime");
                        long maxAsync = config.getLongValue("maxAsyncTime");
                        LoadTime loadTime = new LoadTime();
                        loadTime.maxSyncSeconds = maxSync;
                        loadTime.maxAsyncSeconds = maxAsync;
                        return loadTime;
                    }
                }
            }
        } catch (Exception e) {
            RVLogger.e(LOG_TAG, "getLoadTimeByBizType error", e);
        }
        return null;
    }

    /**
     * Same lookup keyed directly by appId in the triver_important_config group, reading
     * maxSyncSeconds and maxAsyncSeconds; getLoadStrategy prefers its result over the bizType
     * limits.
     */
    private LoadTime getLoadTimeByImportant(String appId) {
        if (TextUtils.isEmpty(appId)) {
            return null;
        }
        try {
            Map<String, String> configMap = RVProxy.get(IConfigProxy.class).getConfigsByGroup("triver_important_config");
            if (configMap != null) {
                String configJsonStr = configMap.get(appId);
                if (!TextUtils.isEmpty(configJsonStr)) {
                    JSONObject config = JSON.parseObject(configJsonStr);
                    if (config != null) {
                        long maxSync = config.getLongValue("maxSyncSeconds");
                        long maxAsync = config.getLongValue("maxAsyncSeconds");
                        LoadTime loadTime = new LoadTime();
                        loadTime.maxSyncSeconds = maxSync;
                        loadTime.maxAsyncSeconds = maxAsync;
                        return loadTime;
                    }
                }
            }
        } catch (Exception e) {
            RVLogger.e(LOG_TAG, "getLoadTimeByBizType error", e);
        }
        return null;
    }
}
