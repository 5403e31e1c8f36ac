/*
 * Shows all channel groups as a vertical tab strip beside a scrolling grid. getData fetches the
 * channel list, turns each group's tag into a tab title and hands the groups to ChannelAdapter.
 * After layout, the handler's flush records each group's top offset into topYs, and selecting a
 * tab scrolls the page to that offset. Icon clicks come up from ChannelAdapter to initListener,
 * which opens the icon through IconUpHelp and logs a tap event. tabData, topYs and the adapter all
 * share item positions, so index i in each refers to the same group.
 */
package com.brisalin.android.activity.channel

import android.view.View
import com.lzy.okgo.model.Response
import com.brisalin.android.R
import com.brisalin.android.activity.base.BaseLightStyleActivity
import com.brisalin.android.activity.channel.adapter.ChannelAdapter
import com.brisalin.android.activity.channel.help.IconUpHelp
import com.brisalin.android.activity.channel.view.VerticalTabLayout
import com.brisalin.android.callback.JsonCallback
import com.brisalin.android.common.http.HttpHelp
import com.brisalin.android.common.http.Urls
import com.brisalin.android.dot.DotLog
import com.brisalin.android.model.ChanbelAllModel
import com.brisalin.android.model.ChannelIconModel
import com.brisalin.android.model.result.ListData
import com.brisalin.android.model.result.ResponseData
import com.brisalin.android.utils.StateBarUtils
import com.brisalin.android.view.CustomScrollView
import com.brisalin.android.view.recyclerview.CustomMAXRecyclerView
import java.util.logging.Handler
import java.util.logging.LogRecord

class AllChannelsActivity : BaseLightStyleActivity() {

    private var scrollView: CustomScrollView? = null

    private var customRecyclerview: CustomMAXRecyclerView<ChannelAdapter>? = null

    private var verticalTabLayout: VerticalTabLayout? = null

    private var tabData: List<String>? = null

    private var channelAdapter: ChannelAdapter? = null

    /**
     * Top pixel offset of each adapter item, in adapter order; it stays empty until flush runs
     * after a successful load.
     */
    private val topYs = ArrayList<Int>()

    override fun init() {
    }

    override fun initView() {
        StateBarUtils.statusBarLightMode(this)
        setTitleText(R.string.title_all_channels)
        setBack(R.mipmap.btn_back_black)
        scrollView = findViewById(R.id.scrollView)
        customRecyclerview = findViewById(R.id.customRecyclerview)
        findViewById<View>(R.id.title_line).visibility = View.GONE
        verticalTabLayout = findViewById(R.id.verticalTabLayout)
        // The adapter is created here, before getData hands it the fetched list.
        channelAdapter = ChannelAdapter(this)
        getData()
    }

    fun getData() {
        HttpHelp.getInstance()
                .requestGet(this, Urls.URL_CHANNEL_lIST, object : JsonCallback<ResponseData<ListData<ChanbelAllModel>>>() {
                    override fun onSuccess(response: Response<ResponseData<ListData<ChanbelAllModel>>>?) {
                        // A null body, null data or failed parse leaves list null, and the reply
                        // is then left unshown.
                        val list = if (response?.body()?.data != null) response.body().data.list else null
                        // Tab titles keep the order of list, so a tab's position equals the
                        // adapter position of its group.
                        tabData = getTabData(list ?: return)
                        verticalTabLayout?.addTabs(tabData)
                        customRecyclerview?.setListAdapter(channelAdapter, list)

                        // record each section's top once the list has been laid out
                        customRecyclerview?.post { handler.flush() }
                    }

                    override fun onError(response: Response<ResponseData<ListData<ChanbelAllModel>>>?) {
                        super.onError(response)
                    }
                })
    }

    /**
     * Serves only as a holder for flush: publish and close do nothing, and flush walks every
     * adapter position and appends that item's top to topYs.
     */
    private val handler: Handler = object : Handler() {
        override fun publish(record: LogRecord?) {}

        override fun flush() {
            for (i in 0 until (channelAdapter?.itemCount ?: 0)) {
                try {
                    val view = customRecyclerview?.gridLayoutManager?.findViewByPosition(i)
                    // A position with no view from the layout manager records 0, so topYs still
                    // gets one entry per position; calling flush again would append a second set
                    // after the first.
                    topYs.add(view?.top ?: 0)
                } catch (e: Exception) {
                }
            }
        }

        override fun close() {}
    }

    override fun initListener() {
        verticalTabLayout?.addOnTabSelectedListener(object : VerticalTabLayout.OnTabSelectedListener {
            override fun onTabSelected(position: Int, tabTitle: String) {
                // Scrolls the outer scroll view to the recorded top of the chosen group; for
                // example, tab 2 scrolls to topYs[2].
                scrollView?.run { scrollTo(0, topYs[position]) }
                // Logs which tab was tapped, by its title.
                DotLog().setEventName("click_homepage4_icon_more_tab")
                    .add("tab", tabTitle)
                    .commit()
            }
        })

        scrollView?.setOnScrollListener { scrollDirection ->
            for (i in topYs.indices) {
                val y = topYs[i]
            }
        }

        //icon事件监听
        channelAdapter?.run {
            setonIconOnClickListener(object : ChannelAdapter.OnIconOnClickListener {
                override fun iconOnClick(itemPosition: Int, channelIconModel: ChannelIconModel, iconPosition: Int) {
                    // Opens the tapped icon with its title, subtitle, handle type, login
                    // requirement, URLs and loading icon.
                    val iconHelp = IconUpHelp(this@AllChannelsActivity)
                    iconHelp.up(channelIconModel.title, channelIconModel.subTitle, channelIconModel.handleType,channelIconModel.forceLogin, channelIconModel.url, channelIconModel.extraUrl, channelIconModel.loadingIcon)
                    // itemPosition is the group's adapter position, which matches its index in
                    // tabData.
                    val tabTitle = tabData?.get(itemPosition)
                    DotLog().setEventName("click_homepage4_icon_more")
                        .add("tab", tabTitle)
                        .add("location",iconPosition+1)
                        .add("title", channelIconModel.title)
                        .commit()
                }
            })
        }

    }

    /**
     * Maps each group to its tag in list order; an empty input gives an empty list.
     */
    fun getTabData(tabData: List<ChanbelAllModel>): List<String> {
        val list = mutableListOf<String>()
        for (i in 0 until tabData.size) {
            list.add(tabData[i].tag)
        }
        return list
    }

    override fun getContentView(): Int = R.layout.activity_all_channels

}
