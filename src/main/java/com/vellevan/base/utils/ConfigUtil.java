/*
 * Keyed wrapper over one AppPreferences store opened with the application object. Each key
 * constant pairs with a getter that supplies its own default (0, false, true or an empty string)
 * and, for most keys, a put-style setter. List values go through saveCache and getCache, which
 * store them as Gson JSON strings. getInstance lazily creates one shared instance; the public
 * constructor can still create more, each opening the same store.
 */
package com.vellevan.base.utils;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.vellevan.base.BaseNjiaApplication;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import net.grandcentrix.tray.AppPreferences;

/**
 * 基础模块的本地配置（服务器环境、隐私提示、设备标识等），统一保存在 AppPreferences 中，
 * 与应用包的 ConfigUtil 共用同一个存储。
 */
public class ConfigUtil {

    private final String SERVER_INDEX = "SERVER_INDEX";//服务器环境下标，1-16 为内置环境
    private final String CUSTOM_SERVER = "CUSTOM_SERVER";//自定义服务器地址
    private final String SHOW_PERMISSIONS_TIP = "SHOW_PERMISSIONS_TIP";//是否还要展示隐私授权提示
    private final String PROACTIVELY_PERMISSION_DIALOG = "PROACTIVELY_PERMISSION_DIALOG";
    private final String DEVICE_ID = "DEVICE_ID";
    /**
     * OAID, HTTP_REQUEST_OAID and LAST_LOAD_APP_START_TIME are only read in this class; no setter
     * here writes them.
     */
    private final String OAID = "OAID";
    private final String HTTP_REQUEST_OAID = "HTTP_REQUEST_OAID";
    private final String IMEI = "IMEI";
    private final String UPDATA_TILE = "UPDATA_TILE";//与应用包 ConfigUtil.getLocalAlbumTime 同一个key
    private final String DETAIL_RED_PACKET_SHOW = "DETAIL_RED_PACKET_SHOW";
    private final String DETAIL_RED_PACKET_CONTENT = "DETAIL_RED_PACKET_CONTENT";
    private final String LIFE_HISTORY_SEARCH = "LIFE_HISTORY_SEARCH";
    private final String CART_AUTH_GUIDE_SHOWN = "CART_AUTH_GUIDE_SHOWN";
    private final String LAST_LOAD_APP_START_TIME = "LAST_LOAD_APP_START_TIME";//上次加载开屏广告的日期
    private final String ADVERT_ID = "ADVERT_ID";//上次展示的开屏广告id
    private final String SKIP_VERSION_CODE = "SKIP_VERSION_CODE";//关闭更新弹窗时的版本号
    private final String SKIP_TIME = "SKIP_TIME";//关闭更新弹窗的时间

    /**
     * Created on the first getInstance call and reused afterwards.
     */
    private static ConfigUtil configUtil;
    /**
     * Built from BaseNjiaApplication.getApplication(), so the application must already be
     * available when the first instance is created.
     */
    private AppPreferences mAppPreferences;

    public ConfigUtil() {
        mAppPreferences = new AppPreferences(BaseNjiaApplication.getApplication());
    }

    public static ConfigUtil getInstance() {
        if (configUtil == null) {
            configUtil = new ConfigUtil();
        }
        return configUtil;
    }

    /**
     * 0 表示未设置（BaseUrls 按线上处理），1-16 为内置环境，其它值使用 getCustomServer
     */
    public int getServerIndex() {
        return mAppPreferences.getInt(SERVER_INDEX, 0);
    }

    public void setServerIndex(int index) {
        mAppPreferences.put(SERVER_INDEX, index);
    }

    public String getCustomServer() {
        // Empty string until saveCustomServer stores a value.
        return mAppPreferences.getString(CUSTOM_SERVER, "");
    }

    public void saveCustomServer(String server) {
        mAppPreferences.put(CUSTOM_SERVER, server);
    }

    /**
     * 用户同意隐私协议前为 true
     */
    public boolean getShowPermissionsTip() {
        return mAppPreferences.getBoolean(SHOW_PERMISSIONS_TIP, true);
    }

    public void putShowPermissionsTip(boolean show) {
        mAppPreferences.put(SHOW_PERMISSIONS_TIP, show);
    }

    public boolean getProactivelyPermissionDialog() {
        // False until saveProactivelyPermissionDialog(true) stores it.
        return mAppPreferences.getBoolean(PROACTIVELY_PERMISSION_DIALOG, false);
    }

    public void saveProactivelyPermissionDialog(boolean shown) {
        mAppPreferences.put(PROACTIVELY_PERMISSION_DIALOG, shown);
    }

    public String getDeviceId() {
        // Empty string until setDeviceId runs.
        return mAppPreferences.getString(DEVICE_ID, "");
    }

    public void setDeviceId(String id) {
        mAppPreferences.put(DEVICE_ID, id);
    }

    public String getOAID() {
        // Stays empty unless the same key is written through another accessor of the shared store.
        return mAppPreferences.getString(OAID, "");
    }

    public String getHttpRequestOAID() {
        return mAppPreferences.getString(HTTP_REQUEST_OAID, "");
    }

    public String getIMEI() {
        return mAppPreferences.getString(IMEI, "");
    }

    public void saveIMEI(String imei) {
        mAppPreferences.put(IMEI, imei);
    }

    public void upDataLocalAlbumTime(long time) {
        // Only a setter exists here for this key; the value is stored as a long.
        mAppPreferences.put(UPDATA_TILE, time);
    }

    /**
     * 详情页红包弹窗“不再提示”
     */
    public boolean detailRedPacketShow() {
        // Defaults to false, so nothing is suppressed until setDetailRedPacketShow(true) is
        // called.
        return mAppPreferences.getBoolean(DETAIL_RED_PACKET_SHOW, false);
    }

    public void setDetailRedPacketShow(boolean show) {
        mAppPreferences.put(DETAIL_RED_PACKET_SHOW, show);
    }

    public String getDetailRedPacketContent() {
        return mAppPreferences.getString(DETAIL_RED_PACKET_CONTENT, "");
    }

    public void setDetailRedPacketContent(String content) {
        mAppPreferences.put(DETAIL_RED_PACKET_CONTENT, content);
    }

    /**
     * 本地生活搜索历史，最新的在前
     */
    public List<String> getLifeHistorySearch() {
        // The anonymous TypeToken subclass keeps the List<String> generic type for Gson.
        // getCache's null (missing or unparsable) becomes a fresh empty ArrayList, so callers
        // never get null.
        List<String> list = getCache(LIFE_HISTORY_SEARCH, new TypeToken<List<String>>() {
        }.getType());
        return list == null ? new ArrayList<>() : list;
    }

    public void setLifeHistorySearch(List<String> list) {
        // saveCache ignores null, so passing null keeps the old history; clearLifeHistorySearch is
        // the way to drop it.
        saveCache(list, LIFE_HISTORY_SEARCH);
    }

    public void clearLifeHistorySearch() {
        // Removes the key, so the next getLifeHistorySearch returns an empty list.
        mAppPreferences.remove(LIFE_HISTORY_SEARCH);
    }

    public boolean getCartAuthGuideShown() {
        return mAppPreferences.getBoolean(CART_AUTH_GUIDE_SHOWN, false);
    }

    public void saveCartAuthGuideShown(boolean shown) {
        mAppPreferences.put(CART_AUTH_GUIDE_SHOWN, shown);
    }

    public String getLastLoadAppStartTime() {
        return mAppPreferences.getString(LAST_LOAD_APP_START_TIME, "");
    }

    public int getAdvertId() {
        // 0 when no id has been stored yet.
        return mAppPreferences.getInt(ADVERT_ID, 0);
    }

    public void setAdvertId(int id) {
        mAppPreferences.put(ADVERT_ID, id);
    }

    public int getSkipVersionCode() {
        // Both skip values default to 0 (a long 0 for the time), so a fresh install reads version
        // 0 and time 0 until the setters run.
        return mAppPreferences.getInt(SKIP_VERSION_CODE, 0);
    }

    public void setSkipVersionCode(int code) {
        mAppPreferences.put(SKIP_VERSION_CODE, code);
    }

    public long getSkipTime() {
        return mAppPreferences.getLong(SKIP_TIME, 0);
    }

    public void setSkipTime(long time) {
        mAppPreferences.put(SKIP_TIME, time);
    }

    /**
     * Serialises with a new Gson on each call; a null value is skipped entirely, so an existing
     * entry is never overwritten by null.
     */
    public <T> void saveCache(T t, String key) {
        if (t != null) {
            mAppPreferences.put(key, new Gson().toJson(t));
        }
    }

    /**
     * 缓存不存在或解析失败时返回 null
     */
    public <K> K getCache(String key, Type type) {
        try {
            // The null default makes a missing key detectable, and TextUtils.isEmpty treats null
            // and empty alike, so both return null.
            String json = mAppPreferences.getString(key, null);
            if (TextUtils.isEmpty(json)) {
                return null;
            }
            // Gson throws on malformed JSON or a type mismatch; the catch below turns that into
            // null too.
            return new Gson().fromJson(json, type);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
