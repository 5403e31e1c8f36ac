/*
 * Shows live rooms as pages of a vertically sliding pager, each page a LiveUserClientFragment
 * built from a LivePageInfo. initView reads the intent extras, wires the pager and the swipe
 * refresh, then calls getLiveChangeDate with the starting room. That call either builds one fixed
 * page (turn mode) or posts to the server and appends the returned rooms after the starting room.
 * dateFragment holds the pages the adapter shows and currentPostion indexes it, so the input,
 * dialog and window helpers reach the room on screen through it. Selecting the last page fetches
 * more rooms, and pulling to refresh on the first page rebuilds the list from the first room.
 */
package com.brisalin.android.activity.live.plugflow

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.provider.Settings
import android.text.TextUtils
import android.widget.EditText
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager.widget.ViewPager
import com.google.gson.Gson
import com.lzy.okgo.model.Response
import com.brisalin.android.R
import com.brisalin.android.activity.base.BaseLightStyleActivity
import com.brisalin.android.activity.live.plugflow.fragment.LiveUserClientFragment
import com.brisalin.android.activity.live.view.pager.DirectionalViewPager
import com.brisalin.android.callback.JsonCallback
import com.brisalin.android.common.http.HttpHelp
import com.brisalin.android.common.http.Urls
import com.brisalin.android.live.adapter.LivePageFragmentAdapter
import com.brisalin.android.live.dialog.LiveMoreDialog
import com.brisalin.android.live.model.ListLivePageInfo
import com.brisalin.android.live.model.LivePageInfo
import com.brisalin.android.model.LiveDetailInfoModel
import com.brisalin.android.model.event.LiveRefreshEvent
import com.brisalin.android.model.result.ResponseData
import com.brisalin.android.utils.CommonUtil
import com.brisalin.android.utils.KeybordS
import com.brisalin.android.utils.ToastUtil
import com.vellevan.base.utils.NetworkConnectionUtils
import kotlinx.android.synthetic.main.activity_live_user_client.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class LiveUserClientActivity : BaseLightStyleActivity(), SwipeRefreshLayout.OnRefreshListener {

    companion object {

        /**
         * Starts the room with only its id and no detail, so the first page gets whatever initView
         * parses, which here is nothing.
         */
        @JvmStatic
        fun toActivity(context: Context, liveId: Long?) {
            val intent = Intent(context, LiveUserClientActivity::class.java)
            intent.putExtra("liveId", liveId)
            context.startActivity(intent)
        }

        /**
         * isTurn switches the screen to one fixed page with refresh and scrolling off; a result is
         * requested only when the context is an Activity, since a plain Context cannot start for
         * result.
         */
        @JvmStatic
        fun toTurnLiveActivity(context: Context, liveId: Long?, requestCode: Int, hiddenWindow: String?) {
            val intent = Intent(context, LiveUserClientActivity::class.java)
            intent.putExtra("liveId", liveId)
            intent.putExtra("isTurn", true)
            intent.putExtra("hiddenWindow", hiddenWindow)
            if (context is Activity) {
                context.startActivityForResult(intent, requestCode)
            } else {
                context.startActivity(intent)
            }
        }


        /**
         * The detail travels as a Gson JSON string; initView parses it back and only the starting
         * room's page receives it.
         */
        @JvmStatic
        fun toActivity(context: Context, liveId: Long?, liveDetail: LiveDetailInfoModel) {
            val intent = Intent(context, LiveUserClientActivity::class.java)
            val json = Gson().toJson(liveDetail)
            intent.putExtra("liveId", liveId)
            intent.putExtra("liveDetailInfoModel", json)
            context.startActivity(intent)
        }

        /**
         * hiddenWindow is passed on unchanged to every fragment the activity builds.
         */
        @JvmStatic
        fun toActivity(context: Context, liveId: Long?, liveDetail: LiveDetailInfoModel, hiddenWindow: String?) {
            val intent = Intent(context, LiveUserClientActivity::class.java)
            val json = Gson().toJson(liveDetail)
            intent.putExtra("liveId", liveId)
            intent.putExtra("liveDetailInfoModel", json)
            intent.putExtra("hiddenWindow", hiddenWindow)
            context.startActivity(intent)
        }
    }

    /**
     * Set by onRefresh before the request; onSuccess then clears and rebuilds both lists instead
     * of appending, and both onSuccess and onError reset it.
     */
    var isRefreshing = false
    var isTurn = false   //是否是翻牌进入的直播间
    var liveId: Long? = null
    /**
     * Index of the selected page in dateFragment, updated in onPageSelected.
     */
    var currentPostion = 0
    var livePageFragmentAdapter: LivePageFragmentAdapter? = null

    /**
     * The list given to the adapter in initView; every change to it is followed by
     * notifyDataSetChanged.
     */
    protected var dateFragment = ArrayList<LiveUserClientFragment>()

    /**
     * Request code that onActivityResult matches to check the overlay permission.
     */
    var INTENT_WINDOW_PERMISSION = 1000
    var liveDetail: LiveDetailInfoModel? = null

    /**
     * Rooms in page order, starting with the entry room; the id of the last entry is sent to fetch
     * the rooms after it.
     */
    var livePageList = ArrayList<LivePageInfo>()
    var hiddenWindow: String? = ""
    /**
     * The server's endPage flag from the last response; null counts as not ended, because the
     * check is != true.
     */
    var isEndPage: Boolean? = false
    /**
     * Last position that already started a load-more, so selecting that same last page again sends
     * no second request; a refresh resets it to -1.
     */
    var isLoadMorePostion = -1
    /**
     * True until a response carries a list; while true, onSuccess puts the starting room in front
     * of the fetched rooms.
     */
    var isFirstLoadDate = true

    override fun getContentView(): Int = R.layout.activity_live_user_client

    override fun isWhiteStatusBar(): Boolean = false

    override fun isNeedPaddingTop(): Boolean = false

    override fun init() {
    }

    override fun initView() {
        // A missing extra gives 0, which is then sent as the room id.
        liveId = intent.getLongExtra("liveId", 0L)
        isTurn = intent.getBooleanExtra("isTurn", false)
        hiddenWindow = intent.getStringExtra("hiddenWindow")
        // Keeps only the neighbouring pages alive beside the one on screen.
        slideVp.offscreenPageLimit = 1
        slideVp.currentItem = 0
        // Passing VERTICAL makes the pager slide vertically.
        slideVp.setOrientation(DirectionalViewPager.VERTICAL)
        // If parsing fails, liveDetail stays null and the first page gets no detail.
        var liveDetailInfoModelJson = intent.getStringExtra("liveDetailInfoModel")
        if (!TextUtils.isEmpty(liveDetailInfoModelJson)) {
            try {
                liveDetail = Gson().fromJson(liveDetailInfoModelJson, LiveDetailInfoModel::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        livePageFragmentAdapter = LivePageFragmentAdapter(dateFragment, supportFragmentManager)

        slideVp.adapter = livePageFragmentAdapter
        slideVp.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(p0: Int, p1: Float, p2: Int) {

            }

            override fun onPageScrollStateChanged(p0: Int) {

            }

            // Example: with the starting room plus 5 fetched rooms there are 6 pages; selecting
            // index 5 posts livePageList[5].id and stores 5, so selecting index 5 again does not
            // fetch until new pages make a later index the last.
            override fun onPageSelected(postion: Int) {
                this@LiveUserClientActivity.currentPostion = postion
                if (isTurn) {
                    liveSwipeLayout.isEnabled = false
                } else {
                    // Pulling to refresh is only allowed on the first page.
                    liveSwipeLayout.isEnabled = (0 == postion)
                }
                if (isEndPage != true && isLoadMorePostion != postion && postion == livePageList.size - 1) {
                    isLoadMorePostion = postion
                    if (livePageList[postion].id != null) {
                        getLiveChangeDate(livePageList[postion].id)
                    }
                }
            }

        })
        hideCopyDialog()
        // The first fetch uses the room the screen was opened with.
        getLiveChangeDate(liveId)

        liveSwipeLayout.setOnRefreshListener(this)
        liveSwipeLayout.setColorSchemeColors(resources.getColor(R.color.color_assist_BEA474))
        // Turn mode disables refresh from the start, and onPageSelected keeps it off.
        liveSwipeLayout.isEnabled = !isTurn
        if (!NetworkConnectionUtils.isWifi(this)) {
            ToastUtil.showToast(this, "您正在使用移动网络，请注意流量消耗")
        }
        EventBus.getDefault().register(this)
    }

    /**
     * Turn mode ignores mLiveId, builds one page from liveId without a request and adds nothing to
     * livePageList; otherwise mLiveId is posted to fetch the rooms that follow it.
     */
    fun getLiveChangeDate(mLiveId: Long?) {
        if (isTurn) {
            var livePageInfo = LivePageInfo()
            livePageInfo.id = liveId
            var fragment = LiveUserClientFragment().getInstance(livePageInfo, isTurn, liveDetail, hiddenWindow)
            fragment?.let {
                dateFragment.add(it)
            }
            livePageFragmentAdapter?.notifyDataSetChanged()
            setCanScroll(false)
        } else {
            // The spinner stops as soon as the request is sent, not when it returns.
            liveSwipeLayout.isRefreshing = false
            var params = HashMap<String, String>()
            // A null id is sent as the text "null" by Kotlin's toString.
            params["liveId"] = mLiveId.toString()
            HttpHelp.getInstance().requestPost(this@LiveUserClientActivity, Urls.POST_LIVE_CHANGE, params, object : JsonCallback<ResponseData<ListLivePageInfo>>() {
                override fun onSuccess(response: Response<ResponseData<ListLivePageInfo>>?) {
                    isEndPage = response?.body()?.data?.endPage
                    // onRefresh has already set liveId to livePageList[0].id, so the rebuilt list
                    // starts again from that first room.
                    if (isRefreshing) {
                        livePageList.clear()
                        dateFragment.clear()
                        var livePageInfo = LivePageInfo()
                        livePageInfo.id = liveId
                        livePageList.add(livePageInfo)
                        var fragment = LiveUserClientFragment().getInstance(livePageInfo, isTurn, liveDetail, hiddenWindow)
                        fragment?.let {
                            dateFragment.add(it)
                        }
                        isLoadMorePostion = -1
                        isRefreshing = false
                    }
                    // On the first response the starting room becomes page 0, ahead of the fetched
                    // rooms.
                    if (!isRefreshing && isFirstLoadDate) {
                        var livePageInfo = LivePageInfo()
                        livePageInfo.id = liveId
                        livePageList.add(livePageInfo)
                        var fragment = LiveUserClientFragment().getInstance(livePageInfo, isTurn, liveDetail, hiddenWindow)
                        fragment?.let {
                            dateFragment.add(it)
                        }
                    }

                    // Fetched rooms get a null detail, since only the starting room has one;
                    // scrolling is enabled only when the response has a list.
                    response?.body()?.data?.list?.let { it ->
                        livePageList.addAll(it)
                        for (i in it) {
                            var fragment = LiveUserClientFragment().getInstance(i, isTurn, null, hiddenWindow)
                            fragment?.let {
                                dateFragment.add(it)
                            }
                        }
                        if (isFirstLoadDate) {
                            isFirstLoadDate = false
                        }
                        setCanScroll(true)
                    }
                    // Runs even when nothing was added.
                    livePageFragmentAdapter?.notifyDataSetChanged()

                }

                // Clearing isRefreshing makes the next success append instead of rebuild;
                // isLoadMorePostion keeps the failed position, so reselecting that page does not
                // retry.
                override fun onError(response: Response<ResponseData<ListLivePageInfo>>?) {
                    super.onError(response)
                    ToastUtil.showToast(this@LiveUserClientActivity, CommonUtil.getErrorText(response))
                    isRefreshing = false
                }
            })
        }
    }

    fun setCanScroll(canScroll: Boolean) {
        slideVp.canSrollerView(canScroll)
    }

    /**
     * Does nothing in turn mode; enabling only takes effect on the first page, while disabling
     * always applies.
     */
    fun setCanRefresh(canRefresh: Boolean) {
        if (isTurn) return
        if (canRefresh) {
            if (currentPostion == 0) {
                liveSwipeLayout.isEnabled = canRefresh
            } else {
                liveSwipeLayout.isEnabled = false
            }
        } else {
            liveSwipeLayout.isEnabled = canRefresh
        }
    }

    /** Opens the keyboard on the chat input of the room on screen. */
    fun showInput() {
        // getOrNull and the view check make this do nothing when no page exists at currentPostion
        // or its view is not created.
        dateFragment.getOrNull(currentPostion)?.view?.findViewById<EditText>(R.id.etInput)?.let {
            it.requestFocus()
            KeybordS.openKeybord(it, this)
        }
    }

    /** Closes the keyboard of the chat input of the room on screen. */
    fun hideInput() {
        dateFragment.getOrNull(currentPostion)?.view?.findViewById<EditText>(R.id.etInput)?.let {
            KeybordS.closeKeybord(it, this)
        }
    }

    /** Opens the more-actions dialog of the room on screen. */
    fun showMoreDialog() {
        // Does nothing when there is no page or the page has no liveId.
        val fragment = dateFragment.getOrNull(currentPostion) ?: return
        fragment.liveId?.let { LiveMoreDialog(this, fragment, it).show() }
    }

    /** Closes the small window and puts the player back into the room on screen. */
    fun closeWindow() {
        dateFragment.getOrNull(currentPostion)?.cancelWindowPlayer()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // canDrawOverlays exists from API 23, hence the version check.
        if (requestCode == INTENT_WINDOW_PERMISSION && Build.VERSION.SDK_INT >= 23) {
            if (!Settings.canDrawOverlays(this)) {
                ToastUtil.showToast(this, "权限授予失败，无法开启悬浮窗")
            }
        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onRestart() {
        super.onRestart()

        // currentPostion indexes dateFragment, which is empty if no page was built yet.
        dateFragment.getOrNull(currentPostion)?.cancelWindowPlayer()
    }

    override fun onPause() {
        super.onPause()
    }

    /**
     * Delivered on the main thread; like setCanRefresh, only the first page outside turn mode
     * follows the event's flag.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(liveRefresh: LiveRefreshEvent) {
        if (currentPostion == 0 && !isTurn) {
            liveSwipeLayout.isEnabled = liveRefresh.refresh
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters here, matching the register call at the end of initView.
        slideVp.removeAllViews()
        EventBus.getDefault().unregister(this)
    }

    /**
     * With an empty livePageList the index throws and is caught, which leaves isRefreshing true
     * for the next successful response.
     */
    override fun onRefresh() {
        try {
            isRefreshing = true
            liveId = livePageList[0].id
            getLiveChangeDate(liveId)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Indexes dateFragment directly, so it needs a page at currentPostion.
     */
    fun changeIsTurn(isTurn: Boolean) {
        dateFragment[currentPostion]?.changeIsTurn(isTurn)
    }

}
