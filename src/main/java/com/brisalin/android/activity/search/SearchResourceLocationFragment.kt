/*
 * Loads the search tool banner list once when the fragment initializes and shows it in a vertical
 * list. init starts a GET request behind a progress dialog. onSuccess fills rvData through
 * KotlinExecutorsUtil with a SearchResourceLocationAdapter, and onFinish hides the dialog.
 */
package com.brisalin.android.activity.search

import android.view.LayoutInflater
import android.view.ViewGroup
import com.alibaba.android.arouter.launcher.ARouter
import com.lzy.okgo.model.Response
import com.brisalin.android.activity.search.adapter.SearchResourceLocationAdapter
import com.brisalin.android.callback.JsonCallback
import com.brisalin.android.common.http.HttpHelp
import com.brisalin.android.common.http.Urls
import com.brisalin.android.databinding.FragmentSearchResourceLoactionBinding
import com.brisalin.android.model.SearchToolsBannerModel
import com.brisalin.android.model.result.ListData
import com.brisalin.android.model.result.ResponseData
import com.brisalin.android.utils.KotlinExecutorsUtil
import com.brisalin.android.utils.LoadingUtil

class SearchResourceLocationFragment : com.vellevan.base.base.BaseFragment<FragmentSearchResourceLoactionBinding>() {

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentSearchResourceLoactionBinding {
        // ARouter injection happens while the binding is created, before init runs.
        ARouter.getInstance().inject(this)
        return FragmentSearchResourceLoactionBinding.inflate(inflater, container, false)
    }

    override fun init() {
        getLowerPartListData()
    }

    private fun getLowerPartListData() {
        LoadingUtil.getInstance().showProgressDialog(requireContext())
        HttpHelp.getInstance().requestGet(Urls.URL_SEARCH_TOOL_BANNER_LIST, object : JsonCallback<ResponseData<ListData<SearchToolsBannerModel?>?>?>() {
            override fun onSuccess(response: Response<ResponseData<ListData<SearchToolsBannerModel?>?>?>?) {
                val data = response?.body()?.data
                val list = data?.list
                // Only a non-empty list with a non-null rvData is shown; a null or empty list
                // leaves rvData untouched.
                if(!list.isNullOrEmpty() && binding?.rvData != null){
                    // requireActivity throws when the fragment has no activity, and it is reached
                    // only after both checks pass.
                    val context = requireActivity()
                    list?.let {
                        binding?.rvData?.let { it1 ->
                            KotlinExecutorsUtil.initVerticalAndAddData(it1, it, SearchResourceLocationAdapter(context))
                        }
                    }
                }
            }

            override fun onFinish() {
                super.onFinish()
                // The dialog is hidden here rather than in onSuccess, so a response with an empty
                // list still closes it.
                LoadingUtil.getInstance().hideProgressDialog()
            }

            override fun onError(response: Response<ResponseData<ListData<SearchToolsBannerModel?>?>?>?) {
            }
        })
    }
}
