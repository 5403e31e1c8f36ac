/*
 * Fetches paged income and expenditure records and the list of filter options over HTTP, and
 * publishes each result through its own VmLiveData, wrapped with a SUCCESS or ERROR status. A list
 * request builds its parameter map, posts it, stores the server's endPage flag, and flattens the
 * grouped response into one list in which every item carries its group's fields. Callers should
 * read isLastPage after a list result arrives, because it reflects the most recent successful
 * page. On a failed business result the server message is shown as a toast, on a null body a
 * generic busy message is shown, and ERROR with null data is posted in both cases.
 */
package com.brisalin.android.activity.me.income_expenditure

import android.content.Context
import com.lzy.okgo.model.Response
import com.brisalin.android.activity.base.viewmodel.BaseViewModel
import com.brisalin.android.callback.JsonCallback
import com.brisalin.android.common.http.HttpHelp
import com.brisalin.android.common.http.Urls
import com.brisalin.android.model.FiltrateListModel
import com.brisalin.android.model.IncomeAndExpenditureList
import com.brisalin.android.model.IncomeAndExpenditureModel
import com.brisalin.android.model.result.ResponseData
import com.brisalin.android.utils.ToastUtil
import com.vellevan.base.liveData.EntryWrapper
import com.vellevan.base.liveData.VmLiveData
import java.util.ArrayList

class DetailOfIncomeAndExpenditureViewModel : BaseViewModel() {

    companion object{
        const val SUCCESS = 1 //成功
        const val ERROR = 2 //失败
        const val SIZE = 20 //每页条数
    }

    /**
     * 列表结果
     */
    val listDataObserve: VmLiveData<EntryWrapper<List<IncomeAndExpenditureModel>?>> = VmLiveData()
    val filtrateObserve: VmLiveData<EntryWrapper<FiltrateListModel?>> = VmLiveData()
    /**
     * Nullable, and only updated on a successful list response, so after a failed request it still
     * holds the previous page's value.
     */
    private var isLastPage: Boolean? = false

    fun getIncomeAndExpListData(context: Context, conditionParam: String, startTime: String, endTime: String, lastId: String, lastTime: String, page: String){
        val map = HashMap<String, String>()
        // A blank condition, whether empty or whitespace only, is left out of the request entirely
        // rather than sent as an empty value.
        if (!conditionParam.isBlank()) {
            map["conditionParam"] = conditionParam
        }
        // The string "0" means no range is set, and both bounds are sent only when neither is "0";
        // for example, startTime "0" with a real endTime sends neither bound.
        if (startTime != "0" && endTime != "0") {
            map["startTime"] = startTime
            map["endTime"] = endTime
        }
        // The cursor fields and page number are sent on every call, together with the fixed page
        // size.
        map["lastId"] = lastId
        map["lastTime"] = lastTime
        map["page"] = page
        map["size"] = SIZE.toString()

        HttpHelp.getInstance().requestPost(context, Urls.INCOME_EXPENDITURE_LIST, map, object : JsonCallback<ResponseData<IncomeAndExpenditureList>>() {
            override fun onSuccess(response: Response<ResponseData<IncomeAndExpenditureList>>?) {
                if (response?.body() != null) {
                    val data = response.body()
                    if (data.isSuccess()) {
                        // The flag is stored before the list is published, so an observer reacting
                        // to the new value already sees the matching isLastPage.
                        isLastPage = data.data.endPage
                        listDataObserve.innerSetValue(EntryWrapper(SUCCESS, getListDataToLoad(data.data)))
                    } else {
                        ToastUtil.showToast(context, data.message)
                        listDataObserve.innerSetValue(EntryWrapper(ERROR, null))
                    }
                } else {
                    // A null response or body is treated as a failure, just like an unsuccessful
                    // result.
                    ToastUtil.showToast(context, "服务器繁忙，请稍后再试")
                    listDataObserve.innerSetValue(EntryWrapper(ERROR, null))
                }
            }

            override fun onError(response: Response<ResponseData<IncomeAndExpenditureList>>?) {
                super.onError(response)
                listDataObserve.innerSetValue(EntryWrapper(ERROR, null))
            }
        })
    }

    fun getFilterIncomeExpenditure(context: Context){
        val map: HashMap<String, String> = HashMap<String, String>()

        HttpHelp.getInstance().requestGet(context, Urls.INCOME_EXPENDITURE_FILTER, map, object : JsonCallback<ResponseData<FiltrateListModel>>() {
            override fun onSuccess(response: Response<ResponseData<FiltrateListModel>>?) {
                if (response?.body() != null) {
                    val data = response.body()
                    if (data.isSuccess()) {
                        filtrateObserve.innerSetValue(EntryWrapper(SUCCESS, data.data))
                    } else {
                        ToastUtil.showToast(context, data.message)
                        filtrateObserve.innerSetValue(EntryWrapper(ERROR, null))
                    }
                } else {
                    ToastUtil.showToast(context, "服务器繁忙，请稍后再试")
                    filtrateObserve.innerSetValue(EntryWrapper(ERROR, null))
                }
            }

            override fun onError(response: Response<ResponseData<FiltrateListModel>>?) {
                super.onError(response)
                filtrateObserve.innerSetValue(EntryWrapper(ERROR, null))
            }
        })
    }

    /**
     * Maps a null flag to false, so paging continues until the server explicitly reports the end.
     */
    fun isLastPage() : Boolean{
        return isLastPage?: false
    }


    /**
     * Flattens groups in order by writing each group's time, expenditure and income onto its items
     * in place. For example, a group holding 3 items yields 3 entries that share those values.
     * Groups whose list is null or empty are skipped, and a null outer list gives an empty result.
     */
    private fun getListDataToLoad(incomeAndExpenditureList: IncomeAndExpenditureList): List<IncomeAndExpenditureModel> {
        val loadData: MutableList<IncomeAndExpenditureModel> = ArrayList()
        val list = incomeAndExpenditureList.list
        list?.forEach {
            if (!it.list.isNullOrEmpty()) {
                it.list.forEach { IncomeAndExpenditureModel ->
                    IncomeAndExpenditureModel.groupTime = it.time
                    IncomeAndExpenditureModel.groupExpenditure = it.expenditure
                    IncomeAndExpenditureModel.groupIncome = it.income
                }
                loadData.addAll(it.list)
            }
        }
        return loadData
    }
}
