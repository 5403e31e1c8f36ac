/*
 * Logs search-result exposures for at most the first ten goods of one response, then asks
 * DotLogUtil to send the logs. Each goods item logged is marked through isPostLog, so a repeated
 * run over the same models queues nothing new.
 */
package com.brisalin.android.utils

import com.brisalin.android.dot.DotLog
import com.vellevan.base.dot.utils.DotLogUtil
import com.brisalin.android.model.result.ListData
import com.brisalin.android.model.result.ResponseData
import com.vellevan.base.model.GoodsModel
import org.json.JSONObject

//搜索结果曝光
class searchTaskRunnble(
    val tab_title: String,
    val title: String,
    val responseData:ResponseData<ListData<GoodsModel>>,
    val source: Int
):Runnable{
    override fun run() {

        if (responseData.data.list!=null&&responseData.data.list.size>0){
            val max = responseData.data.list.size
            // Caps the scan at ten items: a list of 25 logs indices 0 to 9, and a list of 4 logs
            // indices 0 to 3.
            val size  = if (max>10){10}else{max}
            for (index in 0 until size){
                val value = responseData.data.list[index] as GoodsModel
                if (value!=null&&!value.isPostLog){
                    val shopType = value.shopType
                    val itemId = value.itemId
                    val itemTitle = value.itemTitle
                    var obj: JSONObject = DotLog()
                        .setEventName("show_searchpage_searchresult")
                        .add("source", source)
                        .add("tab_title", tab_title)
                        .add("title", title)
                        .add("shop_type", shopType)
                        .add("item_id", itemId)
                        .add("item_title", itemTitle)
                        .add("item_full_title", value.itemFullTitle ?: "")
                        .add("biz_id", value.bpBizId)
                        .add("trace_id", value.bpTraceId)
                        .add("trace_info", value.bpTraceInfo)
                        .add("rn", value.bpRn)
                        .add("item_type", "goods")
                        .setLogObjAndReturn()
                    DotLogUtil.getInstance().addLog(obj)
                    value.isPostLog = true
                }
            }
            // Unlike the other exposure runnables, this one sends only when the list is non-empty.
            DotLogUtil.getInstance().postList()
        }
    }

}
