/*
 * Logs goods exposure for a staggered goods grid on a pool thread. toExecute wraps the arguments
 * in a showTabGoods task and hands it to ExecutorUtil. The task captures items 0 to lastPosition
 * when it is built. When it runs, it adds one DotLog for each item not yet marked isPostLog, marks
 * that item, and then posts the collected list.
 */
package com.vellevan.promotion.dot.utils

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.vellevan.base.dot.DotLog
import com.vellevan.base.dot.utils.DotLogUtil
import com.vellevan.base.executor.ExecutorUtil
import com.vellevan.base.goods.adapter.GoodsGridAdapter
import com.vellevan.promotion.dot.EventName
import com.vellevan.promotion.model.PromotionPlatfromShopModel

object ExposureDotUtils {


    fun toExecute(
        recyclerView: RecyclerView?,
        adapter: GoodsGridAdapter,
        lastPosition: Int,
        layoutManager: StaggeredGridLayoutManager,
        tab: PromotionPlatfromShopModel?
    ) {
        execute(showTabGoods(recyclerView, adapter, lastPosition, layoutManager, tab))
    }

    /**
     * 提交任务到线程池执行
     * @param runnable Runnable
     */
    fun execute(runnable: Runnable) {
        ExecutorUtil.execute(runnable)
    }

    /**
     * The array must hold at least one element, because the first element is read before the loop.
     */
    fun findMax(intArr: IntArray): Int {
        var max = intArr[0]
        for (i in intArr) {
            if (i > max) {
                max = i
            }
        }
        return max
    }

    fun findMin(intArr: IntArray?): Int {
        // A null array yields -1; an empty array fails on the first read.
        if (intArr == null) {
            return -1
        }

        var min = intArr[0]
        for (i in intArr) {
            if (i < min) {
                min = i
            }
        }
        return min
    }

    class showTabGoods(
        val recyclerView: RecyclerView?,
        val adapter: GoodsGridAdapter,
        val lastPosition: Int,
        val layoutManager: StaggeredGridLayoutManager,
        val tab: PromotionPlatfromShopModel?
    ) : Runnable {
        // Items are read when the task is created, on the caller's thread, so the pool thread
        // never touches the adapter's list while it is being appended to.
        private val items = (0..lastPosition).map { adapter.getItem(it) }

        override fun run() {
            // A negative lastPosition gives an empty snapshot, so the task only flushes logs
            // already queued.
            if (lastPosition < 0) {
                DotLogUtil.getInstance().postList()
                return
            }
            // Locking on the shared object stops two tasks that overlap in range from both seeing
            // isPostLog as false and logging the same item twice.
            synchronized(ExposureDotUtils) { for (i in 0..lastPosition) {
                val goodsModel = items[i] ?: continue
                if (!goodsModel.isPostLog) {
                    val logObj = DotLog()
                        .setEventName(EventName.SHOW_ONLINERETAILERS_PAGE_WATERFALL_GOODS)
                        .add("tab_location",tab?.let { it.tabPosition + 1 }.toString())
                        .add("tab_title",tab?.shopName)
                        .add("item_id",goodsModel.itemId)
                        .add("location",(i+1).toString())
                        .add("item_title",goodsModel.itemTitle)
                        .add("shop_type",goodsModel.shopType)
                        .add("choice_type",goodsModel.artificial)
                        .setLogObjAndReturn()
                    DotLogUtil.getInstance().addLog(logObj)
                    goodsModel.isPostLog = true
                }
            } }
            DotLogUtil.getInstance().postList()
        }
    }

}
