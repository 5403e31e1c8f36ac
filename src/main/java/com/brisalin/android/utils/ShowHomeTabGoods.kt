/*
 * Sends view logs for goods in a home-page category tab. For each adapter item from 0 to
 * lastPosition that is not yet flagged isPostLog, it builds a DotLog with the 1-based tab index,
 * the tab title, the 1-based item position and the item's id, title, shop type and URL. It then
 * queues the log and flags the item. Finally it asks DotLogUtil to post the queued list.
 */
package com.brisalin.android.utils

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.brisalin.android.dot.DotLog
import com.vellevan.base.dot.utils.DotLogUtil
import com.brisalin.android.model.CategoryModel
import com.vellevan.base.goods.adapter.GoodsGridAdapter

class ShowHomeTabGoods constructor(val recyclerView: RecyclerView?, val adapter: GoodsGridAdapter, val lastPosition:Int, val layoutManager: StaggeredGridLayoutManager, val category: CategoryModel?, val index:Int) : Runnable {

    override fun run() {


        // A negative lastPosition, such as -1, skips the loop, but postList still runs.
        if (lastPosition>=0){
            for (position in 0..lastPosition){
                val dataBean= adapter.getItem(position)
                if (dataBean != null && !dataBean.isPostLog){
                    val dotLog = DotLog().setEventName("show_homepage_classification_tab_goods")
                        .add("tab_location", (index+1))
                        .add("tab_title",category?.name?:"")
                        .add("location",position+1)
                        .add("item_id",dataBean.itemId)
                        .add("item_title", dataBean.titleStr)
                        .add("shop_type", dataBean.shopType)
                        .add("url", dataBean.clickUrl)

                    DotLogUtil.getInstance().addLog(dotLog.setLogObjAndReturn())
                    // The flag stops the same item from being logged again when this runs later.
                    dataBean.isPostLog =true
                }
            }
        }
        DotLogUtil.getInstance().postList()
    }
}
