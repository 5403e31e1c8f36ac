/*
 * Logs home-page recommendation exposures for adapter positions 0 through newestPosition, then
 * asks DotLogUtil to send them. Each item is logged at most once: isPostLog is checked before
 * logging and set after the log is queued. Later runs over overlapping ranges therefore skip items
 * already reported.
 */
package com.brisalin.android.utils

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.brisalin.android.activity.home.adapter.HomeGoodsAdapter
import com.brisalin.android.dot.DotLog
import com.vellevan.base.dot.utils.DotLogUtil
import com.brisalin.android.model.ChoiceGoodsListModel
import com.vellevan.base.callback.ChoiceGoodsDotFieldFact
import org.json.JSONObject

//首页推荐
class TaskRunnble(
    val version:Int,
    val newestPosition:Int,
    val recyclerView: RecyclerView,
    val adapter: HomeGoodsAdapter,
    val layoutManager: StaggeredGridLayoutManager
) :Runnable {
    override fun run() {
        if (newestPosition >= 0) {
            // The range is inclusive: newestPosition 5 visits six items, which are sent as
            // locations 1 to 6.
            for (i in 0..newestPosition) {
                val viewData = adapter.getItem(i)
                if (viewData != null&&!viewData.isPostLog) {
                    var data: ChoiceGoodsDotFieldFact?=null
                    // goods takes precedence, and associationGoods is used only when goods is
                    // null. An item with neither is skipped but left unflagged, so it is checked
                    // again on every run.
                    if (viewData.goods!=null){
                        data = viewData.goods
                    }else if(viewData.associationGoods!=null){
                        data = viewData.associationGoods
                    }
                    data?.let {
                        val goodsId = data.getItemIdStrD()
                        val goodsName = data.getItemTitleD()
                        val shopType = data.getShopTypeD()
                        val pvid = data.getPvidD()
                        val artificialType = data.getArtificialD()
                        // The url field is always sent as an empty string.
                        val url = ""
                        var obj: JSONObject = DotLog()
                            .setEventName("show_homepage_choice_goods")
                            .add("location", i+1)
                            .add("choice_type", artificialType)
                            .add("choice_version", version)
                            .add("item_id", goodsId)
                            .add("item_title", goodsName)
                            .add("shop_type", shopType)
                            .add("pvid", pvid)
                            .add("url", url)
                            .setLogObjAndReturn()
                        DotLogUtil.getInstance().addLog(obj)
                        viewData.isPostLog = true
                    }
                }

            }
        }
        // Called even when newestPosition is negative and nothing was queued.
        DotLogUtil.getInstance().postList()
    }
}
