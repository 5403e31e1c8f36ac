/*
 * Loads the paged favorites list and deletes favorites over HTTP POST, and publishes each result
 * into a lazily created observable holder that the screen watches. A list request gives
 * favoriteData the page on success, the error response on failure, and a finished signal at the
 * end. A delete gives deleteObserver a value only on success and shows the error text in a toast
 * otherwise. The two helpers work out UI state from a list the caller already holds.
 */
package com.brisalin.android.activity.me.favorite.cashback

import android.content.Context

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
import com.vellevan.base.utils.ToastUtil

class FavoriteViewModel : BaseViewModel() {

    // 列表数据
    val favoriteData: StateMutableLivedata<ListData<GoodsModel>> by lazy {
        StateMutableLivedata()
    }
    // 删除
    val deleteObserver: StateMutableLivedata<ListData<GoodsModel>> by lazy {
        StateMutableLivedata()
    }

    /**
     * Builds the body in insertion order: page, then size, then keywords only if the term has a
     * non-blank character. A null or whitespace-only term, or no term at all, sends no keywords.
     */
    fun getFavoriteList(pageSize: Int, pageNum: Int, searchKeyword: String? = "") {
        val map: MutableMap<String, @JvmSuppressWildcards Any> = LinkedHashMap()
        map["page"] = pageNum
        map["size"] = pageSize
        // 关键词非空白时才传给接口
        if (!searchKeyword.isNullOrBlank()) {
            map["keywords"] = searchKeyword
        }
        HttpHelp.getInstance().requestPost(mActivity, Urls.URL_FAVORITE_LIST, map,
                object : JsonCallback<ResponseData<ListData<GoodsModel>>>() {
                    override fun onSuccess(response: Response<ResponseData<ListData<GoodsModel>>>) {
                        // body() or its data can be null, so null may be posted as the value.
                        favoriteData._postValue(response.body()?.data)
                    }

                    override fun onError(response: Response<ResponseData<ListData<GoodsModel>>>) {
                        super.onError(response)
                        favoriteData._onError(response)
                    }

                    override fun onFinish() {
                        super.onFinish()
                        favoriteData._onFinished()
                    }

                })
    }

    fun deleteFavorite(context: Context, ids: String) {
        val map: MutableMap<String, @JvmSuppressWildcards Any> = HashMap()
        map["itemIds"] = ids
        // ids is sent unchanged as one itemIds string. context is used only for the failure toast.
        HttpHelp.getInstance().requestPost(mActivity, Urls.URL_DELETE_COLLECTION, map,
                object : JsonCallback<ResponseData<ListData<GoodsModel>>>() {
                    override fun onSuccess(response: Response<ResponseData<ListData<GoodsModel>>>?) {
                        deleteObserver._postValue(response?.body()?.data)
                    }

                    override fun onError(response: Response<ResponseData<ListData<GoodsModel>>>) {
                        ToastUtil.showToast(context, CommonUtil.getErrorText(response))
                    }
                })
    }

    fun isShowRightTitle(data: List<GoodsModel>?): Boolean {
        return !CommonUtil.isEmptyList(data)
    }

    /**
     * Returns true only when the list has at least one item and every item's isIfChecked is set.
     * For example, [checked, unchecked] returns false at the second item, and null or empty
     * returns false.
     */
    fun isSelectAll(list: ArrayList<GoodsModel>?): Boolean {
        if (list.isNullOrEmpty()) {
            return false
        }
        for (result in list) {
            if (!result.isIfChecked) {
                return false
            }
        }

        return true
    }

}
