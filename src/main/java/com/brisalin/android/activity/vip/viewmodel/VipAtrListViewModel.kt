/*
 * Fetches a page of articles for a channel and tag with a POST to URL_SCHOOL_ATR. The result is
 * published through a StateMutableLivedata that observers read via tagAtrRequestLivedata. Each
 * toAtrRequest call starts its own request, and its outcome arrives later through the callback.
 */
package com.brisalin.android.activity.vip.viewmodel

import com.lzy.okgo.model.Response
import com.brisalin.android.NPlusApplication
import com.brisalin.android.activity.base.viewmodel.BaseViewModel
import com.brisalin.android.activity.base.viewmodel.StateMutableLivedata
import com.brisalin.android.callback.JsonCallback
import com.brisalin.android.common.http.HttpHelp
import com.brisalin.android.common.http.Urls
import com.brisalin.android.model.ArticleModel
import com.brisalin.android.model.result.ListData
import com.brisalin.android.model.result.ResponseData

class VipAtrListViewModel : BaseViewModel() {

    private val _tagAtrRequestLivedata: StateMutableLivedata<ResponseData<ListData<ArticleModel>>> = StateMutableLivedata()
    val tagAtrRequestLivedata get() = _tagAtrRequestLivedata

    /**
     * Null or empty channel and tag ids are left out of the parameters, while page and size are
     * always sent. For example, (null, "7", 2, 20) sends tagId 7, page 2 and size 20.
     */
    fun toAtrRequest(channleID: String?, itemtagID: String?, page :Int,size:Int) {
        val map: MutableMap<String, Any?> = HashMap()
        if (!channleID.isNullOrEmpty()) {
            map["channelId"] = channleID

        }
        if (!itemtagID.isNullOrEmpty()) {
            map["tagId"] = itemtagID

        }
        map["page"] = page
        map["size"] = size
        HttpHelp.getInstance().requestPost(NPlusApplication.instance, Urls.URL_SCHOOL_ATR, map,
                object : JsonCallback<ResponseData<ListData<ArticleModel>>>() {
                    override fun onSuccess(response: Response<ResponseData<ListData<ArticleModel>>>) {
                        // A response with no body or no data publishes nothing, so observers see
                        // neither a value nor an error.
                        if (response.body() != null && response.body().data != null) {
                            _tagAtrRequestLivedata.setValue(response.body())
                        }
                    }

                    override fun onError(response: Response<ResponseData<ListData<ArticleModel>>>) {
                        super.onError(response)
                        _tagAtrRequestLivedata._onError(response)
                    }
                })
    }
}
