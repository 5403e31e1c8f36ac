/*
 * Shows an anchor's tip earnings as a total plus a paged list of earning records, and lets the
 * anchor move the whole balance out after confirming in a dialog. Paging, refresh and empty-state
 * handling come from BaseRecyclerViewActivity: it takes the RecyclerView, adapter, swipe layout
 * and empty view from the page* overrides and calls initData for each page. The total is fetched
 * separately by requestTotalProfit, and every path that reloads the list also reloads it. A
 * successful withdrawal reloads both the total and the list.
 */
package com.brisalin.android.live

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lzy.okgo.model.Response
import com.brisalin.android.R
import com.brisalin.android.activity.base.BaseRecyclerViewActivity
import com.brisalin.android.callback.JsonCallback
import com.brisalin.android.common.http.HttpHelp
import com.brisalin.android.common.http.Urls
import com.brisalin.android.dialog.common.CommonDialog
import com.brisalin.android.dialog.common.CommonModel
import com.brisalin.android.dot.DotLog
import com.brisalin.android.live.model.AnchorProfit
import com.brisalin.android.live.model.TotalProfit
import com.brisalin.android.model.result.ListData
import com.brisalin.android.model.result.ResponseData
import com.brisalin.android.utils.CommonUtil
import com.brisalin.android.utils.DoubleClickUtils
import com.brisalin.android.utils.ToastUtil
import com.vellevan.base.utils.date.DateStyle
import com.vellevan.base.view.MyEmptyView

class AnchorProfitActivity : BaseRecyclerViewActivity<AnchorProfit>() {
    /**
     * Holds the most recently opened confirmation dialog so the cancel button can dismiss it; each
     * tap on withdraw replaces it.
     */
    var cancelDialog: CommonDialog? = null

    /**
     * This instance is the one handed to the base class through pageAdapter, so loadData fills it.
     */
    private val profitAdapter = ProfitAdapter()

    override fun init() {
        setBack(R.mipmap.btn_back_black)
        setTitleText("打赏收益")
    }

    override fun initLogic() {
        findViewById<TextView>(R.id.tvTip).setOnClickListener(::handleClick)
        findViewById<TextView>(R.id.tvWithdraw).setOnClickListener(::showWithdrawDialog)

        val rvProfitList = findViewById<RecyclerView>(R.id.rvProfitList)
        rvProfitList.adapter = ProfitAdapter()

        // The total and the first page load independently; neither request waits for the other.
        this.requestTotalProfit()
        this.initData()
    }

    // The tip has no click action.
    private fun handleClick(view: View) {

    }

    /**
     * 展示提现弹窗
     */
    private fun showWithdrawDialog(view: View) {
        // Continues only when DoubleClickUtils.clickAble() returns true, so the event log and
        // dialog depend on that helper's rapid-tap check.
        if (DoubleClickUtils.clickAble()) {
            DotLog()
                .setEventName("click_app_livetelecast_incomepage_myincome_get")
                .commit()

            // Button two is the confirm action and button one the cancel action; the confirm
            // listener starts the request but does not itself dismiss the dialog.
            cancelDialog = CommonDialog.getInstance(object : CommonModel() {
                override fun getBtnTwoOnClickListener(): View.OnClickListener {
                    return View.OnClickListener {
                        confirmWithdraw(it)
                    }
                }

                override fun getBtnOneOnClickListener(): View.OnClickListener {
                    return View.OnClickListener {
                        dismissDialog(it)
                    }
                }

                override fun getBtnOneText() = "取消"

                override fun getBtnTwoText() = "确定"

                override fun getContent() = "确定将收益全部转入到活动奖励账户中吗？"

                override fun getTitle() = "系统提醒"
            }).show(this)
        }
    }

    private fun dismissDialog(view: View) {
        cancelDialog?.dismissAllowingStateLoss()
    }

    /**
     * 确认提现
     */
    private fun confirmWithdraw(view: View) {
        requestWithdraw()
    }

    /**
     * 提现
     */
    fun requestWithdraw() {
        // The progress dialog opened here is closed in onFinish, which is where the callback lands
        // after either onSuccess or onError.
        showProgressDialog(
            this
        )
        // The request body is empty: the server is asked to move the full balance, so the client
        // sends no amount.
        HttpHelp.getInstance()
            .requestPost(this, Urls.LIVE_PROFIT_WITHDRAW, emptyMap<String, String>(),
                object : JsonCallback<ResponseData<Any>>() {
                    override fun onSuccess(response: Response<ResponseData<Any>>?) {
                        toast("恭喜你，提现成功啦~")

                        this@AnchorProfitActivity.requestTotalProfit()
                        // onRefresh reloads the list from the base class and then refreshes the
                        // total, so the screen matches the new balance.
                        this@AnchorProfitActivity.onRefresh()
                    }

                    override fun onError(response: Response<ResponseData<Any>>?) {
                        super.onError(response)

                        toast(CommonUtil.getErrorText(response))
                    }

                    override fun onFinish() {
                        super.onFinish()
                        hideProgressDialog()
                    }
                }
            )
    }

    private fun toast(msg: String) {
        ToastUtil.showToast(this, msg)
    }

    override fun onRefresh() {
        // The base refresh reloads the list; the total is not part of the paged data, so it must
        // be requested here too.
        super.onRefresh()

        this.requestTotalProfit()
    }

    /**
     * 总收益
     */
    private fun requestTotalProfit() {
        HttpHelp.getInstance()
            .requestPost(this, Urls.LIVE_PROFIT_TOTAL, emptyMap<String, String>(),
                object : JsonCallback<ResponseData<TotalProfit>>() {
                    override fun onSuccess(response: Response<ResponseData<TotalProfit>>?) {
                        // Every step of the chain is null-safe, so a missing body or data passes
                        // null to CommonUtil.getNumber before "元" is appended.
                        findViewById<TextView>(R.id.tvTotalProfit).text =
                            "${CommonUtil.getNumber(response?.body()?.data?.totalProfit)}元"
                    }

                    override fun onError(response: Response<ResponseData<TotalProfit>>?) {
                        super.onError(response)

                        toast(CommonUtil.getErrorText(response))
                    }
                }
            )
    }

    override fun pageRecyclerView(): RecyclerView = findViewById(R.id.rvProfitList)

    override fun pageAdapter(): BaseQuickAdapter<AnchorProfit, BaseViewHolder> =
        profitAdapter

    override fun pageSwipeRefreshLayout(): SwipeRefreshLayout? = findViewById(R.id.swipeRefreshLayout)

    override fun pageEmptyView(): MyEmptyView? {
        // A new empty view is built on each call and stored in the inherited emptyView field
        // before being returned.
        emptyView = MyEmptyView(this)
        emptyView?.textEmpty = "暂无数据"

        return emptyView
    }

    override fun initData() {
        // Page and size come from the base class; for example page 2 with pageSize 20 sends
        // {"page": "2", "size": "20"}.
        val map = HashMap<String, String>()
        map["page"] = this.page.toString()
        map["size"] = this.pageSize.toString()

        HttpHelp.getInstance()
            .requestPost(this, Urls.LIVE_PROFIT_LIST, map,
                object : JsonCallback<ResponseData<ListData<AnchorProfit>>>() {
                    override fun onSuccess(response: Response<ResponseData<ListData<AnchorProfit>>>?) {
                        // When the list is null nothing is loaded and no error is shown, so the
                        // base class keeps its current loading state.
                        if (response?.body()?.data?.list != null) {
                            loadData(
                                response.body()!!.data!!.list,
                                response.body()?.data?.isEndPage
                            )
                        }
                    }

                    override fun onError(response: Response<ResponseData<ListData<AnchorProfit>>>?) {
                        super.onError(response)

                        ToastUtil.showToast(
                            this@AnchorProfitActivity,
                            CommonUtil.getErrorText(response)
                        )
                        // Marks the page load as failed in the base class, after the toast
                        // explains why.
                        showLoadError()
                    }
                })
    }

    override fun getContentView(): Int {
        return R.layout.activity_anchor_profit
    }

    /**
     * Declared inner so the constructor can pass the activity's inherited list as the adapter's
     * backing data.
     */
    inner class ProfitAdapter :
        BaseQuickAdapter<AnchorProfit, BaseViewHolder>(R.layout.item_profit, list) {
        override fun convert(helper: BaseViewHolder, item: AnchorProfit) {
            // Rows are recycled, so both branches must set visibility; liveType 2 or 3 shows the
            // tag, and any other value hides one left over from an earlier row.
            if (item.liveType == 2 || item.liveType == 3) {
                helper.setVisible(R.id.ivBroadcastTag, true)
            } else {
                helper.setVisible(R.id.ivBroadcastTag, false)
            }
            helper.setText(R.id.tvIntro, item.remark)
            // createTime is rendered with the YYYY_MM_DD_HH_MM_CN date style.
            helper.setText(R.id.tvTime, CommonUtil.getTimeTransformDate(item.createTime, DateStyle.YYYY_MM_DD_HH_MM_CN.value))
            // The formatted amount is wrapped between "共" and "元", as in the total above.
            helper.setText(R.id.tvEarn, "共${CommonUtil.getNumber(item.amount)}元")
        }
    }
}
