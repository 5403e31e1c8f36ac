/*
 * Shows a drop-down filter panel for a list of income and expenditure records. The user can pick
 * at most one category across two grids, income and expenditure, and can pick a start and end day
 * from a date picker. The constructor builds the views and restores the state passed in. Taps then
 * change the shared selection field and the two timestamp fields. Reset and Confirm close the
 * panel and pass the outcome to the listener, and Confirm passes the chosen category and both
 * timestamps.
 */
package com.brisalin.android.activity.me.income_expenditure

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.brisalin.android.R
import com.brisalin.android.activity.me.adapter.FiltrateListAdapter
import com.brisalin.android.activity.me.adapter.OnTextClickListener
import com.brisalin.android.dot.DotLog
import com.brisalin.android.model.FiltrateListModel
import com.brisalin.android.model.IncomeAndExpenditureFiltrateModel
import com.brisalin.android.utils.ToastUtil
import com.brisalin.android.utils.onClick
import com.vellevan.base.utils.CommonUtil
import com.vellevan.base.utils.date.DateUtil
import com.vellevan.base.utils.setVisible
import java.util.Calendar
import java.util.Date

/**
 * startStamp and endStamp are used as seconds, since they are multiplied by 1000 before
 * formatting. A value of 0 means no time bound was chosen.
 */
class FilterPopWindow(private val context: Context,
                      private val filtrateListModel: FiltrateListModel,
                      private var filtrateModel: IncomeAndExpenditureFiltrateModel?,
                      private var startStamp: Long,
                      private var endStamp: Long,
                      private val listener: DetailOfIncomeAndExpenditureListener) : PopupWindow() {
    /**
     * Holds the single selected category shared by both grids, or null when none is selected;
     * Confirm passes this value to the listener.
     */
    private var mFiltrateModel: IncomeAndExpenditureFiltrateModel? = null

    private var recyclerViewIncome: RecyclerView? = null
    private var recyclerViewExpenditure: RecyclerView? = null
    private var tvStartTime: TextView? = null
    private var tvEndTime: TextView? = null
    private var tvReset: TextView? = null
    private var tvConfirm: TextView? = null
    private var tvTimePrompt: TextView? = null
    /**
     * 0 means unset; Confirm and the range check both test for 0 rather than null.
     */
    var startTimestamp: Long = 0
    var endTimestamp: Long = 0

    private var mAdapterIncome: FiltrateListAdapter? = null
    private var mAdapterExpenditure: FiltrateListAdapter? = null

    init {
        val layout: View = LayoutInflater.from(context).inflate(R.layout.pop_filter, null)
        contentView = layout
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        // Touches outside the window do not dismiss it; the empty area inside the layout gets its
        // own click handler in initListener that dismisses instead.
        isOutsideTouchable = false
        // Lets the popup extend past the screen edges instead of being clipped to them.
        isClippingEnabled = false
        // 触摸事件
        setBackgroundDrawable(ColorDrawable(Color.parseColor("#00000000")))
        // These lookups must run before initShowUI, because it writes the date labels and the
        // range check changes tvTimePrompt and tvConfirm.
        recyclerViewIncome = contentView.findViewById(R.id.recyclerViewIncome)
        recyclerViewExpenditure = contentView.findViewById(R.id.recyclerViewExpenditure)
        tvStartTime = contentView.findViewById(R.id.tvStartTime)
        tvEndTime = contentView.findViewById(R.id.tvEndTime)
        tvReset = contentView.findViewById(R.id.tvReset)
        tvConfirm = contentView.findViewById(R.id.tvConfirm)
        tvTimePrompt = contentView.findViewById(R.id.tvTimePrompt)


        // Tapping a selected item clears the selection. Tapping any other item first clears every
        // item in both lists and then selects it, so only one category is ever chosen across both
        // grids. Both adapters are refreshed because clearing can change rows in the other grid.
        mAdapterIncome = FiltrateListAdapter(object : OnTextClickListener {
            override fun onTextClick(adapter: FiltrateListAdapter, position: Int) {
                //点击某一个之前 恢复所有数据的"是否选中"状态是0
                //再选中当前位置
                if (adapter.data[position]?.isSelect == true) {
                    adapter.data[position]?.isSelect = false
                    mFiltrateModel = null
                } else {
                    restoresTheStateOfAllData()
                    adapter.data[position]?.isSelect = true
                    mFiltrateModel = adapter.data[position]
                }
                adapter.notifyDataSetChanged()
                mAdapterExpenditure?.notifyDataSetChanged()
            }
        })
        // Mirror of the income handler; it refreshes mAdapterIncome for the same cross-grid
        // reason.
        mAdapterExpenditure = FiltrateListAdapter(object : OnTextClickListener {
            override fun onTextClick(adapter: FiltrateListAdapter, position: Int) {
                //点击某一个之前 恢复所有数据的"是否选中"状态是0
                //再选中当前位置
                if (adapter.data[position]?.isSelect == true) {
                    adapter.data[position]?.isSelect = false
                    mFiltrateModel = null
                } else {
                    restoresTheStateOfAllData()
                    adapter.data[position]?.isSelect = true
                    mFiltrateModel = adapter.data[position]
                }
                adapter.notifyDataSetChanged()
                mAdapterIncome?.notifyDataSetChanged()
            }
        })
        // Runs after both adapters exist, but its selection flags are written straight into the
        // model lists, which the adapters receive later through setNewData.
        initShowUI()
        // An empty or null list hides both the grid and its heading, and that grid's RecyclerView
        // is then never set up.
        if (filtrateListModel.income.isNullOrEmpty()) {
            recyclerViewIncome?.visibility = View.GONE
            contentView.findViewById<TextView>(R.id.tvPromptIncome).visibility = View.GONE
        } else {
            recyclerViewIncome?.visibility = View.VISIBLE
            contentView.findViewById<TextView>(R.id.tvPromptIncome).visibility = View.VISIBLE
            initRecycleViewIncome()
        }

        if (filtrateListModel.expenditure.isNullOrEmpty()) {
            recyclerViewExpenditure?.visibility = View.GONE
            contentView.findViewById<TextView>(R.id.tvPromptExpenditure).visibility = View.GONE
        } else {
            recyclerViewExpenditure?.visibility = View.VISIBLE
            contentView.findViewById<TextView>(R.id.tvPromptExpenditure).visibility = View.VISIBLE
            initRecycleViewExpenditure()
        }
        initListener()
    }

    /***初始化展示UI*/
    private fun initShowUI() {
        //两个都为null逻辑是 默认无筛选项
        mFiltrateModel = filtrateModel
        //初始化选中状态
        initializeTheSelectedState()
        // Copies the constructor values so that edits in the picker change only the public fields,
        // not the values passed in.
        startTimestamp = startStamp
        endTimestamp = endStamp

        // A bound of 0 leaves the label's layout text as it is.
        if (startTimestamp != 0L) {
            tvStartTime?.text = DateUtil.timeStamp2Date(startTimestamp * 1000, "yyyy年MM月dd日")
        }

        if (endTimestamp != 0L) {
            tvEndTime?.text = DateUtil.timeStamp2Date(endTimestamp * 1000, "yyyy年MM月dd日")
        }

        //判断时间
        determineWhetherItIsWithinTheTimeRange()
    }

    /***初始化列表*/
    private fun initRecycleViewIncome() {
        // Three columns, with 10dp horizontal and vertical spacing given by the item decoration.
        val manager = GridLayoutManager(context, 3)
        recyclerViewIncome?.layoutManager = manager
        recyclerViewIncome?.addItemDecoration(DetailOfIncomeAndExpenditureGridSpaceItemDecoration(3, CommonUtil.dip2px(10F), CommonUtil.dip2px(10F)))
        recyclerViewIncome?.adapter = mAdapterIncome
        mAdapterIncome?.setNewData(filtrateListModel.income)
    }

    private fun initRecycleViewExpenditure() {
        val manager = GridLayoutManager(context, 3)
        recyclerViewExpenditure?.layoutManager = manager
        recyclerViewExpenditure?.addItemDecoration(DetailOfIncomeAndExpenditureGridSpaceItemDecoration(3, CommonUtil.dip2px(10F), CommonUtil.dip2px(10F)))
        recyclerViewExpenditure?.adapter = mAdapterExpenditure
        mAdapterExpenditure?.setNewData(filtrateListModel.expenditure)

    }

    /**初始化监听**/
    private fun initListener() {
        // This click handler is the dismiss path for taps on the blank area, since outside touches
        // are disabled.
        contentView.findViewById<View>(R.id.layoutEmptySpace).onClick { this.dismiss() }
        tvStartTime?.onClick {
            // The picker opens at the current bound, or today if that bound is 0. The chosen date
            // is stored after DateUtil.getStartTimeOfDay and shown as a formatted label, and the
            // range check then runs again.
            timeSelect(startTimestamp, "请选择开始时间") {
                startTimestamp = DateUtil.getStartTimeOfDay(it.time)
                tvStartTime?.text = DateUtil.timeStamp2Date(it.time, "yyyy年MM月dd日")
                determineWhetherItIsWithinTheTimeRange()
            }
        }
        tvEndTime?.onClick {
            timeSelect(endTimestamp, "请选择结束时间") {
                endTimestamp = DateUtil.getStartTimeOfDay(it.time)
                tvEndTime?.text = DateUtil.timeStamp2Date(it.time, "yyyy年MM月dd日")
                determineWhetherItIsWithinTheTimeRange()
            }
        }
        // Only the isSelect flags are cleared here. The listener's onReset decides what filter
        // applies next.
        tvReset?.onClick {
            //当前所有状态都恢复成没选中状态
            restoresTheStateOfAllData()
            dismiss()
            listener.onReset()
        }
        // 开始、结束时间须同时选择，且开始时间不能晚于结束时间
        tvConfirm?.onClick {
            DotLog().setEventName("click_revenueandexpenditure_detailspage_screenbutton").commit()
            // Rejects a half-set range. For example, start 0 with end set shows "请选择开始时间". Both at
            // 0 is allowed and means no time filter, and a start later than the end is also
            // rejected.
            if (startTimestamp == 0L && endTimestamp != 0L) {
                ToastUtil.showToast(context, "请选择开始时间")
                return@onClick
            } else if (startTimestamp != 0L && endTimestamp == 0L) {
                ToastUtil.showToast(context, "请选择结束时间")
                return@onClick
            } else if (startTimestamp != 0L && endTimestamp != 0L && startTimestamp > endTimestamp) {
                ToastUtil.showToast(context, "结束时间不小于开始时间")
                return@onClick
            }
            // The popup is dismissed before the listener gets mFiltrateModel, which may be null,
            // together with the two timestamps.
            dismiss()
            listener.onConfirm(mFiltrateModel, startTimestamp, endTimestamp)
        }
    }

    /***所有数据的"是否选中"状态是0*/
    private fun restoresTheStateOfAllData() {
        // Items with conditionParam -1 or a blank title are skipped, so their isSelect flags stay
        // as they are.
        filtrateListModel.income?.filter { it.conditionParam != -1 && it.title.isNullOrBlank() != true }?.forEach { it.isSelect = false }
        filtrateListModel.expenditure?.filter { it.conditionParam != -1 && it.title.isNullOrBlank() != true }?.forEach { it.isSelect = false }
    }

    /***初始化选中的状态***/
    private fun initializeTheSelectedState() {
        //判断收入
        filtrateListModel.income?.filter { it.conditionParam != -1 && it.title.isNullOrBlank() != true }?.forEach { it.isSelect = it.conditionParam == mFiltrateModel?.conditionParam }
        //判断支出
        filtrateListModel.expenditure?.filter { it.conditionParam != -1 && it.title.isNullOrBlank() != true }?.forEach { it.isSelect = it.conditionParam == mFiltrateModel?.conditionParam }
    }


    /**
     * Does nothing unless both bounds are set, so the prompt and the Confirm button keep their
     * last state.
     */
    fun determineWhetherItIsWithinTheTimeRange() {
        //判断时间
        if (startTimestamp != 0L && endTimestamp != 0L) {
            if (startTimestamp <= endTimestamp) {
                val monthDiff = DateUtil.getMonthDiff(startTimestamp, endTimestamp)
                // When DateUtil.getMonthDiff reports more than 6 months, Confirm is disabled and a
                // prompt is shown. A span of exactly 6 months is still accepted.
                if (monthDiff > 6) {
                    tvTimePrompt?.text = "当前仅支持查找6个月跨度的账单"
                    tvTimePrompt?.setVisible(true)
                    tvConfirm?.isEnabled = false
                } else {
                    tvTimePrompt?.setVisible(false)
                    tvConfirm?.isEnabled = true
                }
            } else {
                tvTimePrompt?.text = "结束时间要大于开始时间"
                tvTimePrompt?.setVisible(true)
                tvConfirm?.isEnabled = false
            }
        }
    }

    /**
     * defaultTimestamp is read as seconds. The picker shows only year, month and day, and it calls
     * method with the chosen Date when the user submits.
     */
    private fun timeSelect(defaultTimestamp: Long, titleText: String, method: (Date) -> Unit) {
        val startTime = Calendar.getInstance()
        if (defaultTimestamp == 0L) {
            startTime.timeInMillis = System.currentTimeMillis()
        } else {
            startTime.timeInMillis = defaultTimestamp * 1000
        }
        val year = Calendar.getInstance().get(Calendar.YEAR)
        val startDate = Calendar.getInstance()
        // Calendar months start at 0, so the earliest selectable day is January 1 five years
        // before the current year. The latest is the current moment, so future days cannot be
        // picked.
        startDate.set(year - 5, 0, 1)
        val endDate = Calendar.getInstance()
        endDate.timeInMillis = System.currentTimeMillis()
        TimePickerBuilder(context) { date, v ->
            method(date)
        }
                .setType(booleanArrayOf(true, true, true, false, false, false))// 年月日时分秒 的显示与否，默认全部显示
                .setCancelText("取消")
                .setSubmitText("确定")
                .setSubCalSize(14)
                .setContentTextSize(16)
                .setTitleSize(17)
                .setTitleText(titleText)
                .setOutSideCancelable(true)// 点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(false)// 是否循环滚动
                .setTitleColor(context.resources.getColor(R.color.color_assist_111111))// 标题文字颜色
                .setSubmitColor(context.resources.getColor(R.color.color_assist_111111))
                .setCancelColor(context.resources.getColor(R.color.color_assist_111111))
                .setTitleBgColor(Color.WHITE)
                .setBgColor(Color.WHITE)
                .setDate(startTime)
                .setRangDate(startDate, endDate)
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(false)
                .isDialog(true)
                .build()
                .show()
    }

    /**
     * Returns early if the popup is already showing. Otherwise it anchors the popup directly below
     * view with no offset.
     */
    fun show(view: View) {
        if (this.isShowing) {
            return
        }
        showAsDropDown(view, 0, 0)
    }
}
