/*
 * Drives the home search box. It sets the hint from app config, fetches rotating placeholder words
 * from the server and feeds them to a TextSwitcherView, and runs an announcement ticker. Fetched
 * words are kept both as a display list and as a map from each shown word to the term to search,
 * which callers read through searchWordHashMap. One instance is shared through getInstance.
 */
package com.brisalin.android.activity.home.manager

import androidx.constraintlayout.widget.ConstraintLayout
import com.lzy.okgo.model.Response
import com.brisalin.android.callback.JsonCallback
import com.brisalin.android.common.http.HttpHelp
import com.brisalin.android.common.http.Urls
import com.brisalin.android.model.result.ResponseData
import com.brisalin.android.utils.ConfigUtil
import com.brisalin.android.utils.TimeLimitUtil
import com.brisalin.android.utils.setVisible
import com.brisalin.android.view.TextSwitcherView
import com.vellevan.base.model.response.ShadeWorldModel

/**
 * Description:首页搜索框
 */
class TextSwitcherViewManager {

    /**
     * 底纹词列表——搜索词翻牌用
     */
    private val shadedWordList: MutableList<String> = ArrayList()

    /**
     * 搜索词对应的可搜索词
     */
    val searchWordHashMap = HashMap<String, String>()


    /**
     * 搜索框初始化，后台下发搜索默认词
     */
    fun initTextSwitcherView(textSwitcherView: TextSwitcherView?) {
        val searchBoxTitle = ConfigUtil.getInstance().appConfigInfo?.searchBoxTitle
        // A blank or missing title keeps the view's existing hint.
        if (!searchBoxTitle.isNullOrBlank()) {
            textSwitcherView?.setHint(searchBoxTitle)
        }
    }

    /**
     * 获取搜索框切换数据集合和倒转时间
     * KEY_NEW_HOME_SHADING_WORDS  首页搜索框轮询1分钟一次
     */
    fun getSwitchData(textSwitcherView: TextSwitcherView?) {
        // When TimeLimitUtil reports this key as not enabled for the 60 000 ms window, nothing is
        // fetched and the words already running stay.
        if (!TimeLimitUtil.getInstance().isEnable("KEY_NEW_HOME_SHADING_WORDS", 1 * 60 * 1000L)) {
            return
        }
        var params: MutableMap<String, String> = HashMap()
        params["region"] = "index"
        HttpHelp.getInstance().requestGet(Urls.SEARCH_SHADE_V2_WORLD_LIST, params,
            object : JsonCallback<ResponseData<ShadeWorldModel>>() {
                // Failures are ignored, leaving the previous words on screen.
                override fun onError(response: Response<ResponseData<ShadeWorldModel>>?) {

                }

                override fun onSuccess(response: Response<ResponseData<ShadeWorldModel>>?) {
                    response?.body()?.takeIf {
                        it.isOk
                    }?.run {
                        data.run {
                            // An empty or missing word list returns before clearing, so the
                            // previous list and map stay in place.
                            if (shadingWords.isNullOrEmpty()) {
                                return
                            }
                            shadedWordList.clear()
                            searchWordHashMap.clear()
                            // A repeated show word appears twice in the list but keeps one map
                            // entry, holding the last search word.
                            shadingWords?.forEach { shadeWorldBean ->
                                shadedWordList.add(shadeWorldBean.showWord ?: "")
                                // A null showWord is keyed as an empty string, as the line above
                                // stores it.
                                searchWordHashMap[shadeWorldBean.showWord ?: ""] = shadeWorldBean.searchWord ?: ""
                            }
                            if (shadedWordList.size > 0) {
                                textSwitcherView?.run {
                                    // The rotation interval comes from the response, not from a
                                    // local constant.
                                    setInterval(data.interval)
                                    setDataAndStart(shadedWordList)
                                }
                            }
                        }
                    }
                }
            })
    }

    /**
     * 公告走马灯
     */
    fun carouselRoll(view: ConstraintLayout?, textSwitcherView: TextSwitcherView?, rollDataList: List<String>?) {
        // A null or empty list hides the container and starts nothing.
        if (rollDataList.isNullOrEmpty()) {
            view?.run {
                setVisible(this, false)
            }
            return
        }
        // Announcements rotate every 3000 units, fixed here rather than taken from the server.
        textSwitcherView?.setInterval(3000)
        textSwitcherView?.setDataAndStart(rollDataList)
        // The container is shown one second after rotation starts.
        view?.postDelayed({ setVisible(view, true) }, 1 * 1000L)
    }

    companion object {
        /**
         * 双重校验锁式（Double-Check）
         */
        @Volatile
        private var instance: TextSwitcherViewManager? = null

        fun getInstance(): TextSwitcherViewManager {
            // Double-checked locking on the volatile field ensures concurrent first calls share
            // one manager and one word map.
            if (instance == null) {
                synchronized(this) {
                    if (instance == null) {
                        instance = TextSwitcherViewManager()
                    }
                }
            }
            return instance!!
        }
    }
}
