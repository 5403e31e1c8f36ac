/*
 * Loads the top tabs of the circle-search screen and keeps a local copy as a fallback. requestTabs
 * fetches the tabs; a non-empty list is saved to the cache under "FIND_TAB" and posted to
 * findTabModelListOb. An empty or missing list, or a failed request, falls back to loadTabError.
 * That posts the cached tabs, or shows a toast when nothing is cached.
 */
package com.brisalin.android.activity.find.viewmodel

import android.content.Context

import com.google.gson.reflect.TypeToken
import com.lzy.okgo.model.Response
import com.brisalin.android.NPlusApplication
import com.brisalin.android.R
import com.brisalin.android.activity.base.viewmodel.StateMutableLivedata
import com.brisalin.android.callback.JsonCallback
import com.brisalin.android.common.http.HttpHelp
import com.brisalin.android.common.http.Urls
import com.brisalin.android.model.FindTabModelList
import com.brisalin.android.model.result.ResponseData
import com.brisalin.android.utils.ConfigUtil
import com.brisalin.android.utils.ToastUtil
import com.vellevan.base.base.viewmodel.BaseViewModel

class FindCircleSearchViewModel : BaseViewModel(){

    val findTabModelListOb = StateMutableLivedata<FindTabModelList>()

    /**
     *
     * 找圈子顶部 本地缓存
     */
    fun requestTabs() {
        HttpHelp.getInstance().requestGet(Urls.URL_DISCOVER_MATERIAL,
                object : JsonCallback<ResponseData<FindTabModelList>>() {

                    override fun onSuccess(response: Response<ResponseData<FindTabModelList>>) {
                        val findTabModelList = response.body().data.list
                        // An empty or null list does not overwrite the cache, so the last good
                        // tabs remain available.
                        if (findTabModelList == null || findTabModelList.size == 0) loadTabError() else {
                            ConfigUtil.getInstance().saveCache(response.body().data, "FIND_TAB")
                            findTabModelListOb._postValue(response.body().data)
                        }
                    }

                    override fun onError(response: Response<ResponseData<FindTabModelList>>) {
                        super.onError(response)
                        loadTabError()
                        // The finished state is signalled only on this error path, after the
                        // fallback has posted or toasted.
                        findTabModelListOb._onFinished()
                    }
                })
    }

    /***
     * 请求失败或无数据时读取缓存
     */
    private fun loadTabError() {

        // The TypeToken carries the full type of FindTabModelList so the cached JSON can be read
        // back as that class.
        val type = object : TypeToken<FindTabModelList>() {}.type
        val findTabCache : FindTabModelList? = ConfigUtil.getInstance().getCache("FIND_TAB", type)
        if (findTabCache == null) {
            // The toast uses the application context, because it can fire from the callback
            // without any screen context.
            ToastUtil.showToast(NPlusApplication.getInstance() as Context,R.string.toast_coupon_url_null)
        } else {
            findTabModelListOb._postValue(findTabCache)
        }
    }


}
