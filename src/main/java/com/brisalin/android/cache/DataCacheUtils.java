/*
 * Caches objects as JSON text in a Tray AppPreferences store under string keys, through one lazily
 * created shared instance. Saves serialize with Gson on a new background thread and return at
 * once, so a read made right after a save may not see the new value yet. Reads give null when the
 * key is absent or holds empty text; getCacheData parses the JSON with ConvertUtil, while
 * getListCacheData returns the raw JSON for the caller to parse.
 */
package com.brisalin.android.cache;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.brisalin.android.NPlusApplication;
import com.brisalin.android.utils.ConvertUtil;

import java.util.List;

import net.grandcentrix.tray.AppPreferences;
import net.grandcentrix.tray.core.ItemNotFoundException;

public class DataCacheUtils {

    /**
     * Cache keys passed to the save and get methods; each save replaces whatever was stored under
     * the same key.
     */
    public static String SUPER_NAVIGATION = "super_navigation";
    public static String SCHOOL_CHANNEL_LIST_DATA = "school_channel_list_data";
    public static String SCHOOL_DAILYBURST_LISTDATA = "school_dailyburst_listdata";
    public static String SCHOOL_DAILYBURST_BANNER = "school_dailyburst_banner";
    public static String SCHOOL_MATERIAL_LISTDATA = "school_material_listdata";
    public static String SCHOOL_CHANNEL_DATA = "school_channel_data";

    private AppPreferences mAppPreferences;

    /**
     * Builds the instance on the first call; every later call returns that same object and its
     * store.
     */
    public static DataCacheUtils getInstance() {
        if (Instance == null) {
            Instance = new DataCacheUtils();
        }
        return Instance;
    }

    private static DataCacheUtils Instance;

    private DataCacheUtils() {

        // Binds the store to NPlusApplication.instance, so that context must be set before the
        // first getInstance call.
        mAppPreferences = new AppPreferences(NPlusApplication.instance);
    }

    public <T> void saveData(T data, String key) {
        // Serialization and the write run off the caller's thread; the method returns before the
        // value is stored and reports no failure back.
        new Thread(() -> {
            Gson gson = new Gson();
            String json = gson.toJson(data);
            mAppPreferences.put(key, json);

        }).start();
    }

    public <T> void saveListData(List<T> data, String key) {

        new Thread(() -> {
            Gson gson = new Gson();
            String json = gson.toJson(data);
            mAppPreferences.put(key, json);
        }).start();

    }

    public <T> T getCacheData(Class<T> cls, String key) {
        String json = null;
        T t = null;
        try {
            json = mAppPreferences.getString(key);
        } catch (ItemNotFoundException e) {
            e.printStackTrace();
        }
        if (!TextUtils.isEmpty(json)) {
            t = ConvertUtil.fromJson(json, cls);
        }
        return t;
    }

    /**
     * Returns the stored JSON unparsed, or null when the key is missing.
     */
    public String getListCacheData(Class cls, String key) {
        String str = null;
        try {
            str = mAppPreferences.getString(key);
        } catch (ItemNotFoundException e) {
            e.printStackTrace();
        }
        return str;
    }


}
