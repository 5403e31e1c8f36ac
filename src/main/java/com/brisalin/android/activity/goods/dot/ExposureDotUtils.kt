/*
 * Logs exposure events for goods-list items on a background executor. toExecute builds a
 * showTabGoods task and hands it to ExecutorUtil. The task copies adapter items 0..lastPosition on
 * the calling thread. On the pool thread it adds one log for each item not yet flagged, sets the
 * flag, then posts the batch. Tasks lock on the ExposureDotUtils object, so two queued tasks
 * cannot both log the same item. findMax and findMin are standalone array helpers.
 */
package com.brisalin.android.activity.goods.dot

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brisalin.android.activity.goods.adapter.GoodsDetailListAdapter
import com.vellevan.base.dot.DotLog
import com.vellevan.base.dot.utils.DotLogUtil
import com.vellevan.base.executor.ExecutorUtil

object ExposureDotUtils {

    fun toExecute(recyclerView: RecyclerView?, adapter: GoodsDetailListAdapter, lastPosition: Int, layoutManager: LinearLayoutManager) {

        execute(showTabGoods(recyclerView, adapter, lastPosition, layoutManager));

    }


    /**
     * 执行异步线程
     */
    fun execute(runnable: Runnable) {

        ExecutorUtil.execute(runnable);
    }

    /**
     * Runs on an executor thread; isPostLog is the only guard against a duplicate exposure log.
     */
    class showTabGoods(val recyclerView: RecyclerView?, val adapter: GoodsDetailListAdapter, val lastPosition: Int, val layoutManager: LinearLayoutManager) : Runnable {
        // Items are read when the task is created, on the caller's thread, so the pool thread
        // never touches the adapter's list while it is being appended to.
        private val items = (0..lastPosition).map { adapter.getItem(it) }

        override fun run() {

            var position = 0;

            if (lastPosition >= position) {
                // Holding the shared lock makes the isPostLog check and the later set one step
                // across concurrent tasks.
                synchronized(ExposureDotUtils) { for (i in position..lastPosition) {

                    var item = items[i];
                    if (item != null && !item.isPostLog) {

                        // location is 1-based: the item at index 0 is logged as "1".
                        var jsonObject = DotLog().setEventName("show_mini_detail_list_goods")
                                .add("location", (i + 1).toString())
                                .add("item_id", item.itemId)
                                .add("item_title", item.itemTitle)
                                .add("shop_type", item.shopType)
                                .setLogObjAndReturn();
                        DotLogUtil.getInstance().addLog(jsonObject);
                        item.isPostLog = true;

                    }
                } }
            }
            // This runs even when nothing was added, including a negative lastPosition, where
            // items is empty.
            DotLogUtil.getInstance().postList();
        }

    }

    fun findMax(intArr: IntArray): Int {
        // An empty array makes this index throw; all-negative arrays work because max starts at
        // the first element.
        var max = intArr[0];
        for (i in intArr) {
            if (i > max) {
                max = i;
            }
        }
        return max;
    }

    fun findMin(intArr: IntArray?): Int {
        if (intArr == null) {
            // Null yields -1; an empty array still throws on the next line.
            return -1
        }
        var min = intArr[0];
        for (i in intArr) {
            if (i < min) {
                min = i;
            }
        }
        return min;
    }

}
