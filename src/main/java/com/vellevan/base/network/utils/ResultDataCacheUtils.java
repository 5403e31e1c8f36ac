/*
 * Caches response bodies in Tray AppPreferences under an MD5 of the request URL, with the JSON of
 * the request params added for non-GET requests, and reads them back into a later response.
 * cacheResultData serialises a ResponseData with ConvertUtil and writes it on the shared cached
 * pool. getHttpResultData reads the string on that pool, parses it with the given type and copies
 * its data into the response body before calling the callback. Both first ask isNeedCache, so a
 * null strategy, or one that asks for no caching, skips the store.
 */
package com.vellevan.base.network.utils;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.vellevan.base.BaseNjiaApplication;
import com.vellevan.base.network.model.HttpResultSstrategy;
import com.vellevan.base.network.model.result.ResponseData;
import com.vellevan.base.utils.CommonUtil;
import com.vellevan.base.utils.ConvertUtil;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import net.grandcentrix.tray.AppPreferences;

import okhttp3.Response;

public class ResultDataCacheUtils<T> {
    private String TAG = getClass().getSimpleName();

    private AppPreferences appPreferences;

    /**
     * Lazily created shared instance; its AppPreferences is bound to the application from
     * BaseNjiaApplication.
     */
    private static ResultDataCacheUtils instance;

    public static ResultDataCacheUtils getInstance() {
        if (instance == null)
            instance = new ResultDataCacheUtils();

        return instance;
    }


    public ResultDataCacheUtils() {
        appPreferences = new AppPreferences(BaseNjiaApplication.getApplication());
    }
    
    public void cacheResultData(final Response response, final ResponseData<T> data, final ParameterizedType type, final HttpResultSstrategy sstrategy) {
        // Only a response that came from the network is stored; OkHttp gives a null
        // networkResponse for one served purely from cache, so that case returns at once.
        if (response.networkResponse() == null) {
            return;
        }
        if (!isNeedCache(sstrategy)) {
            return;
        }
        // Key building and writing happen off the calling thread. Each write builds its own key.
        ExecutorServiceUtlis.getInstance().getExecutorService().execute(() -> {
            String cacheKey = null;
            try {
                if ("GET".equals(response.networkResponse().request().method())) {
                    cacheKey = CommonUtil.getMD5(response.networkResponse().request().url().toString());
                } else if (sstrategy.getRequestParame() != null) {
                    // Non-GET requests add the JSON of the request params to the URL before
                    // hashing. With no params no key is built and nothing is written.
                    cacheKey = CommonUtil.getMD5(response.networkResponse().request().url().toString() + JSON.toJSONString(sstrategy.getRequestParame()));
                }
                if (cacheKey == null) {
                    return;
                }
                // ConvertUtil serialises data with the given parameterized type; a failure here or
                // in the put is caught below and logged, and nothing is stored.
                String s= ConvertUtil.toJson(data,type);
                Log.d(TAG,"数据缓存\nkey:"+cacheKey+"\nvalues:"+s);
                appPreferences.put(cacheKey,s);
            } catch (Exception e) {
                e.printStackTrace();
                Log.d(TAG,"key:"+cacheKey);
                Log.d(TAG,"values:写入缓存数据失败");
            }
        });
    }

    /**
     * The callback runs with false on the calling thread when caching is off; otherwise it runs on
     * a pool thread, with true after the read, or with false if reading or parsing throws.
     */
    public void getHttpResultData(com.lzy.okgo.model.Response<ResponseData> response, final Type type, HttpResultSstrategy sstrategy, CacheDataCallBack back){
        if (!isNeedCache(sstrategy)){
            back.cacheData(response,false);
            return;
        }
        // The read key is built the same way as the write key: the URL alone for GET requests,
        // the URL plus the JSON of the request params otherwise.
        String cacheKey = ("GET".equals(response.getRawCall().request().method()) || sstrategy.getRequestParame() == null)
                ? CommonUtil.getMD5(response.getRawCall().request().url().toString())
                : CommonUtil.getMD5(response.getRawCall().request().url().toString() + JSON.toJSONString(sstrategy.getRequestParame()));
        ExecutorServiceUtlis.getInstance().getExecutorService().execute(() -> {
            try {
                // Tray's getString without a default throws ItemNotFoundException for an absent
                // key, so a cache miss lands in the catch and reports false.
                String s=appPreferences.getString(cacheKey);
                ResponseData data=(ResponseData)ConvertUtil.fromJson(s,type);
                // Only non-null cached data replaces the body's data; an entry whose data is null
                // leaves the network body as it is but still reports true.
                if (data!=null&&data.getData()!=null) {
                    response.body().setData(data.getData());
                }
                back.cacheData(response,true);
                Log.d(TAG,"读取数据\nkey:"+cacheKey+"\nvalues:"+s);
            } catch (Exception e) {
                e.printStackTrace();
                back.cacheData(response,false);
                Log.d(TAG,"key:"+cacheKey);
                Log.d(TAG,"values:读取缓存数据失败");
            }
        });
    }

    /**
     * 接口是否需要缓存
     */
    private boolean isNeedCache(HttpResultSstrategy sstrategy){
        if (sstrategy==null)
            return false;
        if (sstrategy.isCacheResultdata())
            return true;
        // A list result caches only its first page: with cachePage 0 this returns true, with
        // cachePage 2 it falls through to false.
        if (sstrategy.isListResultdata()&&sstrategy.getCachePage()==0)
            return true;
        return false;
    }


    public interface CacheDataCallBack<T>{
        void cacheData(com.lzy.okgo.model.Response<T> response,boolean isSuccess);
    }

}
