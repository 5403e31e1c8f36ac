/*
 * Stores strings in AppPreferences under string keys, and stores the home LifeModel as JSON under
 * cache_life_main. Writes are handed to ExecutorUtil and run later through SaveCacheTask, while
 * reads run on the caller's thread. A read made straight after a save may therefore still see the
 * old value.
 */
package com.vellevan.life.cache

import com.google.gson.Gson
import com.vellevan.base.BaseNjiaApplication
import com.vellevan.base.executor.ExecutorUtil
import com.vellevan.life.model.LifeModel
import net.grandcentrix.tray.AppPreferences

object LifeCache {

    const val cache_life_main = "cacheLifeMain"//home cache


    /**
     * Created on first use, so the application from BaseNjiaApplication must exist before any read
     * or write.
     */
    private val mAppPreferences: AppPreferences by lazy { AppPreferences(BaseNjiaApplication.getApplication()) }


    private val gson: Gson by lazy { Gson() }

    /**
     * Returns before the value is stored, because the write runs as a task on ExecutorUtil.
     */
    fun saveCache(cacheKey: String, cache: String) {
        ExecutorUtil.execute(SaveCacheTask(cacheKey, cache))
    }


    fun getCache(cacheKey: String): String? {

        // An empty key gives null without reading the preferences.
        if (cacheKey.isNullOrEmpty()) {
            return null
        }
        try {
            var string = mAppPreferences.getString(cacheKey)
            return string
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return null
    }


    //save main cache
    fun saveLifeMainCache(lifeModel: LifeModel?) {
        // A null model is ignored, so any earlier cached value stays.
        if (lifeModel == null) return
        try {
            val s = gson.toJson(lifeModel)
            saveCache(cache_life_main, s)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun getLifeMainCache(): LifeModel? {
        val s = getCache(cache_life_main)
        // Gives null when nothing has been saved or the stored string is empty; otherwise the JSON
        // is parsed back into a LifeModel.
        if (!s.isNullOrEmpty()) {
            return gson.fromJson(s, LifeModel::class.java)
        }
        return null;
    }


    /**
     * Keeps the key and value so the preference write can run later on the executor thread.
     */
    class SaveCacheTask(val key: String, val cache: String) : Runnable {
        override fun run() {
            mAppPreferences.put(key, cache)
        }

    }
}
