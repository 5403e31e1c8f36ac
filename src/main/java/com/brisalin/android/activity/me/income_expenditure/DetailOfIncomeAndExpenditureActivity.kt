/*
 * Shows a paged list of income and expenditure records, with a filter popup, a one-time guide
 * popup and a customer-service link. A view model fetches both the records and the filter options,
 * and the activity observes each result as its own stream. The filter state lives in
 * mFiltrateModel and the two timestamps, which intent extras can preset. Every reset or confirm
 * from the popup returns to the first page and reruns initData. initData normalizes that state,
 * restyles the filter button and requests data. Later pages use the last loaded record's id and
 * time as the paging cursor.
 */
package com.brisalin.android.activity.me.income_expenditure

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.brisalin.android.R
import com.brisalin.android.activity.base.BaseRecyclerViewActivity
import com.brisalin.android.activity.me.adapter.DetailOfIncomeAndExpenditureAdapter
import com.brisalin.android.dot.DotLog
import com.brisalin.android.model.FiltrateListModel
import com.brisalin.android.model.IncomeAndExpenditureFiltrateModel
import com.brisalin.android.model.IncomeAndExpenditureModel
import com.brisalin.android.utils.ConfigUtil
import com.brisalin.android.utils.SchemeUtil
import com.brisalin.android.utils.ToastUtil
import com.brisalin.android.utils.onClick
import com.vellevan.base.mmkv.MMKVUtil
import com.vellevan.base.utils.isGone
import com.vellevan.base.utils.setVisible
import kotlinx.android.synthetic.main.activity_detail_income_expenditure.*

class DetailOfIncomeAndExpenditureActivity : BaseRecyclerViewActivity<IncomeAndExpenditureModel>() {
    // Its data supplies the paging cursor in requestApiGetData.
    private val mAdapter = DetailOfIncomeAndExpenditureAdapter(list)

    private var mFilterPopWindow: FilterPopWindow? = null

    // Filter options from the server. It stays null until filtrateObserve delivers them, and the
    // filter button does nothing while it is null.
    private var mFiltrateListModel: FiltrateListModel? = null

    private var mViewModel: DetailOfIncomeAndExpenditureViewModel? = null

    // Selected category. Null, or a conditionParam of -1, sends an empty category, which means no
    // category filter.
    @JvmField
    var mFiltrateModel: IncomeAndExpenditureFiltrateModel? = null

    // Start of the date filter, in seconds. The 23:59:59 offset in requestApiGetData is 86399,
    // which fits seconds. A value of 0 means no date filter.
    @JvmField
    var mStartTimestamp: Long = 0L

    // End day of the date filter. requestApiGetData extends it to that day's last second. A value
    // of 0 means no date filter.
    @JvmField
    var mEndTimestamp: Long = 0L

    /**
     * 提现跳转类型的默认值，没有直接跳转进来则为空
     */
    @JvmField
    var putForwardJumpType: String? = null

    override fun init() {
        // Fills the timestamps and putForwardJumpType from the intent extras.
        ARouter.getInstance().inject(this)
        mViewModel = ViewModelProviders.of(this).get(DetailOfIncomeAndExpenditureViewModel::class.java)
        DotLog().setEventName("into_revenueandexpenditure_detailspage").commit()
    }

    override fun pageRecyclerView(): RecyclerView {
        return findViewById(R.id.recyclerView)
    }

    override fun pageAdapter(): BaseQuickAdapter<IncomeAndExpenditureModel, BaseViewHolder> {
        return mAdapter
    }

    override fun pageSwipeRefreshLayout(): SwipeRefreshLayout {
        return findViewById(R.id.swipeRefreshLayout)
    }

    override fun getContentView(): Int {
        return R.layout.activity_detail_income_expenditure
    }

    override fun initData() {
        putForwardDefaultExpAll()
        selectViewUI()
        requestApiGetData()
    }

    override fun initLogic() {
        setBack(R.mipmap.btn_back_black)
        setTitleText("收支明细")
        findViewById<RecyclerView>(R.id.recyclerView).addItemDecoration(DetailOfIncomeAndExpenditureDecoration(this))
    }

    override fun initView() {
        super.initView()

        layoutFiltrate.onClick {
            val mFiltrateListModel = mFiltrateListModel ?: return@onClick

            //埋点数据
            DotLog().setEventName("click_revenueandexpenditure_detailspage_screenquerybutton").commit()

            // A second tap closes an open popup instead of stacking another one.
            if (mFilterPopWindow != null && mFilterPopWindow!!.isShowing) {
                mFilterPopWindow?.dismiss()
            } else {
                // A new popup is built on each open, seeded with the current filter and dates so
                // it shows the active selection.
                mFilterPopWindow = FilterPopWindow(this, mFiltrateListModel, mFiltrateModel, mStartTimestamp, mEndTimestamp,
                        object : DetailOfIncomeAndExpenditureListener {
                            override fun onReset() {
                                // Resetting page makes requestApiGetData send no cursor, so the
                                // list starts over from the first page.
                                page = initialPage
                                mFiltrateModel = null
                                mStartTimestamp = 0L
                                mEndTimestamp = 0L
                                initData()
                            }

                            override fun onConfirm(filtrateModel: IncomeAndExpenditureFiltrateModel?, startTimestamp: Long, endTimestamp: Long) {
                                // Same restart as reset, but it keeps the popup's chosen category
                                // and range.
                                page = initialPage
                                mFiltrateModel = filtrateModel
                                mStartTimestamp = startTimestamp
                                mEndTimestamp = endTimestamp
                                initData()
                            }

                        })
                mFilterPopWindow?.show(layoutTopPrompt)
            }
        }

        mViewModel?.listDataObserve?.observe(this, Observer {
            // A state of 1 marks success. A null result or any other state shows the load error
            // view instead.
            if (null != it && it.state == 1) {
                if (it.entry !== null) {
                    // A null from isLastPage is passed through as is when the view model is
                    // missing.
                    loadData(it.entry as MutableList<IncomeAndExpenditureModel>, mViewModel?.isLastPage())

                    //如果是刷新
                    if (page == initialPage) {
                        //刷新滑动到第一位
                        recyclerView.scrollToPosition(0)
                    }
                } else ToastUtil.showLongToast(this, "服务器繁忙，请稍后再试")

                // The bottom bar is hidden only when the first page comes back null or empty. For
                // example, an empty page 2 keeps it visible.
                if (page != initialPage || !(it.entry as Collection<*>?).isNullOrEmpty()) {
                    if (layoutBottom.isGone()) layoutBottom.visibility = View.VISIBLE
                } else {
                    layoutBottom.visibility = View.GONE
                }

            } else {
                showLoadError()
            }
        })
        mViewModel?.filtrateObserve?.observe(this, Observer {
            if (null != it && it.state == 1) {
                mFiltrateListModel = it.entry
                if (mFiltrateListModel != null) {
                    layoutTopPrompt.setVisible(true)
                    tvPrompt.text = mFiltrateListModel?.title ?: ""
                    // Deferred with post so the guide check runs after the current work on the UI
                    // thread.
                    action_bar.post {
                        //如果是第一次加载 当前逻辑布局没有被显示 弹出提示辅助布局
                        determinesWhetherTheBootLogicIsDisplayed()
                    }
                }
            }
        })

        tvCCS.setOnClickListener {
            val appConfigInfo = ConfigUtil.getInstance().appConfigInfo
            // Falls back to a fixed support page when the configured customer URL is null or
            // blank.
            SchemeUtil.schemePage(this, appConfigInfo?.customerUrl.run {
                if (this.isNullOrBlank()) "https://m.shop.example/better-m/customservice/index.html" else appConfigInfo?.customerUrl
            })
        }
    }

    override fun initRecyclerViewEnd() {
        super.initRecyclerViewEnd()
        // Loads the first page, then fetches the filter options that enable the filter button.
        initData()
        mViewModel?.getFilterIncomeExpenditure(this)
    }

    /**
     * 如果是第一次加载 当前逻辑布局没有被显示 弹出提示辅助布局
     */
    private fun determinesWhetherTheBootLogicIsDisplayed() {
        // Shows the guide only while the stored flag reads false. The guide popup writes true when
        // it is built. If mmkv is null, null == false is false, so the guide never shows.
        if (MMKVUtil.mmkv?.decodeBool("income_expenditure_guidance", false) == false) {
            DetailOfIncomeAndExpenditureGuidePopWindow(this).show(action_bar)
        }
    }

    /**
     * 业务模块跳转过来做自动筛选操作
     */
    private fun putForwardDefaultExpAll() {
        // Preselects a category from the jump type. A numeric string such as "2" gives
        // conditionParam 2, and a non-numeric one such as "x" gives -1, meaning no category.
        if (!putForwardJumpType.isNullOrBlank()) {
            mFiltrateModel = IncomeAndExpenditureFiltrateModel().apply {
                this.conditionParam = putForwardJumpType?.toIntOrNull() ?: -1
                isSelect = true
                title = "全部"
                putForwardJumpType = null
            }
        }

        //设置天数不做筛选
        if (mStartTimestamp == 0L || mEndTimestamp == 0L || mStartTimestamp > mEndTimestamp) {
            mStartTimestamp = 0L
            mEndTimestamp = 0L
        }

    }

    /**
     * 修改筛选按钮的ui
     */
    private fun selectViewUI() {
        // Neutral style only when there is no category and no complete date range. Anything else
        // shows the red style that marks an active filter.
        if (mFiltrateModel == null && (mStartTimestamp == 0L || mEndTimestamp == 0L)) {
            tvDeleteSelected.setTextColor(ContextCompat.getColor(this, R.color.color_assist_444444))
            ivDeleteSelectedIcon.setImageResource(R.mipmap.icon_screening)
        } else {
            tvDeleteSelected.setTextColor(ContextCompat.getColor(this, R.color.color_assist_FF0E38))
            ivDeleteSelectedIcon.setImageResource(R.mipmap.icon_fiflter_red)
        }
    }

    private fun requestApiGetData() {
        // The first page, or an empty adapter, sends id "0" and time "0". Later pages send the
        // last loaded record as the cursor.
        val bill = if (page == initialPage) null else mAdapter.data.lastOrNull()
        //结束时间取当天 23:59:59
        val endTime = if (mEndTimestamp != 0L) "${mEndTimestamp.plus(82800 + 3540 + 59)}" else "$mEndTimestamp"
        mViewModel?.getIncomeAndExpListData(
                this,
                if (mFiltrateModel == null || mFiltrateModel?.conditionParam == null || mFiltrateModel?.conditionParam == -1) "" else "${mFiltrateModel?.conditionParam}",
                "$mStartTimestamp", endTime, bill?.id ?: "0", "${bill?.time ?: "0"}", page.toString()
        )
    }
}
