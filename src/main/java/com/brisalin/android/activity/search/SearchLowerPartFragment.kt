/*
 * Shows the ranking section of the search page as a horizontal row of cards. On init it sets up
 * the RecyclerView with SearchLowerPartAdapter, then requests the ranking list once. The callback
 * hides the whole section when the list is empty. Otherwise it sizes the RecyclerView height to
 * fit the card with the longest list and hands the data to the adapter. The progress dialog shown
 * before the request is hidden on every callback path.
 */
package com.brisalin.android.activity.search

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.lzy.okgo.model.Response
import com.brisalin.android.R
import com.brisalin.android.activity.search.adapter.SearchLowerPartAdapter
import com.brisalin.android.callback.JsonCallback
import com.brisalin.android.common.http.HttpHelp
import com.brisalin.android.common.http.Urls
import com.brisalin.android.databinding.FragmentSearchLowerPartBinding
import com.brisalin.android.model.SearchOverPageModel
import com.brisalin.android.model.result.ResponseData
import com.brisalin.android.utils.CommonUtil
import com.brisalin.android.utils.HorizontalOutSpaceItemDecoration
import com.brisalin.android.utils.LoadingUtil
import com.brisalin.android.utils.setVisible
import com.vellevan.base.base.BaseFragment

/***
 * 类描述:搜索下半部分-榜单
 */
class SearchLowerPartFragment : BaseFragment<FragmentSearchLowerPartBinding>() {

    private var mSearchLowerPartAdapter: SearchLowerPartAdapter? = null

    /**
     * Each card is 77.8% of the screen width; on a 1080 px screen that is (1080*0.778f).toInt() =
     * 840 px. The same value is passed to the adapter and used in the height formula below.
     */
    private var itemWidth = (CommonUtil.getScreenWidth()*0.778f).toInt()

    /**
     * Falls back to 280 dp in pixels when the screen width comes back zero or negative, so cards
     * never get a non-positive width.
     */
    init {
        if (itemWidth <= 0) {
            itemWidth = CommonUtil.dip2px(280f)
        }
    }

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentSearchLowerPartBinding {
        ARouter.getInstance().inject(this)
        return FragmentSearchLowerPartBinding.inflate(inflater, container, false)
    }

    /**
     * Layout manager, decoration and adapter are attached before the request starts, so the
     * callback only has to resize the list and set data.
     */
    override fun init() {
        val linearLayoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding?.rvData?.layoutManager = linearLayoutManager
        mSearchLowerPartAdapter = SearchLowerPartAdapter(requireActivity(), itemWidth)
        binding?.rvData?.addItemDecoration(HorizontalOutSpaceItemDecoration(7f, 0f))
        binding?.rvData?.adapter = mSearchLowerPartAdapter
        getLowerPartListData()
    }

    private fun getLowerPartListData() {
        LoadingUtil.getInstance().showProgressDialog(requireContext())
        HttpHelp.getInstance().requestGet(Urls.URL_TOP_LIST_LIST, object : JsonCallback<ResponseData<SearchOverPageModel>>() {
            override fun onSuccess(response: Response<ResponseData<SearchOverPageModel>>?) {
                val list = response?.body()?.data?.list
                // A null response, body, data or list counts as empty: the section is hidden and
                // the dialog closed.
                if (list.isNullOrEmpty()) {
                    binding?.layoutRoot?.setVisible(false)
                    LoadingUtil.getInstance().hideProgressDialog()
                    return
                }
                binding?.layoutRoot?.setVisible(true)
                // Picks the model with the most rows. Type 1 counts activityList, any other type
                // counts itemList, and null lists count as zero.
                val max = list.maxByOrNull {
                    if (it.type == 1) it.activityList?.size ?: 0 else it.itemList?.size ?: 0
                }
                val layoutParams = binding?.rvData?.layoutParams
                val maxTime = max?.type == 1
                // requireActivity throws if the fragment is no longer attached, so a late response
                // is dropped here after the dialog is closed.
                if (!isAdded) {
                    LoadingUtil.getInstance().hideProgressDialog()
                    return
                }
                // Height is a header part scaled at 40 px per 280 px of card width, plus the dp_34
                // dimension, plus one dp_88 per row of the longest list. With itemWidth 840 the
                // header part is 840*40/280 = 120 px, and a longest list of 5 rows adds five times
                // dp_88. Cards with shorter lists fit inside this height.
                layoutParams?.height =
                    (itemWidth * 40 / 280f + requireActivity().resources.getDimension(R.dimen.dp_34) + requireActivity().resources.getDimension(R.dimen.dp_88) * (if (maxTime) max?.activityList?.size ?: 0 else max?.itemList?.size ?: 0)).toInt()
                mSearchLowerPartAdapter?.setNewData(list)
                LoadingUtil.getInstance().hideProgressDialog()
            }

            override fun onError(response: Response<ResponseData<SearchOverPageModel>>?) {
                LoadingUtil.getInstance().hideProgressDialog()
            }
        })
    }
}
