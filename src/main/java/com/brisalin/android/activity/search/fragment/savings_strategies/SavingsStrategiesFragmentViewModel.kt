/*
 * Fetches the platform and category filters and pages of article search results through HttpHelp,
 * and returns them through the optional callbacks. getData sends its parameters as form fields and
 * remembers every delivered article id in uniqueDataList. A request for page 0 clears that memory,
 * and later pages drop articles already delivered. Each page is filtered against the ids
 * remembered before it.
 */
package com.brisalin.android.activity.search.fragment.savings_strategies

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
import com.brisalin.android.utils.ToastUtil
import com.vellevan.base.model.ContentListModel
import com.vellevan.base.model.ContentPlatformAndCategoryModel
import com.vellevan.base.model.MoneySavingStrategyParams

class SavingsStrategiesFragmentViewModel : BaseViewModel() {

    // Ids already delivered, used to drop duplicates on later pages
    private val uniqueDataList: MutableList<String> = mutableListOf()

    /**
     * Always shows the progress dialog. When data arrives, only method is called; this method
     * hides the dialog only when data is missing or the request fails.
     */
    fun getPlatformAndCategoryData(context: Context, method: ((ContentPlatformAndCategoryModel) -> Unit)? = null,
                                   error: ((String) -> Unit)? = null) {
        LoadingUtil.getInstance().showProgressDialog(context)

        HttpHelp.getInstance().requestGet(context, Urls.URL_GUIDE_CONTENT_SHOP_TYPE, emptyMap<String, String>(), object : JsonCallback<ResponseData<ContentPlatformAndCategoryModel>>() {
            override fun onSuccess(response: Response<ResponseData<ContentPlatformAndCategoryModel>>?) {
                val data = response?.body()?.data
                if (data != null) {
                    method?.invoke(data)
                } else {
                    LoadingUtil.getInstance().hideProgressDialog()
                    // Sends a fixed message to error without a toast, unlike onError.
                    error?.invoke("\u670d\u52a1\u5668\u7e41\u5fd9\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5")
                }
            }

            override fun onError(response: Response<ResponseData<ContentPlatformAndCategoryModel>>?) {
                LoadingUtil.getInstance().hideProgressDialog()
                // The error text comes from the response and is both shown as a toast and passed
                // to error.
                val errorText = CommonUtil.getErrorText(response)
                ToastUtil.showToast(context, errorText)
                error?.invoke(errorText)
            }

        })
    }

    /**
     * isShowLoading only decides whether the dialog is shown. Hiding runs on every success and
     * error either way.
     */
    fun getData(context: Context, isShowLoading: Boolean, moneySavingStrategyParams: MoneySavingStrategyParams, method: ((ListData<ContentListModel>) -> Unit)? = null, error: (() -> Unit)? = null) {
        if (isShowLoading) {
            LoadingUtil.getInstance().showProgressDialog(context)
        }
        // Every value is sent as text, and a null shopTypeString, brand or tag is sent as an empty
        // string.
        val map = HashMap<String, String>()
        map.put("size", moneySavingStrategyParams.size.toString())
        map.put("page", moneySavingStrategyParams.page.toString())
        map.put("keyword", moneySavingStrategyParams.keyword)
        map.put("searchType", moneySavingStrategyParams.searchType.toString())
        map.put("shopTypeString", moneySavingStrategyParams.shopTypeString ?: "")
        // Page 0 sends an empty lastId. Any other page sends the lastId stored in the params.
        if (moneySavingStrategyParams.page == 0) {
            map.put("lastId", "")
        } else {
            map.put("lastId", moneySavingStrategyParams.lastId.toString())
        }
        map.put("brand", moneySavingStrategyParams.brand ?: "")
        map.put("tag", moneySavingStrategyParams.tag ?: "")

        HttpHelp.getInstance().requestPost(context, Urls.URL_GUIDE_CONTENT_V2_SEARCH, map, object : JsonCallback<ResponseData<ListData<ContentListModel>>>() {
            override fun onSuccess(response: Response<ResponseData<ListData<ContentListModel>>>?) {
                val data = response?.body()?.data
                if (data != null) {

                    // Clearing on page 0 means a new search starts with no remembered ids, so
                    // nothing from a previous search is filtered out.
                    if (moneySavingStrategyParams.page == 0) {
                        uniqueDataList.clear()
                    }

                    // Filtering runs only once ids are remembered, so page 0 keeps items with
                    // blank ids while later pages drop them. Example: page 0 returns a, b and a
                    // blank id, and all three are delivered. Page 1 returns b, c and a blank id,
                    // and only c is delivered.
                    if (uniqueDataList.isNotEmpty()) {
                        // The filtered list replaces data.list, so method receives it. It can be
                        // empty even though the server returned items.
                        data.list = data.list?.filter {
                            !it.id.isNullOrBlank() && (!uniqueDataList.contains(it.id))
                        }
                    }
                    data.list?.let {
                        it.forEach { articleV2 ->
                            articleV2.id?.let { id ->
                                if (id.isNotBlank()) {
                                    // Blank ids are never remembered, so they cannot cause later
                                    // items to be dropped.
                                    uniqueDataList.add(id)
                                }
                            }
                        }
                    }
                    method?.invoke(data)
                } else {
                    // A response without data calls error, which takes no message.
                    error?.invoke()
                }

                // Runs after the callbacks, even when no dialog was shown.
                LoadingUtil.getInstance().hideProgressDialog()
            }

            // Network failures hide the dialog and call error without a toast.
            override fun onError(response: Response<ResponseData<ListData<ContentListModel>>>?) {
                LoadingUtil.getInstance().hideProgressDialog()
                error?.invoke()
            }
        })
    }
}
