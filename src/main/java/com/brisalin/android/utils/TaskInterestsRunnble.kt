/*
 * Logs one exposure event per search-result interest entry, with the tab name for shopType and the
 * search text, then asks DotLogUtil to send the collected logs. It keeps no reported flag, so
 * every run logs every entry again.
 */
package com.brisalin.android.utils

import com.brisalin.android.activity.search.help.SearchHelp
import com.brisalin.android.dot.DotLog
import com.vellevan.base.dot.utils.DotLogUtil
import com.brisalin.android.model.SearchDetailModel
import org.json.JSONObject

//权益曝光
class TaskInterestsRunnble(
    val interests:List<SearchDetailModel.InterestsBean>,
    val shopType:Int,
    val searchText:String):Runnable{

    override fun run() {
        if (interests!=null){
            for (value in interests){
                var obj: JSONObject = DotLog()
                    .setEventName("show_searchpage_searchresult_equity_entry")
                    .add("tab_title",SearchHelp.getInstens().getSearchTypeTabName(shopType))
                    .add("id",value.id)
                    .add("equity_title",value.title)
                    .add("title",searchText)
                    .setLogObjAndReturn()
                DotLogUtil.getInstance().addLog(obj)
            }
        }
        // Runs even for an empty list, after all entries are queued.
        DotLogUtil.getInstance().postList()
    }
}
