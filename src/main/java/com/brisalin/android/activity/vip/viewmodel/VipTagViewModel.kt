/*
 * Loads a channel's tags with a GET to URL_CHANNELS_TAGS, and pages of articles with a POST to
 * URL_SCHOOL_ATR. Each request publishes into its own StateMutableLivedata. The two requests share
 * no state, so they can be issued in any order and their results arrive independently. The article
 * request builds the same parameters as VipAtrListViewModel.
 */
package com.brisalin.android.activity.vip.viewmodel

import android.text.TextUtils
import com.lzy.okgo.model.Response
import com.brisalin.android.NPlusApplication
import com.brisalin.android.activity.base.viewmodel.BaseViewModel
import com.brisalin.android.activity.base.viewmodel.StateMutableLivedata
import com.brisalin.android.callback.JsonCallback
import com.brisalin.android.common.http.HttpHelp
import com.brisalin.android.common.http.Urls
import com.brisalin.android.model.ArticleModel
import com.brisalin.android.model.VipTagsModel
import com.brisalin.android.model.result.ListData
import com.brisalin.android.model.result.ResponseData

class VipTagViewModel : BaseViewModel() {

    private val _tagRequestLivedata: StateMutableLivedata<ResponseData<ListData<VipTagsModel>>> = StateMutableLivedata()
    val  tagRequestLivedata get() = _tagRequestLivedata

    /**
     * The channelId parameter is added only when it is non-empty, so a null or empty id sends the
     * GET with no parameters.
     */
    fun toRequesTag(channelId: String?) {
        val map: MutableMap<String, Any?> = HashMap()
        if (!TextUtils.isEmpty(channelId)) {
            map["channelId"] = channelId ?: ""

        }
        HttpHelp.getInstance().requestGet(Urls.URL_CHANNELS_TAGS, map,
                object : JsonCallback<ResponseData<ListData<VipTagsModel>>>() {
                    override fun onSuccess(response: Response<ResponseData<ListData<VipTagsModel>>>) {
                        // A successful response without a body or data is dropped silently. Only
                        // onError feeds the error state, and it does so after the callback's own
                        // onError handling has run.
                        if (response.body() != null && response.body().data != null) {
                            _tagRequestLivedata.setValue(response.body())
                        }
                    }

                    override fun onError(response: Response<ResponseData<ListData<VipTagsModel>>>) {
                        super.onError(response)
                        _tagRequestLivedata._onError(response)
                    }
                })
    }

    private val _tagAtrRequestLivedata: StateMutableLivedata<ResponseData<ListData<ArticleModel>>> = StateMutableLivedata()
    val tagAtrRequestLivedata get() = _tagAtrRequestLivedata

    /**
     * Each of channelId and tagId is sent only when non-empty, while page and size always go out,
     * as in the tag request.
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
                        // Only responses that carry data reach tagAtrRequestLivedata; the rest
                        // leave it unchanged.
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
