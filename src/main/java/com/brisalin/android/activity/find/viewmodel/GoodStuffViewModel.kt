/*
 * Holds the discover page's state, with one StateMutableLivedata per request, filled by HttpHelp
 * callbacks that post the result on success and record the error and finish states. The banner
 * list is fetched while the view model is being built. Tags, a lookup by URL string, share content
 * and the hot list are fetched only when their methods are called. Views read each livedata
 * through its getter. Taps on tags from the inner listener publish the tapped position to a
 * separate livedata.
 */
package com.brisalin.android.activity.find.viewmodel

import android.content.Context
import android.os.Bundle

import androidx.lifecycle.MutableLiveData

import com.lzy.okgo.model.Response
import com.lzy.okgo.request.base.Request
import com.brisalin.android.activity.base.viewmodel.BaseViewModel
import com.brisalin.android.activity.base.viewmodel.StateMutableLivedata
import com.brisalin.android.activity.find.adapter.TagsAdapter
import com.brisalin.android.activity.home.adapter.CustomArrayAdapter
import com.brisalin.android.callback.JsonCallback
import com.brisalin.android.common.http.HttpHelp
import com.brisalin.android.common.http.Urls
import com.brisalin.android.model.BannerModel
import com.brisalin.android.model.ComentModel
import com.brisalin.android.model.DailyBurstModel
import com.brisalin.android.model.ShareContentModel
import com.brisalin.android.model.TagsModel
import com.brisalin.android.model.result.ListData
import com.brisalin.android.model.result.ResponseData
import com.brisalin.android.utils.CommonUtil
import com.brisalin.android.utils.ToastUtil

/**
 * @desc： 发现页
 */
class GoodStuffViewModel : BaseViewModel() {

    /**
     * Defaults to 1 and stays 1 when the Bundle is null or lacks the key.
     */
    private var tagPosition: Int = 1
    private var tagId: String? = null
    private var tagText: String? = null

    /**
     * Shared by every tagModel() call, so a later response replaces the value of an earlier one on
     * the same livedata.
     */
    private val tagModel = StateMutableLivedata<ListData<TagsModel>>()

    // The banner list is requested as soon as the view model is created
    private val _fidBannerLivedata = StateMutableLivedata<ListData<BannerModel>>().apply {
        // Alias kept because inside the anonymous JsonCallback below, `this` is the callback and
        // not the livedata.
        val livedata = this
        // Runs during property initialisation, so mActivity must already cast to Context when this
        // view model is constructed.
        HttpHelp.getInstance().requestGet(mActivity as Context, Urls.URL_HOT_BANNER_LIST,
            object : JsonCallback<ResponseData<ListData<BannerModel>>>() {
                override fun onSuccess(result: Response<ResponseData<ListData<BannerModel>>>) {
                    livedata._postValue(result.body().data)

                }

                override fun onError(result: Response<ResponseData<ListData<BannerModel>>>) {
                    // A failure shows a toast and also records the error state, so observers see
                    // both.
                    ToastUtil.showToast(mActivity as Context, CommonUtil.getErrorText(result))
                    livedata._onError(result)
                }
                override fun onFinish() {
                    livedata._onFinished()
                }
            })
    }
    private val _TKLRequestLivedata = StateMutableLivedata<ComentModel>()
    private val _sharecontentLivedata = StateMutableLivedata<ResponseData<ListData<ShareContentModel>>>()
    private val _hotLisrLIvedata = StateMutableLivedata<ResponseData<ListData<DailyBurstModel>>>()

    private val _tagClickLivedata = StateMutableLivedata<Int>()
    private val _shareVideoLivedata = MutableLiveData<Int>()


    /**
     * A null Bundle leaves all three tag fields at their defaults.
     */
    fun setArguments(arguments: Bundle?) {
        if (arguments == null) {
            return
        }
        tagPosition = arguments.getInt("BUNDLE_TAG_POSITION", 1)
        tagId    = arguments.getString("BUNDLE_ITEM_ID")
        tagText  = arguments.getString("BUNDLE_ITEM_TITLE")
    }

    /**
     * block runs on the shared livedata before the request is sent, so the caller can set it up
     * before any callback fires.
     */
    fun tagModel(parentTagId: String? , page: Int? , block:  StateMutableLivedata<ListData<TagsModel>>.() -> Unit){
        val state = tagModel
        block(state)
        val map = LinkedHashMap<String, Any?>()
        map["parentTagId"]=parentTagId
        // page is put into the Urls.URL_TAGS_2 pattern with String.format, and parentTagId is the
        // one query parameter in the map.
        HttpHelp.getInstance().requestGet(mActivity as Context, String.format(Urls.URL_TAGS_2 ,page),
            map , object : JsonCallback<ResponseData<ListData<TagsModel>>>() {

                override fun onSuccess(response: Response<ResponseData<ListData<TagsModel>>>) {
                    val data = response.body().data as ListData<TagsModel>
                    tagModel._postValue(data)
                }

                override fun onError(response: Response<ResponseData<ListData<TagsModel>>>) {
                    tagModel._onError(response)
                }

                override fun onFinish() {
                    tagModel._onFinished()
                }
            })
    }

    //获取活动信息
    fun getFiadBannerLivedata() = _fidBannerLivedata

    fun getTKLRequestLivedata() = _TKLRequestLivedata

    /**
     * format is used as the whole request URL. isOneKeySend is copied onto the returned
     * ComentModel so observers can tell how the request began.
     */
    fun tKLrequest(format: String, isOneKeySend: Boolean) {
        HttpHelp.getInstance().requestGet(mActivity as Context, format, object : JsonCallback<ResponseData<ComentModel>>() {

            override fun onStart(request: Request<ResponseData<ComentModel>, out Request<*, *>>?) {
                super.onStart(request)
                _TKLRequestLivedata._onStart()
            }

            override fun onSuccess(result: Response<ResponseData<ComentModel>>?) {
                var data = result?.body()?.data

                // The flag is set on the same object read again on the next line, so the published
                // value carries it. A missing body publishes null.
                data?.isOneKeySend = isOneKeySend
                _TKLRequestLivedata.value =  (result?.body()?.data)
            }

            override fun onError(response: Response<ResponseData<ComentModel>>?) {
                // Errors only show a toast with the exception message, or an empty string if there
                // is none. No error state is set, but onFinish still marks the request finished.
                ToastUtil.showToast(mContext, CommonUtil.getErrorText(response?.exception?.message ?: ""))
            }

            override fun onFinish() {
                super.onFinish()
                _TKLRequestLivedata._onFinished()
            }
        })
    }

    fun getSharecontentLivedata() = _sharecontentLivedata

    /**
     * Sends discoverId as a POST parameter. Only success is handled, so a failure leaves the
     * livedata without an error or finish state.
     */
    fun toRequestSharecontent(id: Int) {
        val map = LinkedHashMap<String, Any?>()
        map["discoverId"]=id
        HttpHelp.getInstance().requestPost(mActivity as Context, Urls.URL_GET_SHARECONTENT, map,
            object : JsonCallback<ResponseData<ListData<ShareContentModel>>>() {

                override fun onSuccess(response: Response<ResponseData<ListData<ShareContentModel>>>) {
                    // Publishes the whole ResponseData rather than just its data field, unlike the
                    // banner and tag requests.
                    _sharecontentLivedata._postValue(response.body())
                }
            })
    }

    ///////////////////////////////////////////爆品信息获取///////////////////////////////////////////
    fun gethotLisrLIvedata() = _hotLisrLIvedata

    /**
     * Each entry of map is sent as a request parameter to Urls.URL_DISCOVER_FIND.
     */
    fun toRequestList(map: Map<String ,String>){
        HttpHelp.getInstance().requestGet(mActivity as Context, Urls.URL_DISCOVER_FIND, map,
            object : JsonCallback<ResponseData<ListData<DailyBurstModel>>>() {
                override fun onSuccess(response: Response<ResponseData<ListData<DailyBurstModel>>>) {
                    // Publishes the whole ResponseData, as the share-content request does.
                    _hotLisrLIvedata.value = (response.body())

                }
                override fun onError(result: Response<ResponseData<ListData<DailyBurstModel>>>) {
                    _hotLisrLIvedata._onError(result)
                }
                override fun onFinish() {
                    _hotLisrLIvedata._onFinished()
                }
            })
    }


    fun getTagClickLivedata() = _tagClickLivedata

    fun getShareVideotLivedata() = _shareVideoLivedata

    /**
     * Inner class, so it can write to this view model's _tagClickLivedata.
     */
    inner class TagsOnItemListener(val tagsAdapter: TagsAdapter) : CustomArrayAdapter.OnItemClickListener {

        override fun onItemClick(position: Int) {
            // Taps on positions for which the adapter has no item data are ignored.
            if (tagsAdapter.getItemData(position) == null) {
                return
            }
            _tagClickLivedata.value=position
        }
    }

}
