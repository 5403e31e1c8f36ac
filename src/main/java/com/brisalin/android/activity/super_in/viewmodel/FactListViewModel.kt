/*
 * Requests one page of feed items for the signed-in account and publishes the result through
 * listDataObserve. Each result is wrapped in an EntryWrapper tagged SUCCESS or ERROR, so observers
 * can read the outcome from that code. On ERROR the payload is null.
 */
package com.brisalin.android.activity.super_in.viewmodel

import android.content.Context

import com.lzy.okgo.model.Response
import com.brisalin.android.activity.account.utils.AccountUtil
import com.brisalin.android.activity.base.viewmodel.BaseViewModel
import com.brisalin.android.activity.super_in.adpater.FindHomeAdapter
import com.brisalin.android.callback.JsonCallback
import com.brisalin.android.common.http.HttpHelp
import com.brisalin.android.common.http.Urls
import com.brisalin.android.model.FindFindItemModel
import com.brisalin.android.model.result.ListData
import com.brisalin.android.model.result.ResponseData
import com.vellevan.base.liveData.EntryWrapper
import com.vellevan.base.liveData.VmLiveData

class FactListViewModel : BaseViewModel() {

    /**
     * Holds the latest result. A SUCCESS entry carries the whole ResponseData and an ERROR entry
     * carries null.
     */
    val listDataObserve = VmLiveData<EntryWrapper<ResponseData<ListData<FindFindItemModel>>?>>()

    fun getFactListData(context: Context, page: Int, adapter: FindHomeAdapter,createTime:String?,index:Long?) {
        // createTime and index are added only when they are non-null, so a request can leave them
        // out.
        val map = HashMap<String, String>().also {
            createTime?.let { createTimeCall -> it.put("createTime", createTimeCall) }
            index?.let { indexCall -> it.put("index", indexCall.toString()) }
        }
        map.run {
            put("page", page.toString())
            // size and type are the same for every request, whatever page is asked for.
            put("size", "20")
            put("type", "9")
            // If any link in this chain is null, toString() on the null result sends the text
            // "null".
            put("userId", AccountUtil.getInstance()?.userInfo?.userInfo?.id.toString())
        }
        HttpHelp.getInstance()
                .requestPost(context, Urls.FIND_FEED_CONTENT, map, object : JsonCallback<ResponseData<ListData<FindFindItemModel>>>() {
                    override fun onSuccess(response: Response<ResponseData<ListData<FindFindItemModel>>>?) {
                        // There are three outcomes: a missing body or a body with isSuccess false
                        // both publish ERROR, and only a successful body is passed on.
                        if (response?.body() != null) {
                            val responseData = response.body()
                            if (responseData.isSuccess) {
                                listDataObserve.innerSetValue(EntryWrapper(SUCCESS, responseData))
                            } else {
                                listDataObserve.innerSetValue(EntryWrapper(ERROR, null))
                            }
                        } else {
                            listDataObserve.innerSetValue(EntryWrapper(ERROR, null))
                        }
                    }

                    override fun onError(response: Response<ResponseData<ListData<FindFindItemModel>>>?) {
                        // The base callback's error handling runs before ERROR is published.
                        super.onError(response)
                        listDataObserve.innerSetValue(EntryWrapper(ERROR, null))
                    }
                })
    }

    /**
     * These are the status codes put into each EntryWrapper posted to listDataObserve.
     */
    companion object {
        const val SUCCESS = 1
        const val ERROR = 2
    }
}
