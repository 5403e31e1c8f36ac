/*
 * Decides whether the home search-button guide bubble appears, keeping a history of shown days as
 * a JSON list in MMKV under one key. shouldShowGuide reads that list and appends today with a
 * not-closed flag when today is missing and there is room. onGuideClosed marks today's entry
 * closed, so later checks that day return false. resetGuideState deletes the key so the cycle
 * restarts.
 */
package com.brisalin.android.activity.home.popup.help

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.brisalin.android.utils.ConfigUtil
import com.vellevan.base.mmkv.MMKVUtil
import com.vellevan.base.utils.LogUtil
import com.brisalin.android.model.HomeSearchPromptModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class HomeSearchPromptPopupHelp {
    ////判断是否要展示引导气泡
    fun shouldShowGuide():Boolean{
        // A null config skips this switch check; only an explicit false disables the guide.
        val mAppConfigInfo = ConfigUtil.getInstance().getAppConfigInfo()

        mAppConfigInfo?.let {
            if(!mAppConfigInfo.isShowHomeSearchBtnGuide){
                return false
            }
            ////通过配置判断是否显示
        }
        // A missing MMKV instance and a missing key both yield an empty string, which is treated
        // as first use.
        val homeSearchPrompt = MMKVUtil.getMmkv()?.decodeString(KEY_HOME_SEARCH_PROMPT_DATA)?:""
        if (homeSearchPrompt.isBlank()) {
            val homeSearchPromptMList = ArrayList<HomeSearchPromptModel>()

            // Dates use yyyy-MM-dd in the device locale, so the same string identifies one
            // calendar day across calls.
            val format = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date(System.currentTimeMillis()))
            homeSearchPromptMList.add(HomeSearchPromptModel(format,false))
            MMKVUtil.getMmkv()?.encode(KEY_HOME_SEARCH_PROMPT_DATA, Gson().toJson(homeSearchPromptMList))
            return true
        }

        ////缓存存在
        try {
            // Gson fills a mutable list here, which the later add relies on.
            val homeSearchPromptMList:MutableList<HomeSearchPromptModel>  = Gson().fromJson(homeSearchPrompt, object : TypeToken<List<HomeSearchPromptModel>>() {}.type)
            var homeSearchPromptModel: HomeSearchPromptModel? = null
            // 从后往前查找当天的记录
            val iterator = homeSearchPromptMList.listIterator(homeSearchPromptMList.size)
            while (iterator.hasPrevious()) {
                val promptModel = iterator.previous()
                val dateStr = promptModel.dateStr
                val format = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date(System.currentTimeMillis()))
                if(dateStr.equals(format)){//是当前日期
                    homeSearchPromptModel = promptModel
                    break
                }
            }
            if (homeSearchPromptModel == null) {//没有存储当前日期
                // Entries are never removed, so after three recorded days the guide stops until
                // reset; e.g. three stored past dates with none for today return false.
                if (homeSearchPromptMList.size < MAX_SHOW_COUNT) {//未达到最大展示次数
                    val format = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date(System.currentTimeMillis()))
                    homeSearchPromptMList.add(HomeSearchPromptModel(format,false))
                    MMKVUtil.getMmkv()?.encode(KEY_HOME_SEARCH_PROMPT_DATA, Gson().toJson(homeSearchPromptMList))
                    return true
                }
            }else{//当前已展示或者在缓存内
                // Today's entry keeps showing the guide on every call until the user closes it.
                if(!homeSearchPromptModel.isManuallyClose){
                    return true
                }
            }
        }catch (e:Exception){
            // Corrupt JSON hides the guide and leaves the stored history untouched.
            return false
        }

        return false
    }

    /**
     * 引导弹窗点击关闭后
     */
    fun onGuideClosed(){
        try {
            val homeSearchPrompt = MMKVUtil.getMmkv()?.decodeString(KEY_HOME_SEARCH_PROMPT_DATA)?:""
            if (homeSearchPrompt.isBlank()) {
                return
            }
            val homeSearchPromptMList:MutableList<HomeSearchPromptModel>  = Gson().fromJson(homeSearchPrompt, object : TypeToken<List<HomeSearchPromptModel>>() {}.type)
            var homeSearchPromptModel: HomeSearchPromptModel? = null
            // 从后往前查找当天的记录
            val iterator = homeSearchPromptMList.listIterator(homeSearchPromptMList.size)
            while (iterator.hasPrevious()) {
                val promptModel = iterator.previous()
                val dateStr = promptModel.dateStr
                val format = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date(System.currentTimeMillis()))
                if(dateStr.equals(format)){//是当前日期
                    homeSearchPromptModel = promptModel
                    break
                }
            }
            // If today has no entry, nothing is flagged but the list is still written back
            // unchanged.
            homeSearchPromptModel?.isManuallyClose = true
            MMKVUtil.getMmkv()?.encode(KEY_HOME_SEARCH_PROMPT_DATA, Gson().toJson(homeSearchPromptMList))
        }catch (e:Exception){
            LogUtil.debugLog(e.message)
            return
        }
    }

    /**
     * 清除引导展示记录
     */
    fun resetGuideState(){
        // The next shouldShowGuide call then sees a blank value and starts a fresh history.
        MMKVUtil.remove(KEY_HOME_SEARCH_PROMPT_DATA)
    }

    companion object{
        const val KEY_HOME_SEARCH_PROMPT_DATA = "key_home_search_prompt_data"

        //////最多记录的展示天数
        private const val MAX_SHOW_COUNT = 3

        @Volatile
        private var helpInstance: HomeSearchPromptPopupHelp? = null
        val instance: HomeSearchPromptPopupHelp
            get() = helpInstance ?: synchronized(this) {
                helpInstance ?: HomeSearchPromptPopupHelp().also { helpInstance = it }
            }

    }
}
