/*
 * Loads the favorites list, deletes favorites and fetches a fixed "guess you like" footer list,
 * each through an asynchronous POST via HttpHelp bound to mActivity. Each request reports back
 * into its own lazily created StateMutableLivedata: favoriteData, deleteObserver or
 * favoriteListFooterData. A successful result is posted as the response's ListData payload. A
 * failed one is first passed to the JsonCallback's own onError and then forwarded with _onError,
 * so observers receive both outcomes. Two helpers with no network access decide whether the
 * manage/footer views show and whether every item is checked.
 */
package com.brisalin.android.activity.me.favorite

import com.lzy.okgo.model.Response
import com.brisalin.android.common.http.Urls
import com.vellevan.base.base.viewmodel.BaseViewModel
import com.vellevan.base.base.viewmodel.StateMutableLivedata
import com.vellevan.base.model.GoodsModel
import com.vellevan.base.network.HttpHelp
import com.vellevan.base.network.callback.JsonCallback
import com.vellevan.base.network.model.result.ListData
import com.vellevan.base.network.model.result.ResponseData
import com.vellevan.base.utils.CommonUtil

import java.util.HashMap
import java.util.LinkedHashMap

class FavoriteViewModel : BaseViewModel() {

    val favoriteListFooterData by lazy { StateMutableLivedata<ListData<GoodsModel>>() }
    val favoriteData by lazy { StateMutableLivedata<ListData<GoodsModel>>() }
    val deleteObserver by lazy { StateMutableLivedata<ListData<GoodsModel>>() }

    /**
     * 收藏列表
     */
    fun getFavoriteList(pageSize: Int, pageNum: Int, searchKeyword: String? = "") {
        // The LinkedHashMap sends the parameters in the order page, size, then keywords if
        // present.
        val map = LinkedHashMap<String, Any>()
        map["page"] = pageNum
        map["size"] = pageSize
        // A null, empty or blank keyword leaves the "keywords" parameter out entirely, so the
        // search is unfiltered.
        if (!searchKeyword.isNullOrBlank()) {
            map["keywords"] = searchKeyword ?: ""
        }

        HttpHelp.getInstance().requestPost(mActivity, Urls.URL_FAVORITE_LIST, map, object : JsonCallback<ResponseData<ListData<GoodsModel>>>() {
            override fun onSuccess(response: Response<ResponseData<ListData<GoodsModel>>>) {
                // If the body is null, null is posted instead of a list.
                favoriteData._postValue(response.body()?.data)
            }

            override fun onError(response: Response<ResponseData<ListData<GoodsModel>>>) {
                super.onError(response)
                favoriteData._onError(response)
            }
        })
    }

    /**
     * 删除
     */
    fun deleteFavorite(ids: String) {
        val map = HashMap<String, String>()
        // The whole ids string is sent as one "itemIds" value, so the caller decides how several
        // ids are joined.
        map["itemIds"] = ids
        HttpHelp.getInstance().requestPost(mActivity, Urls.URL_DELETE_COLLECTION, map, object : JsonCallback<ResponseData<ListData<GoodsModel>>>() {
            override fun onSuccess(response: Response<ResponseData<ListData<GoodsModel>>>?) {
                // A null response or body posts null to deleteObserver instead of failing.
                deleteObserver._postValue(if (response != null && response.body() != null) response?.body()?.data else null)
            }

            override fun onError(response: Response<ResponseData<ListData<GoodsModel>>>?) {
                super.onError(response)
                deleteObserver._onError(response)
            }
        })
    }

    //true显示底部布局、管理 只有列表中为空的时候才不显示
    fun isShowRightTitle(data: List<GoodsModel>?): Boolean {
        return !CommonUtil.isEmptyList(data)
    }

    //全选 只要其中一个没有被选中，就不属于全选
    fun isSelectAll(list: java.util.ArrayList<GoodsModel>): Boolean {
        // Returns false at the first unchecked item; an empty list returns true, e.g. [checked,
        // unchecked] gives false at the second item.
        for (item in list) {
            if (!item.isIfChecked)
                return false
        }
        return true
    }

    /**
     * 收藏页  底部猜你喜欢
     */
    fun getLikeData() {
        val map = LinkedHashMap<String, Any>()
        // Always requests the first page (index 0) of 20 items, with no keyword.
        map["size"] = 20
        map["page"] = 0
        HttpHelp.getInstance().requestPost(mActivity, Urls.URL_FAVORITE_LIKE, map, object : JsonCallback<ResponseData<ListData<GoodsModel>>>() {
            override fun onSuccess(response: Response<ResponseData<ListData<GoodsModel>>>) {
                favoriteListFooterData._postValue(response.body().data)
            }

            override fun onError(response: Response<ResponseData<ListData<GoodsModel>>>?) {
                super.onError(response)
                favoriteListFooterData._onError(response)
            }
        })
    }

}
