/*
 * Runs work for several screens on one shared background pool. Each public entry point packs its
 * arguments into a task object and hands it to execute, which submits it to a lazily created
 * cached thread pool. Nothing is returned, so callers never wait, and tasks may overlap and finish
 * in any order.
 */
package com.brisalin.android.utils

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.brisalin.android.activity.home.adapter.HomeGoodsAdapter
import com.brisalin.android.activity.search.adapter.SearchListAdapter
import com.brisalin.android.model.CategoryModel
import com.brisalin.android.model.result.ListData
import com.brisalin.android.model.result.ResponseData
import com.vellevan.base.goods.adapter.GoodsGridAdapter
import com.vellevan.base.model.GoodsModel
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * 自定义线程池
 */
object ExecutorsUtil {

    /**
     * Built on the first submission. A cached pool reuses idle threads and starts new ones as
     * needed, so a burst of calls can run many tasks at once.
     */
    private val executorService: ExecutorService by lazy {
        Executors.newCachedThreadPool()
    }

    fun toExecute(
        version: Int,
        lastVisiblePos: Int,
        recyclerView: RecyclerView,
        adapter: HomeGoodsAdapter,
        layoutManager: StaggeredGridLayoutManager
    ) {
        execute(TaskRunnble(version, lastVisiblePos, recyclerView, adapter, layoutManager))
    }

    fun toSearchExecute(
        tab_title: String,
        title: String,
        responseData: ResponseData<ListData<GoodsModel>>,
        source: Int
    ) {
        execute(searchTaskRunnble(tab_title, title, responseData, source))
    }

    /**
     * The nullable view and category are passed through unchanged, so the task itself must handle
     * null.
     */
    fun toExecute(
        recyclerView: RecyclerView?,
        adapter: GoodsGridAdapter,
        lastCompletelyVisiblePosition: Int,
        layoutManager: StaggeredGridLayoutManager,
        category: CategoryModel?,
        index: Int
    ) {
        execute(ShowHomeTabGoods(recyclerView, adapter, lastCompletelyVisiblePosition, layoutManager, category, index))
    }

    /**
     * 任务提交：
     */
    fun execute(runnable: Runnable) {
        // Returns as soon as the task is queued, so the caller never learns when or whether it
        // finished.
        executorService.execute(runnable)
    }

    fun toSearchYouLikeExposureExecute(
        newPosition: Int,
        tab_title: String,
        title: String,
        adapter: SearchListAdapter?,
        source: Int
    ) {
        execute(YouLikeExposureRunnble(newPosition, tab_title, title, source, adapter))
    }

}
