/*
 * Shows monthly earnings reports in a list: the first tab loads one month by posting a year-month
 * countTime, and the other two tabs load the last 3 or 6 months by count. Both request paths clear
 * and refill the shared list that the adapter renders, then notify it. timeData holds the month
 * currently shown on the first tab; it starts as lastMonth, is replaced by each single-month
 * response, and is reused on tab reselection and reload. A notice banner and a HTML footer built
 * from string resources are loaded alongside the report data.
 */
package com.brisalin.android.activity.me

import android.text.Html
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lzy.okgo.model.Response
import com.brisalin.android.R
import com.brisalin.android.activity.account.utils.AccountUtil
import com.brisalin.android.activity.base.BaseLightStyleActivity
import com.brisalin.android.activity.me.help.MeHelp
import com.brisalin.android.callback.JsonCallback
import com.brisalin.android.common.http.HttpHelp
import com.brisalin.android.common.http.Urls
import com.brisalin.android.dialog.DateChoiceDialog
import com.brisalin.android.model.HintMobel
import com.brisalin.android.model.result.ListData
import com.brisalin.android.model.result.ReportFormModel
import com.brisalin.android.model.result.ResponseData
import com.brisalin.android.utils.CommonUtil
import com.brisalin.android.utils.SchemeUtil
import com.brisalin.android.utils.setVisible
import com.brisalin.android.view.IntegralActivationView
import com.brisalin.android.view.tab.TabLayout
import com.google.android.material.tabs.TabLayout as MaterialTabLayout
import kotlinx.android.synthetic.main.activity_new_month_date.*
import java.util.Calendar

class NewMonthDateActivity : BaseLightStyleActivity() {
    /**
     * Index in this array matches tab position, which the tab listener and reload handler use to
     * pick the request.
     */
    private val tabTitle = arrayOf("上个月", "近3个月", "近6个月")
    /**
     * Year followed by month digits, e.g. "202405", sent as countTime and split back apart by
     * selectDate.
     */
    private var timeData: String? = null
    /**
     * The same list instance is handed to the adapter, so the request callbacks must mutate it in
     * place and then notify the adapter.
     */
    val list = ArrayList<ReportFormModel>()

    private val adapter =
            object : BaseQuickAdapter<ReportFormModel, BaseViewHolder>(R.layout.new_view_profit_data, list) {
                override fun convert(helper: BaseViewHolder, item: ReportFormModel) {
                    val userInfo = AccountUtil.getInstance().userInfo
                    // Levels above 2 show the monthView group; a null userInfo throws here.
                    val oldUser = userInfo!!.userInfo.currentLevel > 2
                    val amountAllBySelfView: TextView = helper.getView(R.id.amountAllBySelf_tv)
                    val pointAllView: TextView = helper.getView(R.id.pointAll_tv)
                    val rewardAmountView: TextView = helper.getView(R.id.rewardAmount_tv)
                    val firstMarketAddView: TextView = helper.getView(R.id.firstMarketAdd_tv)
                    val secondMarketAddView: TextView = helper.getView(R.id.secondMarketAdd_tv)
                    val firstMarketActiveView: TextView = helper.getView(R.id.firstMarketActive_tv)
                    val secondMarketactiveView: TextView = helper.getView(R.id.secondMarketActive_tv)
                    val titleTv: TextView = helper.getView(com.vellevan.life.R.id.title_tv)
                    val ivSelectDate: ImageView = helper.getView(R.id.icon_iv)
                    val discription: IntegralActivationView = helper.getView(R.id.discription)
                    titleTv.text = item.time()

                    // The date picker icon appears only in single-month mode; the 3- and 6-month
                    // lists normally hold more rows, so they hide it.
                    ivSelectDate.setVisible(list.size == 1)

                    val gpVip3: Group = helper.getView(R.id.monthView)

                    // A negative value is shown as "--"; otherwise the number is formatted.
                    amountAllBySelfView.text = if (item.amountAllBySelf < 0) "--" else CommonUtil.getNumber(item.amountAllBySelf)
                    pointAllView.text = if (item.pointAll < 0) "--" else item.pointAll.toString()
                    rewardAmountView.text = if (item.rewardAmount < 0) "--" else CommonUtil.getNumber(item.rewardAmount)
                    firstMarketAddView.text = if (item.firstMarketAdd < 0) "--" else item.firstMarketAdd.toString()
                    secondMarketAddView.text = if (item.secondMarketAdd < 0) "--" else item.secondMarketAdd.toString()
                    // The check uses firstMarketActive, but the text shown comes from firstActive.
                    firstMarketActiveView.text = if (item.firstMarketActive < 0) "--" else item.firstActive
                    secondMarketactiveView.text = if (item.secondMarketActive < 0) "--" else item.secondActive
                    gpVip3.setVisible(oldUser)
                    discription.setData(this@NewMonthDateActivity, "last_month_monthly_report", supportFragmentManager, item.pointAssess)

                    // Unless dataStatus is 1, every numeric field is overwritten with the same
                    // status text, so this block must stay after the assignments above.
                    if (item.dataStatus != 1) {
                        amountAllBySelfView.text = "统计中"
                        pointAllView.text = "统计中"
                        rewardAmountView.text = "统计中"
                        firstMarketAddView.text = "统计中"
                        secondMarketAddView.text = "统计中"
                        firstMarketActiveView.text = "统计中"
                        secondMarketactiveView.text = "统计中"
                    }
                    helper.addOnClickListener(R.id.icon_iv)
                }
            }

    override fun init() {
        timeData = lastMonth
    }

    override fun initView() {
        setBack(R.mipmap.btn_back_black)
        setTitleText(getString(R.string.title_month))
        initTab()
        // getData runs before initRecyclerView; this works because the adapter already holds the
        // list, so data arriving later is still shown once the adapter is attached.
        emptyView!!.showLoading()
        getData(timeData)
        initListener()
        getSystemHint()
        initRecyclerView()
        initFooter()
    }

    private fun initRecyclerView() {
        recyclerView!!.layoutManager = LinearLayoutManager(this@NewMonthDateActivity)
        recyclerView!!.adapter = adapter
        adapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.icon_iv) {
                // position is the adapter position of the clicked row and indexes straight into
                // list.
                selectDate(list[position])
            }
        }
    }

    private fun selectDate(timeData: ReportFormModel) {
        // countTime must begin with a four-digit year followed by month digits: "202403" gives
        // year 2024 and month 3; shorter or non-numeric text makes substring or toInt throw.
        MeHelp.getInstens().selectDate(this, timeData.countTime.substring(0, 4).toInt(), timeData.countTime.substring(4, timeData.countTime.length).toInt(), object : DateChoiceDialog.addTimeChangeListener {
            override fun time(textTime: String, time: String) {
                // The request is asynchronous, so timeData set on the next line is later
                // overwritten by loadShow with the server's countTime.
                getData(time)
                this@NewMonthDateActivity.timeData = time
            }

        })
    }

    /**
     * tab相关
     */
    private fun initTab() {
        for (i in tabTitle.indices) {
            tabLayout!!.addTab(tabLayout!!.newTab().setText(tabTitle[i]))
        }
        // The listener is attached only after every tab is added, so the first load comes from
        // initView's getData call rather than from this callback.
        tabLayout!!.addOnTabSelectedListener(object : MaterialTabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: MaterialTabLayout.Tab) {
                when (tab.position) {
                    // Returning to the first tab re-requests whichever month was last shown, not
                    // necessarily last month.
                    0 -> getData(timeData)
                    1 -> getDataList("3")
                    2 -> getDataList("6")
                }
            }

            override fun onTabUnselected(tab: MaterialTabLayout.Tab) {}
            override fun onTabReselected(tab: MaterialTabLayout.Tab) {}
        })
    }

    private fun getData(timeData: String?) {
        val param = HashMap<String, String?>()
        param["countTime"] = timeData
        HttpHelp.getInstance().requestPost(this, Urls.URL_MONTH, param, object : JsonCallback<ResponseData<ReportFormModel>>() {
            override fun onSuccess(response: Response<ResponseData<ReportFormModel>>) {
                emptyView!!.showContent()
                loadShow(response.body().data)
            }

            override fun onError(response: Response<ResponseData<ReportFormModel>>) {
                super.onError(response)
                emptyView!!.showError(CommonUtil.getErrorText(response))
            }

            override fun onFinish() {
                super.onFinish()
                // Re-enabling focus after every request, successful or not, keeps the notice text
                // able to scroll as a marquee.
                systemHintTv!!.isFocusable = true
                systemHintTv!!.isFocusableInTouchMode = true
            }

        })
    }

    /**
     * Replaces the list with exactly one item, which also makes the row's date icon visible.
     */
    private fun loadShow(data: ReportFormModel) {
        list.clear()
        list.add(data)
        adapter.notifyDataSetChanged()
        // Saving the month the server actually returned keeps reloads and tab switches on that
        // month.
        timeData = data.countTime
        setTab(data)
    }

    private fun setTab(data: ReportFormModel) {
        // The label changes only while the first tab is selected and countTime has month digits
        // after the year.
        if (tabLayout!!.selectedTabPosition == 0 && !TextUtils.isEmpty(data.countTime) && data.countTime.length > 4) {
            if (data.countTime == lastMonth) {
                val tab = tabLayout!!.getTabAt(0)
                tab!!.text = tabTitle[0]
            } else {
                val tab = tabLayout!!.getTabAt(0)
                // Shows the month digits after the year, e.g. "202405" becomes "05月份".
                tab!!.text = "${data.countTime.substring(4, data.countTime.length)}月份"
            }
        }
    }

    private fun getDataList(count: String) {
        val param = HashMap<String, String>()
        param["count"] = count
        HttpHelp.getInstance().requestGet(this, Urls.URL_LAST_MONTHES, param, object : JsonCallback<ResponseData<ListData<ReportFormModel>>>() {
            override fun onSuccess(response: Response<ResponseData<ListData<ReportFormModel>>>) {
                emptyView!!.showContent()
                list.clear()
                // The previous rows are replaced by the returned list, so the adapter shows only
                // this range.
                list.addAll(response.body().data.list)
                adapter.notifyDataSetChanged()

            }

            override fun onError(response: Response<ResponseData<ListData<ReportFormModel>>>) {
                super.onError(response)
                emptyView!!.showError(CommonUtil.getErrorText(response))
            }

            override fun onFinish() {
                super.onFinish()
                systemHintTv!!.isFocusable = true
                systemHintTv!!.isFocusableInTouchMode = true
            }

        })
    }

    public override fun initListener() {
        // Retry repeats the request that matches the currently selected tab.
        emptyView!!.setReloadClickListener {
            when (tabLayout!!.selectedTabPosition) {
                0 -> getData(timeData)
                1 -> getDataList("3")
                2 -> getDataList("6")
            }
        }
        // showLoading is called again here after initView's getData call has already been issued.
        emptyView!!.showLoading()
    }

    /**
     * 公告
     */
    private fun getSystemHint() {
        HttpHelp.getInstance().requestGet(this, Urls.URL_HINT, object : JsonCallback<ResponseData<HintMobel>>() {
            override fun onSuccess(response: Response<ResponseData<HintMobel>>) {
                // A null incomeMonthlyPage hides the banner; otherwise its content is shown.
                if (response.body().data.incomeMonthlyPage != null) {
                    system_hint_view!!.visibility = View.VISIBLE
                    systemHintTv!!.text = response.body().data.incomeMonthlyPage.content
                    // A non-empty url shows the arrow and makes the banner open that url through
                    // SchemeUtil; without one, the arrow stays hidden and no click is bound.
                    if (!TextUtils.isEmpty(response.body().data.incomeMonthlyPage.url)) {
                        val arrowIv = findViewById<ImageView>(R.id.arrowIv)
                        arrowIv.visibility = View.VISIBLE
                        system_hint_view!!.setOnClickListener {
                            SchemeUtil.schemePage(this@NewMonthDateActivity, response.body().data.incomeMonthlyPage.url, "")
                        }
                    } else {
                        findViewById<ImageView>(R.id.arrowIv).visibility = View.GONE
                    }
                    setTextMarquee(systemHintTv)
                } else {
                    system_hint_view!!.visibility = View.GONE
                }
            }
        })
    }

    /**
     * A TextView marquee only scrolls when it is single-line, ellipsized as MARQUEE and selected
     * or focused; all three are set here.
     */
    private fun setTextMarquee(systemHintTv: TextView?) {
        systemHintTv?.ellipsize = TextUtils.TruncateAt.MARQUEE
        systemHintTv?.isSingleLine = true
        systemHintTv?.isSelected = true
        systemHintTv?.isFocusable = true
        systemHintTv?.isFocusableInTouchMode = true
    }

    /**
     * 获取上一个月的月份
     */
    private val lastMonth: String
        get() {
            val cl = Calendar.getInstance()
            // Calendar.MONTH is zero-based, so its value already equals last month's one-based
            // number; January is 0 and rolls back to December of the previous year.
            return if (cl[Calendar.MONTH] == 0) {
                (cl[Calendar.YEAR] - 1).toString() + "12"
            } else {
                // The month is zero-padded below 10: in March MONTH is 2, giving e.g. "202402"; in
                // November MONTH is 10, giving "202410" with no padding.
                cl[Calendar.YEAR].toString() + ((if (cl[Calendar.MONTH] < 10) "0" else "") + cl[Calendar.MONTH])
            }
        }

    override fun getContentView(): Int {
        return R.layout.activity_new_month_date
    }

    private fun initFooter() {
        val historyText: String = getString(R.string.new_hint_month_history_demo_text)
        // Splits on the literal pipe; dropLastWhile removes trailing empty pieces left by a
        // trailing separator.
        val split = historyText.split("\\|".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        val stringBuilder = StringBuilder()
        for (i in split.indices) {
            // The first piece is plain, the second opens a grey font span after a line break, and
            // later pieces each add a line break: "A|B|C" becomes "A<br/><font ...>B<br/>C".
            stringBuilder.append(if (i == 0) split[i] else if (i == 1) "<br/><font color='#666666' size='10'>" + split[i] else "<br/>" + split[i])
        }
        // Closes the font span opened for the second history piece, so the data lines below appear
        // in the default style.
        stringBuilder.append("</font>")
        val dataText: String = getString(R.string.new_hint_month_data)

        val dataSplit = dataText.split("\\|".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        for (s in dataSplit) {
            stringBuilder.append("<br/>").append(s)
        }
        val stringBuilderText = Html.fromHtml(stringBuilder.toString())
        val view = layoutInflater.inflate(R.layout.footer_month_data, null)
        val hintTv: TextView = view.findViewById(R.id.hint_tv)
        hintTv.text = stringBuilderText
        // The footer is added once as an adapter footer, so it stays below the rows after the list
        // is refilled.
        adapter.addFooterView(view)
    }
}
