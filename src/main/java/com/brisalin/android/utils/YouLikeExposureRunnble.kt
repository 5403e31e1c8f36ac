/*
 * Logs "guess you like" exposures for adapter items from index 0 up to newestPosition, then asks
 * DotLogUtil to send the queued logs. Items already flagged isPostLog are skipped, and each item
 * logged is flagged.
 */
package com.brisalin.android.utils

import com.brisalin.android.activity.search.adapter.SearchListAdapter
import com.brisalin.android.dot.DotLog
import com.vellevan.base.dot.utils.DotLogUtil
import com.vellevan.base.model.GoodsModel
import org.json.JSONObject

//猜你喜欢曝光
class YouLikeExposureRunnble(
    val newestPosition:Int,
    val tab_title: String,
    val title: String,
    val source: Int,
    val adapter: SearchListAdapter?

):Runnable{
    override fun run() {

        if (newestPosition>=0){
            // The loop is bounded by the adapter count and stops after newestPosition, so it
            // covers indices 0 to min(newestPosition, count - 1). With newestPosition 3, 10 items
            // visits indices 0 to 3 and 2 items visits 0 to 1. A null adapter gives a count of 0
            // and no iterations.
            for (index in 0 until (adapter?.count?:0)){
                val value:GoodsModel? = adapter?.getItem(index)
                // Every adapter item not yet reported is logged, the first one included.
                if (value != null && !value.isPostLog) {
                    // Locations are 1-based, so the first item, at index 0, gets location
                    // 1.
                    val location = index + 1
                    val shopType = value.shopType
                    val itemId = value.itemId
                    val pvid = value.getPvidD()
                    val itemTitle = value.itemTitle
                    var obj: JSONObject = DotLog()
                        .setEventName("show_searchpage_guessyoulike_goods")
                        .add("source", source)
                        .add("tab_title", tab_title)
                        .add("location", location)
                        .add("title", title)
                        .add("shop_type", shopType)
                        .add("item_id", itemId)
                        .add("pvid", pvid)
                        .add("item_title", itemTitle)
                        .setLogObjAndReturn()
                    DotLogUtil.getInstance().addLog(obj)
                    value.isPostLog = true
                }
                if (index == newestPosition) {
                    break
                }
            }

        }
        // Called on every run, including when newestPosition is negative.
        DotLogUtil.getInstance().postList()
    }

}
