/*
 * Decides whether an operator-configured splash ad may be shown, using its end time and its
 * show-frequency type. A history of shown ads is kept as JSON in MMKV, with each record matched by
 * id plus showType and stamped with the time it was shown. When isShowDisplayConditions returns
 * true for the once, daily or monthly types, it writes the show into that history itself. Calling
 * it therefore counts the ad as displayed, and a second call for the same period returns false.
 * The shared instance comes from the companion getter.
 */
package com.brisalin.android.main.help

import android.icu.util.Calendar
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.brisalin.android.common.NplusConstant
import com.vellevan.base.mmkv.MMKVUtil
import com.vellevan.base.model.FirstEnterDialogModel
import com.vellevan.base.model.ShownSplashAdsModel
import java.lang.ref.WeakReference

class OperationAdvertsManager {


    /**
     * 运营配置的 开屏广告显示几次的显示配置
     */
    fun isShowDisplayConditions(firstEnterDialogModel: FirstEnterDialogModel?): Boolean {
        // A null model, a missing endTime, or an endTime of zero or less all mean the ad is not
        // shown.
        if (firstEnterDialogModel == null) return false
        val endTime = firstEnterDialogModel.endTime ?: return false
        // endTime is stored in seconds and is multiplied by 1000 to compare with the clock in
        // milliseconds. For example, 1,000,000,000 becomes 1,000,000,000,000 ms.
        if (endTime > 0) {
            //过期的广告直接不显示
            if (System.currentTimeMillis() > endTime * 1000) return false
        } else return false

        //首次弹窗 只弹一次,每日弹一次,每次弹，每个自然月弹一次
        val showType = firstEnterDialogModel.showType
        // Show-once ads are never shown again after any record matches. The show-every-time type
        // below returns true without writing a record. An unknown or null showType falls through
        // to false at the end.
        if (showType == NplusConstant.FIRST_POPWINDOW_SHOW_ONCE) {
            //只弹一次
            val findShownRecord = cacheAboutShownAdsData?.findLast {
                it.id != null && it.showType != null && it.id == firstEnterDialogModel.id && it.showType == firstEnterDialogModel.showType
            }
            return if (null == findShownRecord) {
                //首次未展示过
                addCacheAboutShownAdsData(firstEnterDialogModel) //缓存已展示的数据
                true
            } else {
                false
            }
        } else if (showType == NplusConstant.FIRST_POPWINDOW_SHOW_EVERYDAY) {
            //每日一次
            val findShownRecord = cacheAboutShownAdsData?.findLast {
                it.id != null && it.showType != null && it.id == firstEnterDialogModel.id && it.showType == firstEnterDialogModel.showType
            }
            return if (null == findShownRecord) {
                //首次未展示过
                addCacheAboutShownAdsData(firstEnterDialogModel)
                true
            } else {
                // If the record has no showTime, the ad is treated as not yet shown today. The
                // record's time is refreshed and the ad is shown.
                val showTime = findShownRecord.showTime
                if (showTime != null) {
                    //判断是否是一个自然日
                    val calendarOrigin: Calendar = Calendar.getInstance()
                    calendarOrigin.setTimeInMillis(showTime)
                    val calendarCurrent: Calendar = Calendar.getInstance()
                    calendarCurrent.setTimeInMillis(System.currentTimeMillis())
                    // Days are compared in the device's default calendar. For example, a show at
                    // 23:50 followed by a check at 00:10 the next day differs in DAY_OF_YEAR, so
                    // the ad is shown again.
                    if (calendarOrigin.get(Calendar.YEAR) == calendarCurrent.get(Calendar.YEAR) &&
                        calendarOrigin.get(Calendar.DAY_OF_YEAR) == calendarCurrent.get(Calendar.DAY_OF_YEAR)) {
                        return false
                    }
                }
                addCacheAboutShownAdsData(firstEnterDialogModel)
                true
            }
        } else if (showType == NplusConstant.FIRST_POPWINDOW_SHOW_EVERYTIME) {
            //每次都弹
            return true
        } else if (showType == NplusConstant.FIRST_POPWINDOW_SHOW_ONCE_A_MONTH) {
            //每个自然月弹一次
            val findShownRecord = cacheAboutShownAdsData?.findLast {
                it.id != null && it.showType != null && it.id == firstEnterDialogModel.id && it.showType == firstEnterDialogModel.showType
            }
            return if (null == findShownRecord) {
                //首次未展示过,记录
                addCacheAboutShownAdsData(firstEnterDialogModel)
                true
            } else {
                val showTime = findShownRecord.showTime
                if (showTime != null) {
                    //判断是否是一个自然月
                    val calendarOrigin: Calendar = Calendar.getInstance()
                    calendarOrigin.setTimeInMillis(showTime)
                    val calendarCurrent: Calendar = Calendar.getInstance()
                    calendarCurrent.setTimeInMillis(System.currentTimeMillis())
                    // The year is compared as well as the month, so the same month in a different
                    // year counts as a new month.
                    if (calendarOrigin.get(Calendar.YEAR) == calendarCurrent.get(Calendar.YEAR) &&
                        calendarOrigin.get(Calendar.MONTH) == calendarCurrent.get(Calendar.MONTH)) {
                        //在本月已经展示过了,返回false
                        return false
                    }
                }
                addCacheAboutShownAdsData(firstEnterDialogModel)
                true
            }
        }
        // Reached only when showType matches none of the four constants.
        return false
    }

    /**
     * 已展示过的广告id记录
     */
    private val cacheAboutShownAdsData: List<ShownSplashAdsModel>?
        get() {
            // Each access decodes the stored JSON again. A blank or absent string, or a null MMKV
            // instance, gives null rather than an empty list.
            val cacheJson =
                MMKVUtil.mmkv?.decodeString(KEY_SPLASH_ADS_DISPLAYED_ADVERTISEMENTS, "")
            return if (cacheJson.isNullOrBlank()) {
                null
            } else Gson().fromJson(
                cacheJson,
                object : TypeToken<List<ShownSplashAdsModel?>?>() {}.type
            )
        }

    /**
     * 新增已展示过记录
     *
     * @param firstEnterDialogModel : 已展示过的广告
     */
    private fun addCacheAboutShownAdsData(firstEnterDialogModel: FirstEnterDialogModel?) {
        if (null == firstEnterDialogModel) return
        // This is a fresh parsed copy of the history. Any change to it is stored only when it is
        // encoded again below.
        val cacheAboutShownAdsData = cacheAboutShownAdsData
        if (cacheAboutShownAdsData.isNullOrEmpty()) {
            //之前没有已展示过的记录
            val hadShownedAdsList = mutableListOf(
                ShownSplashAdsModel(firstEnterDialogModel.id, firstEnterDialogModel.showType, System.currentTimeMillis())
            )
            MMKVUtil.mmkv?.encode(KEY_SPLASH_ADS_DISPLAYED_ADVERTISEMENTS, Gson().toJson(hadShownedAdsList))
        } else {
            var any = false
            // Every matching record gets the current time in place. The list order stays the same,
            // so a matched ad keeps its position.
            cacheAboutShownAdsData.forEach {
                if (it.id != null && it.showType != null && it.id == firstEnterDialogModel.id && it.showType == firstEnterDialogModel.showType) {
                    it.showTime = System.currentTimeMillis()
                    any = true
                }
            }
            if (any) {
                //记录中包含本次展示的记录
                MMKVUtil.mmkv?.encode(KEY_SPLASH_ADS_DISPLAYED_ADVERTISEMENTS, Gson().toJson(cacheAboutShownAdsData))
            } else {
                //记录中不包含本次展示的记录,最多保留100条
                var size = cacheAboutShownAdsData.size
                // New records go in at index 0 and the tail is trimmed, so the history holds at
                // most 100 entries. For example, with 150 stored records, the first 99 are kept
                // and the new one is added in front, giving 100.
                if (size > 99) {
                    size = 99
                }
                val shownSplashAdsModels = cacheAboutShownAdsData.take(size).toMutableList()
                shownSplashAdsModels.add(
                    0,
                    ShownSplashAdsModel(firstEnterDialogModel.id, firstEnterDialogModel.showType, System.currentTimeMillis())
                )
                MMKVUtil.mmkv?.encode(KEY_SPLASH_ADS_DISPLAYED_ADVERTISEMENTS, Gson().toJson(shownSplashAdsModels))
            }
        }
    }

    companion object {

        /**
         * This is the MMKV key under which the shown-ads history JSON is stored.
         */
        const val KEY_SPLASH_ADS_DISPLAYED_ADVERTISEMENTS =
            "key_splash_ads_displayed_advertisements"

        /**
         * The weak reference is used only while the instance is being created. After that, the
         * strong instances field holds the object for the rest of the process.
         */
        private var mWeakReferenceInstance: WeakReference<OperationAdvertsManager>?=null

        @Volatile
        private var instances: OperationAdvertsManager? = null

        val instance: OperationAdvertsManager
            get() {
                // The getter takes the companion's lock on every access, even after creation. This
                // stops two threads from building separate instances.
                synchronized(this) {
                    if (null == instances) {
                        when {
                            null == mWeakReferenceInstance -> mWeakReferenceInstance = WeakReference(OperationAdvertsManager())
                            null == mWeakReferenceInstance?.get() -> mWeakReferenceInstance = WeakReference(OperationAdvertsManager())
                        }
                        instances = mWeakReferenceInstance?.get()
                    }
                    // The exception is thrown only if instances is still null after the creation
                    // step, which happens when the weak reference returned nothing.
                    return instances ?: throw NullPointerException("null cannot be cast to non-null type com.brisalin.android.main.help.OperationAdvertsManager")
                }
            }
    }
}
