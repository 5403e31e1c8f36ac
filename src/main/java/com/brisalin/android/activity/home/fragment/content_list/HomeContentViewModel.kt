/*
 * Fetches the home content screen's tab configuration, paged content lists and second-level tabs
 * over HTTP, and hands each result to lambdas the caller supplies. Each request can show the
 * shared progress dialog first, and its callbacks pass either data or an error text onward.
 * getData keeps uniqueDataList across calls: a page-0 request resets it, and each later page is
 * filtered against the ids gathered since that reset before its own ids are added.
 */
package com.brisalin.android.activity.home.fragment.content_list

import android.content.Context
import com.lzy.okgo.model.Response
import com.brisalin.android.activity.base.viewmodel.BaseViewModel
import com.brisalin.android.callback.JsonCallback
import com.brisalin.android.common.http.HttpHelp
import com.brisalin.android.common.http.Urls
import com.brisalin.android.model.result.ListData
import com.brisalin.android.model.result.ResponseData
import com.brisalin.android.utils.CommonUtil
import com.brisalin.android.utils.LoadingUtil
import com.vellevan.base.model.ContentListModel
import com.vellevan.base.model.HomeContentSearchParams
import com.vellevan.base.model.HomeContentTabBean
import com.vellevan.base.model.HomeContentTabsModel

class HomeContentViewModel : BaseViewModel() {

    // 数据去重存放数组
    val uniqueDataList: MutableList<String> = ArrayList()

    // 获取【一、二级】分类、平台数据
    fun getPlatformAndCategoryData(
        context: Context,
        isShowLoading: Boolean,
        method: ((HomeContentTabsModel) -> Unit)? = null,
        error: ((String) -> Unit)? = null
    ) {
        if (isShowLoading) LoadingUtil.getInstance().showProgressDialog(context)
        val params = mapOf<String, String>()

        HttpHelp.getInstance().requestGet(context, Urls.URL_HOME_CONTENT_CONFIG, params,
            object : JsonCallback<ResponseData<HomeContentTabsModel>>() {
                override fun onSuccess(response: Response<ResponseData<HomeContentTabsModel>>?) {

                    // A null response and a body with null data both go to the error branch with a
                    // fixed busy message, never to method.
                    val data = response?.body()?.data
                    if (data != null){
                        method?.invoke(data)
                    }else{
                        LoadingUtil.getInstance().hideProgressDialog()
                        error?.invoke("服务器繁忙，请稍后再试")
                    }
                }

                override fun onError(response: Response<ResponseData<HomeContentTabsModel>>?) {
                    LoadingUtil.getInstance().hideProgressDialog()
                    val errorText = CommonUtil.getErrorText(response)
                    error?.invoke(errorText)
                }
            })
    }

    // 获取内容列表数据
    fun getData(
        context: Context,
        isShowLoading: Boolean,
        homeContentSearchParams: HomeContentSearchParams,
        method: ((ListData<ContentListModel>?) -> Unit)? = null,
        error: ((String) -> Unit)? = null
    ) {
        if (isShowLoading) LoadingUtil.getInstance().showProgressDialog(context)
        val params: MutableMap<String, String> = HashMap()
        params["size"] = homeContentSearchParams.size.toString()
        params["page"] = homeContentSearchParams.page.toString()

        // Tab ids are sent only when they are non-null and non-blank, so an empty id applies no
        // filter at that level.
        homeContentSearchParams.firstTabId?.let {
            if (!it.isNullOrBlank()) {
                params["firstTabId"] = it
            }
        }
        homeContentSearchParams.secondTabId?.let {
            if (!it.isNullOrBlank()) {
                params["secondTabId"] = it
            }
        }
        // Page 0 sends an empty lastId, while any other page sends lastId as text. For example,
        // page 2 with lastId 57 sends "57".
        params["lastId"] = if (homeContentSearchParams.page != 0) homeContentSearchParams.lastId.toString() else ""

        HttpHelp.getInstance().requestPost(context, Urls.URL_HOME_CONTENT, params,
            object : JsonCallback<ResponseData<ListData<ContentListModel>>>() {
                override fun onSuccess(response: Response<ResponseData<ListData<ContentListModel>>>?) {

                    val data = response?.body()?.data

                    // This must run before the filter below, so a fresh page 0 is never filtered
                    // against ids from an earlier list.
                    if (homeContentSearchParams.page == 0) {
                        uniqueDataList.clear()
                    }
                    // The filter runs only when ids are already recorded, so page 0 keeps items
                    // with blank ids while later pages drop them. For example, page 0 gives ids a
                    // and b, then page 1 gives b and c and is trimmed to c, which leaves a, b and
                    // c recorded.
                    if (uniqueDataList.isNotEmpty() && data != null) {
                        data.list = data.list?.filter { item ->
                            !item.id.isNullOrBlank() && !uniqueDataList.contains(item.id)
                        }
                    }
                    data?.let {
                        it.list?.forEach { item ->
                            if (!item.id.isNullOrBlank()) uniqueDataList.add(item.id ?: "")
                        }
                    }
                    // method may receive null when the body carries no data, and the dialog is
                    // hidden only after method returns.
                    method?.invoke(data)
                    LoadingUtil.getInstance().hideProgressDialog()
                }

                override fun onError(response: Response<ResponseData<ListData<ContentListModel>>>?) {
                    LoadingUtil.getInstance().hideProgressDialog()
                    val errorText = CommonUtil.getErrorText(response)
                    error?.invoke(errorText)
                }
            })
    }

    /**
     * 根据【一级】分类， id 来获取对应【二级】分类标签
     */
    fun getDataSecondLevelBasedOnFirstLevel(
        context: Context,
        firstTabId: String,
        method: (List<HomeContentTabBean>?) -> Unit
    ) {
        LoadingUtil.getInstance().showProgressDialog(context)
        val params = HashMap<String, String>()
        params["firstTabId"] = firstTabId
        HttpHelp.getInstance().requestGet(context, Urls.URL_HOME_CONTENT_SECOND_TABS, params,
            object : JsonCallback<ResponseData<ListData<HomeContentTabBean>>>() {
                override fun onSuccess(response: Response<ResponseData<ListData<HomeContentTabBean>>>?) {
                    // Only the inner list is passed on. A failed request also yields null, so
                    // callers see the same value for a failure and for a missing list.
                    val data = response?.body()?.data?.list
                    method.invoke(data)
                }

                override fun onError(response: Response<ResponseData<ListData<HomeContentTabBean>>>?) {
                    method.invoke(null)
                }
            })
    }
}
