package com.brisalin.android.activity.feasting_fun

import com.vellevan.base.network.model.result.ListData

/***
 *@description 需要 分页 加载 数据  使用 以下 接口  即可
 */

abstract class FeastingFunPullRefreshListener<T> {

    /***
     * 请求加载更多 数据
     */
    open fun requestMoreData() {}


    /***
     *业务 添加 list  数据
     * @param data
     */
    open fun addDataListener(data: ListData<T>) {}

    /***
     * 设置  空布局 提示语
     * @param msg
     */
    open fun setEmptyTips(msg: String) {}
}
