/*
 * Callbacks for a pull-to-refresh list, each an empty open hook that subclasses override as
 * needed.
 */
package com.brisalin.android.utils

import com.brisalin.android.model.result.ListData

abstract class PullRefreshListener<T> {

    /**
     * 添加数据到集合时的回调。
     */
    open fun addDataListener(data: ListData<T>) {}

    open fun setEmptyTips(msg: String) {}

    open fun requestData(refreshOrMore: Boolean) {}

}
