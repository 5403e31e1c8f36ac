/*
 * Lets the user pick a price-protection end date for an order and submits it to the server. The
 * static instance entry stores the order, host activity and result callback in companion fields
 * before showing the dialog, so initData reads the order from shared state that each new call
 * overwrites. initData builds a snapping list of 30 daily dates after the order time and keeps the
 * centred row in selectTime. Submit turns that date into a seconds timestamp at 23:59:59, posts
 * it, and on a non-null result dismisses and passes the PriceProtectModel to the stored callback.
 */
package com.brisalin.android.activity.me.dialog

import android.graphics.Color
import android.graphics.Paint
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.lzy.okgo.model.Response
import com.brisalin.android.activity.base.BaseNewDialog
import com.brisalin.android.activity.goods.CashbackViewModel
import com.brisalin.android.activity.me.adapter.InsuredTimeSelectAdapter
import com.brisalin.android.alibc.utils.ThirdAppUtil
import com.brisalin.android.callback.JsonCallback
import com.brisalin.android.common.http.HttpHelp
import com.brisalin.android.common.http.Urls
import com.brisalin.android.databinding.DialogInsuredTimeSelectBinding
import com.brisalin.android.model.OrderListMobel
import com.brisalin.android.model.PriceProtectModel
import com.brisalin.android.model.result.ResponseData
import com.brisalin.android.utils.CommonUtil
import com.brisalin.android.utils.KotlinExecutorsUtil
import com.brisalin.android.utils.LoadingUtil
import com.brisalin.android.utils.ToastUtil
import com.brisalin.android.utils.onClick
import com.vellevan.base.utils.LogUtil
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class InsuredTimeSelectDialog : BaseNewDialog<DialogInsuredTimeSelectBinding, CashbackViewModel>(DialogInsuredTimeSelectBinding::inflate, CashbackViewModel::class.java) {

    companion object {

        private var orderListModel: OrderListMobel? = null
        private var activity: FragmentActivity? = null
        var method: ((model: PriceProtectModel) -> Unit)? = null

        /**
         * A null activity returns without showing anything; a non-positive orderCreateTime shows a
         * toast instead, so the dialog only opens with an order time to count dates from.
         */
        fun instance(activity: FragmentActivity?, orderListModel: OrderListMobel, method: ((model: PriceProtectModel) -> Unit)? = null) {
            if (activity == null) return
            if (orderListModel.orderCreateTime > 0) {
                this.activity = activity
                this.orderListModel = orderListModel
                this.method = method
                InsuredTimeSelectDialog().show(activity)
            } else {
                ToastUtil.showToast(activity, "未获取到下单时间，暂不可设置保价截止日期")
            }
        }
    }


    /**
     * Date text of the row at the list's centre; it is empty when a padding row is centred, which
     * makes the submit parse fail and show the error toast.
     */
    private var selectTime = ""
    private val mAdapter: InsuredTimeSelectAdapter by lazy {
        InsuredTimeSelectAdapter()
    }

    override fun initData() {
        binding?.tvInsuranceCenter?.apply {
            paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
            setShadowLayer(0F, 0F, 0F, Color.parseColor("#FF0E38"))
            // Source 1, 2 and 3 pick a platform name; any other source leaves the name empty.
            text = "去" + when (orderListModel?.source) {
                1 -> "淘宝"
                2 -> "京东"
                3 -> "拼多多"
                else -> ""
            } + "价保中心，查看官方截止日期"
        }

        val listData = ArrayList<String>()
        val orderCreateTime = orderListModel?.orderCreateTime
        //时间戳超过10位按毫秒计，否则按秒计，一天86400 s
        val oneDayTime: Long = if (orderCreateTime.toString().length <= 10) {
            86400
        } else {
            86400000
        }
        //30天保价数据
        val timeArr = java.util.ArrayList<Long>()
        // The first date is one day after the order, so the 30 entries cover days 1 through 30.
        var start = (orderListModel?.orderCreateTime ?: 0L) + oneDayTime
        for (index in 0 until 30) {
            timeArr.add(start)
            start += oneDayTime
        }
        // Two blank rows at each end pad the 30 dates to 34 rows so the first and last dates can
        // reach the middle: with rows 0 to 4 visible, (0+4)/2 = 2 is day 1.
        listData.add("")
        listData.add("")
        timeArr.forEach {
            listData.add(CommonUtil.getTimeTransformDate(it, "yyyy年MM月dd日"))
        }
        listData.add("")
        listData.add("")
        val helper = LinearSnapHelper() // 创建对象
        helper.attachToRecyclerView(binding?.rvInsuredTime) // rv与helper对象关联在一起了
        binding?.rvInsuredTime?.apply {
            KotlinExecutorsUtil.initVerticalAndAddData(this, listData, mAdapter)
        }
        // Index 16 is day 15, since index 2 is day 1; with rows 14 to 18 visible, the listener's
        // centre (14+18)/2 is also 16, so the default matches its rule.
        selectTime = listData[16]
        binding?.rvInsuredTime?.scrollToPosition(14)
        binding?.rvInsuredTime?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // The position is read only once scrolling and snapping have settled; with an even
                // number of visible rows, integer division picks the upper of the two middle rows.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val layoutManager = recyclerView.layoutManager as LinearLayoutManager  //获取RecyclerView的linearLayoutManager
                    val firstItem = layoutManager.findFirstVisibleItemPosition()  //获取到第一个可见的位置
                    val lastItem = layoutManager.findLastVisibleItemPosition()  //获取到最有一个可见的位置
                    // 获取 recyclerView 的最后位置，并找到中间位置
                    selectTime = listData[(firstItem + lastItem) /2]
                }
            }
        })

        binding?.tvInsuranceCenter?.onClick {
            // Nothing happens when the order has no non-blank third-party URL or the host activity
            // is finishing or destroyed; failures while opening the app are only logged.
            if (orderListModel?.priceProtectVO?.thirdPriceProtectUrl?.isNotBlank() == true) {
                if (this.activity != null && this.activity?.isFinishing == false && this.activity?.isDestroyed == false) {
                    try {
                        ThirdAppUtil.openTb(requireActivity(), orderListModel?.priceProtectVO?.thirdPriceProtectUrl, "")
                    } catch (e : Exception) {
                        LogUtil.debugLog(e.message)
                    }
                }
            }
        }

        binding?.tvSubmit?.onClick {
            // The timestamp is in seconds. On success the dialog is dismissed first, then the
            // server's model goes to the callback stored by instance.
            val timeStampAtEndOfDay = getTimeStampAtEndOfDay("$selectTime 23:59:59")
            if (timeStampAtEndOfDay > 0){
                toAddInsuranceInformation(timeStamp = timeStampAtEndOfDay) {
                    dismissAllowingStateLoss()
                    method?.invoke(it)
                }
            } else {
                ToastUtil.showToast(context, "选择时间错误")
            }

        }
        binding?.ivExit?.onClick {
            dismissAllowingStateLoss()
        }
    }

    /**
     * Parses the date text in the default locale and divides the milliseconds by 1000; a parse
     * failure or a null date gives 0, which the caller treats as invalid.
     */
    private fun getTimeStampAtEndOfDay(dateStr: String) : Long {
        val dateFormat = SimpleDateFormat("yyyy年MM月dd日 hh:mm:ss", Locale.getDefault())
        return try {
            val date: Date? = dateFormat.parse(dateStr)
            (date?.time ?: 0L) / 1000
        } catch (e : Exception) {
            0
        }
    }

    /**
     * 添加保价信息
     */
    private fun toAddInsuranceInformation(timeStamp : Long, method: ((model: PriceProtectModel) -> Unit)? = null) {
        // The loading dialog is hidden in both onSuccess and onError, so every response clears it.
        // orderSource falls back to 0, and orderNo and id fall back to empty strings.
        context?.let { LoadingUtil.getInstance().showProgressDialog(it) }
        HttpHelp.getInstance().requestPost(context, Urls.URL_PRICE_PROTECT_ADD, mapOf(
            Pair("orderSource", if (orderListModel != null) orderListModel?.source else 0),
            Pair("orderNo", orderListModel?.orderNo ?: ""),
            Pair("id", orderListModel?.id ?: ""),
            Pair("priceProtectEndTimestamp", timeStamp),
            ), object : JsonCallback<ResponseData<PriceProtectModel>>() {
            override fun onSuccess(response: Response<ResponseData<PriceProtectModel>>?) {
                LoadingUtil.getInstance().hideProgressDialog()
                val data = response?.body()?.data
                // A response without data counts as a failure: the callback is not called and the
                // dialog stays open.
                if (data != null) {
                    method?.invoke(data)
                } else {
                    ToastUtil.showToast(context, "服务器繁忙，请稍后再试")
                }
            }
            override fun onError(response: Response<ResponseData<PriceProtectModel>>?) {
                LoadingUtil.getInstance().hideProgressDialog()
                ToastUtil.showToast(context, CommonUtil.getErrorText(response))
            }
        })
    }


}
