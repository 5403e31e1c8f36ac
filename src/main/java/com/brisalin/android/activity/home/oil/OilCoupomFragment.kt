/*
 * Shows oil coupons for one fuel platform at a time, with a horizontal row of platform filters
 * above the coupon list. The observers are registered in init; initLogic then requests the coupon
 * config. The config observer builds the filter list, selects one entry based on the activity's
 * "platform" query parameter, and requests coupons for the selected type. The list observer
 * reloads the adapter and shows an empty state when no coupons arrive. Tapping a filter switches
 * the selection and reloads, and tapping a coupon posts it on the "live_click_oil_coupon" event
 * bus channel.
 */
package com.brisalin.android.activity.home.oil

import android.text.TextUtils
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jeremyliao.liveeventbus.LiveEventBus
import com.brisalin.android.R
import com.brisalin.android.activity.base.BaseRecyclerViewFragment
import com.brisalin.android.activity.home.adapter.OilCouponFilterAdapter
import com.brisalin.android.activity.home.adapter.OilCouponListAdapter
import com.brisalin.android.activity.home.viewmodel.OilCouponListViewModel
import com.brisalin.android.model.OilCouponModel
import com.brisalin.android.model.PlatformTypeListModel
import com.brisalin.android.model.RefuelListModel
import com.vellevan.base.utils.DoubleClickUtils
import com.vellevan.base.view.MyEmptyView

/**
 * 加油优惠券列表片段
 */
class OilCoupomFragment : BaseRecyclerViewFragment<OilCouponModel>() {

    /**
     * Created on first access, scoped to this fragment, with the activity and context passed in.
     * requireActivity throws if this is touched before the fragment is attached.
     */
    private val viewModel: OilCouponListViewModel by lazy {
        ViewModelProviders.of(this).get(OilCouponListViewModel::class.java).apply {
            setCtx(requireActivity(), requireContext())
        }
    }

    private val oilCouponFilterAdapter: OilCouponFilterAdapter by lazy {
        OilCouponFilterAdapter(requireActivity(), childFragmentManager)

    }

    /**
     * Stays null until init runs, so pageAdapter returns null before then.
     */
    private var oilCouponListAdapter: OilCouponListAdapter? = null

    var oilRecFilter: RecyclerView? = null


    /**
     * 加油平台列表
     */
    var listOilPlatform: MutableList<PlatformTypeListModel> = mutableListOf()

    override fun getContentView(): Int {

        return R.layout.fragment_oil_coupon_list

    }

    /**
     * The list adapter is built before the observers are registered, so the success callback
     * always has an adapter to load into.
     */
    override fun init() {

        //加油适配器
        oilCouponListAdapter = OilCouponListAdapter(requireActivity(), list, childFragmentManager)

        liveDataReceiveData()

        oilRecFilter = findViewById(R.id.oilRecFilter) as? RecyclerView

        oilRecFilter?.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)

        oilRecFilter?.adapter = oilCouponFilterAdapter

        // The tapped item is cast to OilCouponModel (null if it is another type) and posted only
        // when DoubleClickUtils allows the click, which filters rapid repeat taps.
        oilCouponListAdapter?.setOnItemClickListener { adapter, _, position ->

            if (DoubleClickUtils.clickAble()) {

                LiveEventBus.get<Any>("live_click_oil_coupon").post(adapter.data[position] as? OilCouponModel)

            }


        }


    }

    private fun liveDataReceiveData() {

        viewModel.oilCouponConfigLiveData.observeLivedata(this, successBlock = {

            createData(it)
        })

        // The success block clears the adapter before the null check, so a null result leaves the
        // list empty and the finish block then shows the empty state.
        viewModel.oilCouponListLiveData.observeLivedata(this, startBlock = {
            showProgressDialog(requireContext())
        }, successBlock = {

            oilCouponListAdapter?.data?.clear()
            it ?: return@observeLivedata
            it.list?.let { it1 -> loadData(it1) }

        }, finishBlock = {
            hideProgressDialog()

            if (oilCouponListAdapter?.data.isNullOrEmpty()) {

                pageEmptyView()?.textEmpty = "还没有优惠券哦"

                pageEmptyView()?.imageEmpty = R.mipmap.null_img_nocoupon

                pageEmptyView()?.setLoadState(MyEmptyView.LoadState.LOAD_STATE_EMPTY)

            }

        })

    }

    override fun initData() {

    }

    override fun initLogic() {

        //获取加油券配置
        viewModel.getOilCouponConfig()


    }

    override fun pageRecyclerView(): RecyclerView? {

        return findViewById(R.id.couponRec) as? RecyclerView
    }

    /**
     * No swipe refresh layout is supplied for this page.
     */
    override fun pageSwipeRefreshLayout(): SwipeRefreshLayout? {
        return null
    }

    override fun pageAdapter(): BaseQuickAdapter<OilCouponModel, out BaseViewHolder>? {

        return oilCouponListAdapter

    }


    //接口数据返回 数据集合
    private fun createData(refuelListModel: RefuelListModel?) {

        // Cleared on every config delivery so that repeated deliveries do not duplicate entries.
        listOilPlatform.clear()

        // Null when the activity was started without a data URI or the URI has no "platform"
        // parameter.
        var intentPlatform = requireActivity().intent.data?.getQueryParameter("platform")

        // A null model or an empty platform list falls back to three built-in entries with types
        // "2", "1" and "3", in that order. Their positions are what the when below relies on.
        if (refuelListModel?.platformTypeList.isNullOrEmpty()) {

            listOilPlatform.add(PlatformTypeListModel().apply {
                chName = "滴滴加油"

                type = "2"

            })
            listOilPlatform.add(PlatformTypeListModel().apply {
                chName = "团油"

                type = "1"


            })

            listOilPlatform.add(PlatformTypeListModel().apply {
                chName = "中能光合"

                type = "3"

            })

            // For example, platform=3 selects index 2, while an unknown value such as "9" selects
            // index 0.
            if (intentPlatform != null) {

                when (intentPlatform) {
                    "2" -> listOilPlatform[0].isSelect = true

                    "1" -> listOilPlatform[1].isSelect = true

                    "3" -> listOilPlatform[2].isSelect = true

                    else -> listOilPlatform[0].isSelect = true
                }


            } else {
                listOilPlatform[0].isSelect = true

            }
        } else {


            listOilPlatform.addAll(refuelListModel?.platformTypeList ?: mutableListOf())

            var isSelect = false

            listOilPlatform.forEach {

                // Every entry whose type equals the parameter is marked. If none matches, the
                // first entry is selected. Index 0 exists because this branch runs only when the
                // list is non-empty.
                if (!TextUtils.isEmpty(intentPlatform) && intentPlatform.equals(it.type)) {

                    it.isSelect = true

                    isSelect = true
                }
            }
            if (!isSelect) {
                listOilPlatform[0].isSelect = true

            }

        }

        // The click listener is reinstalled on each config delivery, replacing the previous one.
        oilCouponFilterAdapter.setNewData(listOilPlatform)

        oilCouponFilterAdapter.setOnItemClickListener { adapter, _, position ->

            var filterModel = adapter.data[position] as? PlatformTypeListModel

            if (filterModel != null) {
                // Tapping the already selected entry does nothing. Otherwise selection is made
                // exclusive, the row is redrawn, and coupons for that type are requested.
                if (!filterModel.isSelect) {
                    filterModel.isSelect = true

                    adapter.data.forEachIndexed { index, any ->

                        if (position != index) (any as? PlatformTypeListModel)?.isSelect = false

                    }

                    adapter.notifyDataSetChanged()

                    viewModel.getOilCouponListLiveData(filterModel.type)

                }
            }
        }


        // The request uses the type of the last selected entry, defaulting to "2" if none is
        // selected. For example, if a server list has the entry at index 1 selected with type "5",
        // coupons for "5" are requested.
        if (oilCouponFilterAdapter.data.size > 0) {

            var couPlatType = "2"

            oilCouponFilterAdapter.data.forEach { filterModel ->

                if (filterModel != null) {

                    if (filterModel.isSelect) {

                        couPlatType = filterModel.type

                    }

                }

            }

            //获取加油列表列表 刷新
            viewModel.getOilCouponListLiveData(couPlatType)

        }

    }
}
