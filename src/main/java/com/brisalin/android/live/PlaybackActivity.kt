/*
 * Plays back a recorded live broadcast and shows its explained-goods markers, a product-stock
 * dialog and a side drawer listing other popular broadcasts. initView reads the launch extras,
 * binds the detail passed as JSON or fetches it, then bindData either shows an end-state message
 * or hands the playback URL to initPlayer. A one-second timer keeps the time labels, SeekBar and
 * goods markers in step with the player, while mDragging and lastChangeTime stop it from fighting
 * user drags and marker clicks. The drawer list pages through the server using page, isEndPage and
 * cleanRepeat. EventBus is registered in initView and unregistered in onDestroy.
 */
package com.brisalin.android.live

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.appcompat.app.AlertDialog
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.lzy.okgo.model.Response
import com.brisalin.android.R
import com.brisalin.android.activity.base.BaseLightStyleActivity
import com.brisalin.android.activity.share.help.LiveShareImageHelp
import com.brisalin.android.activity.super_in.MyRecommendActivity
import com.brisalin.android.callback.JsonCallback
import com.brisalin.android.common.http.HttpHelp
import com.brisalin.android.common.http.Urls
import com.brisalin.android.dot.DotLog
import com.brisalin.android.live.adapter.LivePopularityAdapter
import com.brisalin.android.live.callback.ExplainGoodsCallBack
import com.brisalin.android.live.callback.LivingGoodsStockDialogCallBack
import com.brisalin.android.live.callback.RenderedFirstFrameCallBack
import com.brisalin.android.live.dialog.LivePlayBackMoreDialog
import com.brisalin.android.live.dialog.LivingGoodsStockDialog
import com.brisalin.android.live.model.LiveListPopularModel
import com.brisalin.android.live.view.LiveHeadView
import com.brisalin.android.live.view.LiveStateView
import com.brisalin.android.model.ExplainGoodsModel
import com.brisalin.android.model.LiveDetailInfoModel
import com.brisalin.android.model.event.CloseLiveActivityEvent
import com.brisalin.android.model.result.ListData
import com.brisalin.android.model.result.ResponseData
import com.brisalin.android.utils.CommonUtil
import com.brisalin.android.utils.ConfigUtil
import com.brisalin.android.utils.DoubleClickUtils
import com.brisalin.android.utils.SchemeUtil
import com.brisalin.android.utils.ToastUtil
import com.brisalin.android.utils.checkLogin
import com.brisalin.android.utils.dp
import com.brisalin.android.utils.setInVisible
import com.brisalin.android.utils.setVisible
import com.brisalin.android.utils.toGoodsDetail
import com.brisalin.android.view.LiveClientContentScrollView
import com.brisalin.android.view.MyPlayerView
import com.vellevan.base.model.GoodsModel
import com.vellevan.base.model.event.LoginStatusEvent
import com.vellevan.base.utils.NetworkConnectionUtils
import com.vellevan.base.utils.date.DateStyle
import com.vellevan.base.utils.date.DateUtil
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.util.ArrayList
import java.util.HashMap
import java.util.concurrent.TimeUnit
import kotlinx.android.synthetic.main.activity_playback.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 直播回放页面
 */
class PlaybackActivity : BaseLightStyleActivity(), SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * Only the exact string "true" counts; ivClose then finishes at once and skips the
     * more-broadcasts dialog.
     */
    var hiddenWindow: String? = null //是否隐藏回放去直播列表窗口
    /**
     * Starts as the intent extra (0 when absent) and is replaced by the id of the parsed or bound
     * detail.
     */
    var liveId: Long? = null
    /**
     * Null until the JSON extra parses or requestLiveDetail succeeds; most buttons do nothing
     * while it is null.
     */
    var liveDetail: LiveDetailInfoModel? = null
    /**
     * Holds the one-second progress timer so onDestroy can stop it after the player is released.
     */
    var disposable: Disposable? = null

    override fun getContentView(): Int {
        return R.layout.activity_playback
    }

    override fun init() {

    }

    override fun isNeedPaddingTop(): Boolean {
        return false
    }

    /**
     * Order matters: the detail and liveId are settled before any listener or request reads
     * liveId.toString().
     */
    override fun initView() {
        hiddenWindow = intent.getStringExtra("hiddenWindow")
        liveId = intent.getLongExtra("liveId", 0)
        val liveDetailInfoModelStr = intent.getStringExtra("liveDetailInfoModel")
        // A JSON detail that fails to parse leaves liveDetail null, so the branch below falls back
        // to fetching by the extra's id.
        if (!TextUtils.isEmpty(liveDetailInfoModelStr)) {
            try {
                liveDetail = Gson().fromJson(liveDetailInfoModelStr, LiveDetailInfoModel::class.java)
                liveId = liveDetail?.id?.toLong()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        liveBackContent.setOnTouchResult(object : LiveClientContentScrollView.OnTouchListerner {
            override fun touchListerner() {
                back_drawer_layout.openDrawer(llLiveBackPopularity)
            }
        })

        // With a detail in hand the id is taken from it again and the page binds without a network
        // call.
        if (liveDetail == null) {
            requestLiveDetail()
        } else {
            liveId = liveDetail!!.id.toLong()
            bindData()
        }

        // 点击分享按钮
        ivSendMsg.setOnClickListener {
            DotLog()
                .setEventName("click_app_livetelecast_page")
                .add("status", "直播回放页面")
                .add("id", liveId.toString())
                .add("operation", "分享按钮")
                .commit()
            // Taps made before the detail arrives are logged but produce no share image.
            if (null != liveDetail) {
                try {
                    LiveShareImageHelp().getLiveShareImage(this, viewShare, liveDetail)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        // 点击商城按钮
        ivGoodsMall.setOnClickListener {
            DotLog()
                .setEventName("click_app_livetelecast_page")
                .add("status", "直播回放页面")
                .add("id", liveId.toString())
                .add("operation", "商城按钮")
                .commit()
            // Logging happens before the double-click guard, so rapid repeat taps are still
            // logged.
            if (!DoubleClickUtils.clickAble()) return@setOnClickListener
            if (liveDetail == null) return@setOnClickListener

            // The dialog is kept in goodsManagerDialog so onDestroy can dismiss it; a tapped
            // product opens its detail with this broadcast's id and type attached.
            checkLogin {
                val liveStockDialog = LivingGoodsStockDialog(this, 1, liveId.toString())
                goodsManagerDialog = liveStockDialog.show()
                liveStockDialog.setCallback(object : LivingGoodsStockDialogCallBack {
                    override fun clickGoods(model: GoodsModel?) {
                        model?.run {
                            toGoodsDetail(
                                this@PlaybackActivity,
                                shopType,
                                itemId,
                                existed,
                                h5Url,
                                this@PlaybackActivity.liveId,
                                this@PlaybackActivity.liveDetail?.liveType,
                                clickUrl
                            )
                        }
                    }
                })
            }
        }
        // 点击播放或暂停按钮
        ivPlay.setOnClickListener {
            // The icon shows the action the next tap will take, so pausing shows the play icon and
            // resuming shows the pause icon.
            if (true == mVideoView.isPlaying()) {
                mVideoView.pause()
                ivPlay.setImageResource(R.mipmap.icon_live_play)
            } else {
                mVideoView.resume()
                ivPlay.setImageResource(R.mipmap.icon_live_pause)
            }
        }
        // 定时器，更新时间和控制条
        disposable = Observable.interval(1, 1, TimeUnit.SECONDS).subscribe {
            runOnUiThread {
                val currentPosition = mVideoView.getCurrentPosition() ?: 0L
                val duration = mVideoView.getDuration() ?: 0L
                // 不在拖动且播放位置和时长有效时，更新时间和进度条
                if (!mDragging) {
                    // Skips ticks before the player knows its length, which also guards the
                    // division below against a zero duration.
                    if (currentPosition >= 0 && duration != 0L && duration > 0) {
                        val timeStart: String = DateUtil.timeStamp2DateForWord(currentPosition, DateStyle.HH_MM_SS.value)
                        val timeEnd: String = DateUtil.timeStamp2DateForWord(duration, DateStyle.HH_MM_SS.value)
                        tvStartTime.text = timeStart
                        tvEndTime.text = timeEnd
                        // Example: position 30000 ms of 120000 ms gives 0.25; with a SeekBar max
                        // of 1000 the bar is set to 250.
                        val progress1 = 1.0 * currentPosition / duration
                        val progress2: Double = progress1 * progress.max
                        progress.progress = progress2.toInt()
                        //假如用户3秒内没有进行操作，那么将播放讲解商品视频进度
                        if (System.currentTimeMillis() - lastChangeTime > 3000) {
                            explainGoodsView.progressChange(progress1, duration)
                        }
                    }
                }
            }
        }

        progress.setOnSeekBarChangeListener(seekBarListener)
        tvShowPlayBackGoodsList.setOnClickListener {
            // isPlaying turns true only on the first rendered frame, so the toggle does nothing
            // before video appears.
            if (!isPlaying) return@setOnClickListener
            // Hiding slides the toggle down by 130 dp and showing slides it back, and the arrow
            // icon is swapped to match.
            if (isShow) {
                explainGoodsView.setInVisible(false)
                tvShowPlayBackGoodsList.animate().translationY(130.dp.toFloat()).setDuration(200).start()
                isShow = false
            } else {
                explainGoodsView.setInVisible(true)
                tvShowPlayBackGoodsList.animate().translationY(0f).setDuration(200).start()
                isShow = true
            }
            tvShowPlayBackGoodsList.setCompoundDrawables(
                null,
                null,
                CommonUtil.getDrawable(if (isShow) R.mipmap.ic_live_dw else R.mipmap.ic_live_up),
                null
            )
        }
        explainGoodsView.callBack = (object : ExplainGoodsCallBack {
            override fun onClick(it: ExplainGoodsModel) {
                // Maps the item's startOfLive onto the SeekBar scale and seeks through it.
                // Example: 30000 ms of 120000 ms with max 1000 gives progress 250, which
                // seekToByProgress turns back into 30000 ms.
                if (!isPlaying) return
                val current: Long = it.startOfLive
                val progress1: Float = current.toFloat() / (mVideoView.getDuration() ?: 0L)
                    val progress2: Int = (progress1 * progress.getMax()).toInt()
                    seekToByProgress(progress2)
                    lastChangeTime = System.currentTimeMillis()
                }
            })

        // Goods records are fetched independently of the detail, using whatever liveId initView
        // settled on.
        requestExplainGoods()

        //打开关闭侧栏监听
        back_drawer_layout.setDrawerShadow(R.drawable.bg_drawablelayout_shadow, GravityCompat.END)
        // Locked closed so a swipe cannot open the drawer; it opens only from the content touch
        // callback or the popularity button.
        back_drawer_layout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        back_drawer_layout.setDrawerListener(object : DrawerLayout.DrawerListener {
            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {

            }

            // Once open the drawer is unlocked so it can be swiped shut, and it is locked again on
            // close.
            override fun onDrawerOpened(drawerView: View) {
                back_drawer_layout.openInterceptTouchEvent(true)
                back_drawer_layout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
            }

            override fun onDrawerClosed(drawerView: View) {
                back_drawer_layout.openInterceptTouchEvent(false)
                back_drawer_layout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
            }

            override fun onDrawerStateChanged(newState: Int) {

            }
        })

        IvLiveBackPopularity.setOnClickListener {
            if (DoubleClickUtils.clickAble())
                back_drawer_layout.openDrawer(llLiveBackPopularity)
        }

        llCloseBackPopularity.setOnClickListener {
            back_drawer_layout.closeDrawer(llLiveBackPopularity)
        }

        // Builds the list adapter before the first page request so loadData has an adapter to
        // notify.
        liveBackPopularityRefresh.setColorSchemeColors(resources.getColor(R.color.color_assist_BEA474))
        liveBackPopularityRefresh.setOnRefreshListener(this)
        initPopularityRecyclerView()
        getLivePupularityDate()

        ivClose.setOnClickListener {
            // The saved state holds the last day the dialog was shown; matching today's formatted
            // date means it was already shown and the page just closes.
            if (TextUtils.equals(hiddenWindow, "true") || ConfigUtil.getInstance().liveMoreStates == CommonUtil.getDateFormatterYyyyMmDd()) {
                finish()
            } else {
                ConfigUtil.getInstance().RemoveLiveMoreStates()
                // The dialog is offered only when the drawer list holds at least 3 broadcasts, and
                // today's date is stored so a second close the same day finishes directly.
                if (list.size >= 3) {
                    LivePlayBackMoreDialog(this, list, this).show()
                    ConfigUtil.getInstance().saveLiveMoreStates(CommonUtil.getDateFormatterYyyyMmDd())
                } else {
                    finish()
                }
            }
        }
        // Paired with unregister in onDestroy; both subscriber methods below need this
        // registration.
        EventBus.getDefault().register(this)

        DotLog().setEventName("into_app_livetelecast_page_byclick").add("id", liveId.toString()).commit()
    }

    /**
     * 从服务器拉取讲解商品信息
     */
    private fun requestExplainGoods() {
        // Fetches page 0 with size 2000 in a single request, and reveals the goods toggle only
        // when at least one record comes back.
        val map = HashMap<String, String>()
        map["liveId"] = liveId.toString()
        map["page"] = "0"
        map["size"] = "2000"
        HttpHelp.getInstance().requestPost(this, Urls.LIVE_RECOMMEND_RECORDS, map, object : JsonCallback<ResponseData<ListData<ExplainGoodsModel>?>>() {
            override fun onSuccess(response: Response<ResponseData<ListData<ExplainGoodsModel>?>>?) {
                response?.body()?.run {
                    val goodsList = data?.list
                    if (goodsList != null && goodsList.isNotEmpty()) {
                        tvShowPlayBackGoodsList.setVisible(true)
                        explainGoodsView.loadDatas(goodsList)
                    }
                }
            }
        })
    }

    /**
     * Clamps to the SeekBar max and scales to milliseconds. Example: progress 500 of max 1000 on a
     * 120000 ms video seeks to 60000 ms and shows that time at once, ahead of the next timer tick.
     */
    private fun seekToByProgress(progressInt: Int) {
        val progressValue: Double = Math.min(progressInt, progress.max).toDouble()
        val p1: Double = progressValue / progress.max
        val milliseconds: Long = (p1 * (mVideoView.getDuration() ?: 0L)).toLong()
        val timeStart: String = DateUtil.timeStamp2DateForWord(milliseconds, DateStyle.HH_MM_SS.value)
        tvStartTime.text = timeStart
        mVideoView.seekTo(milliseconds)
    }

    /**
     * The progress dialog is hidden on both the success and error paths. On success the response
     * data is stored even when the body is not successful, but binding happens only when it is
     * successful and non-null.
     */
    private fun requestLiveDetail() {
        val map = HashMap<String, String>()
        map["liveId"] = liveId.toString()
        showProgressDialog(this)
        HttpHelp.getInstance().requestPost(
            this,
            Urls.LIVE_DETAIL_FOR_USER,
            map,
            object : JsonCallback<ResponseData<LiveDetailInfoModel?>>() {
                override fun onSuccess(response: Response<ResponseData<LiveDetailInfoModel?>>) {
                    hideProgressDialog()
                    val body = response.body()
                    liveDetail = body.data
                    if (body.isSuccess && liveDetail != null) {
                        bindData()
                    } else {
                        ToastUtil.showToast(this@PlaybackActivity, body.getMessage())
                    }
                }

                override fun onError(response: Response<ResponseData<LiveDetailInfoModel?>>) {
                    hideProgressDialog()
                    ToastUtil.showToast(this@PlaybackActivity, CommonUtil.getErrorText(response))
                }
            })
    }

    /**
     * Requires liveDetail to be non-null; a null liveId throws here before any view shows the
     * broadcast.
     */
    private fun bindData() {
        liveHeadView.setWatchNumber(liveDetail!!.liveNum)
        liveHeadView.setTvLikeNumber(liveDetail!!.likes)
        liveHeadView.bindLiveDetailModel(liveDetail!!, liveId ?: throw NullPointerException())
        liveHeadView.setFollowCallback(object : LiveHeadView.FollowCallback {
            override fun onClickHeadView() {
                MyRecommendActivity.toActivity(this@PlaybackActivity, liveDetail?.anchorUserId?.toLong())
            }

            override fun onFollowed() {

            }
        })
        explainGoodsView.bindLiveId(liveId)
        tvLiveId.text = liveDetail?.id.toString()

        DotLog()
            .setEventName("into_app_livetelecast_page")
            .add("id", liveId.toString())
            .add("title", liveDetail?.liveTitle.toString())
            .add("anchor_id", liveDetail?.anchorId.toString())
            .add("anchor_name", liveDetail?.nickname.toString())
            .add("status", "直播已结束")
            .commit()

        // A cancelled broadcast shows the expired message and no player is created.
        if (true == liveDetail?.isCancel) {
            changeErrorStr("该直播已过期，快去查看其它直播吧~")
            return
        }
        // With no playback URL the message depends on liveStyle, where 3 gets its own ending text
        // and anything else gets the still-generating text.
        if (TextUtils.isEmpty(liveDetail?.playbackUrl)) {
            if (liveDetail?.liveStyle == 3) {
                changeErrorStr("挂播已结束...")
            } else {
                changeErrorStr("正在生成回放中...")
            }
            return
        }
        initPlayer(liveDetail?.playbackUrl)
    }

    /**
     * Hides the video area and puts the state view into its end state with the given text.
     */
    private fun changeErrorStr(str: String) {
        viewState.setVisible(true)
        mVideoView.setVisible(false)
        viewState.stateChange(LiveStateView.END_STATE)
        viewState.updateEndStr(str)
    }

    /**
     * 初始化播放器
     */
    private fun initPlayer(livePath: String?) {
        // The state view stays in front with the generating text until the first rendered frame
        // hides it and sets isPlaying.
        if (TextUtils.isEmpty(livePath)) return
        val myPlayerView = MyPlayerView(this,
            object : RenderedFirstFrameCallBack {
                override fun onFirstFrameSuccess() {
                    viewState.setVisible(false)
                    isPlaying = true
                }
            })
        val layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        myPlayerView.layoutParams = layoutParams
        mVideoView.bindPlayer(myPlayerView, myPlayerView)
        mVideoView.initPlayer(livePath ?: "")
        viewState.stateChange(LiveStateView.END_STATE)
        viewState.updateEndStr("正在生成回放中...")
        viewState.setVisible(true)
        // Warns about data use on any connection that is not Wi-Fi; playback still starts.
        if (!NetworkConnectionUtils.isWifi(this)) {
            ToastUtil.showToast(this, "您正在使用移动网络，请注意流量消耗")
        }
    }

    /**
     * True only between the start and stop of a touch drag on the SeekBar.
     */
    private var mDragging = false
    /**
     * Tracks whether the explain-goods view is shown; it starts true and is flipped by the toggle.
     */
    var isShow: Boolean = true
    var goodsManagerDialog: AlertDialog? = null

    /**
     * 当SeekBar拖动状态改变时调用
     */
    private val seekBarListener = object : SeekBar.OnSeekBarChangeListener {
        override fun onStartTrackingTouch(seekBar: SeekBar) {
            mDragging = true
        }

        override fun onStopTrackingTouch(seekBar: SeekBar) {
            mDragging = false
        }

        override fun onProgressChanged(seekBar: SeekBar, progressInt: Int, fromUser: Boolean) {
            if (mDragging) {
                progress.setProgress(progressInt)
                seekToByProgress(progressInt)
            }
        }
    }

    /**
     * Runs on every return to the foreground, so playback resumes and the icon resets to pause
     * even if the user had paused it.
     */
    override fun onResume() {
        super.onResume()
        mVideoView.resume()
        ivPlay.setImageResource(R.mipmap.icon_live_pause)
    }


    /**
     * Page numbering for the drawer list starts at 0, and loading this page clears the list.
     */
    val initialPage = 0

    var page = initialPage

    var pageSize = 20

    /**
     * Set to false once a load-more request finds the last page already reached.
     */
    var canLoadMore = true//是否能滚动加载

    /**
     * Shared by the adapter, cleanRepeat and the close dialog; loadData is the only method here
     * that adds to it.
     */
    var list: ArrayList<LiveListPopularModel.ListBean> = arrayListOf()

    var livePopularityAdapter: LivePopularityAdapter? = null

    var isEndPage: Boolean = false

    /**
     * Time of the last marker click; the timer compares it against a 3000 ms window.
     */
    private var lastChangeTime: Long = System.currentTimeMillis()

    /**
     * Gates the goods toggle and marker clicks until video has actually rendered.
     */
    private var isPlaying: Boolean = false

    /**
     * The player is released before the timer is disposed.
     */
    override fun onDestroy() {
        super.onDestroy()
        goodsManagerDialog?.dismiss()
        DotLog()
                .setEventName("quick_app_livetelecast_page")
                .add("id", liveId.toString())
                .add("title", liveDetail?.liveTitle.toString())
                .add("anchor_id", liveDetail?.anchorId.toString())
                .add("anchor_name", liveDetail?.nickname.toString())
                .add("status", "直播已结束")
                .commit()
        mVideoView.release()
        disposable?.dispose()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(isLigon: LoginStatusEvent) {
        // 登录状态变化后重新请求直播详情
        requestLiveDetail()
    }

    //初始化直播大咖列表
    fun initPopularityRecyclerView() {
        // Two-column grid; the load-more listener is attached with the adapter before the adapter
        // is set on the RecyclerView.
        val layoutManager = GridLayoutManager(this, 2)
        liveBackPopularityRecycler.layoutManager = layoutManager
        livePopularityAdapter = LivePopularityAdapter(list)
        livePopularityAdapter?.setOnLoadMoreListener(this, livePopularityRecycler)
        //跳转直播间
        livePopularityAdapter?.setOnItemClickListener { adapter, view, position ->
            SchemeUtil.schemePage(
                this,
                "nplus://nativePage/liveRoom?liveId=" + list[position].id + "&hiddenWindow=true"
            )
        }
        liveBackPopularityRecycler.adapter = livePopularityAdapter
    }

    //大咖列表接口
    fun getLivePupularityDate() {
        // Requests pageSize items of the current page with fixed style and category filters.
        val map = HashMap<String, String>()
        map["page"] = "" + page.toString()
        map["size"] = pageSize.toString()
        map["liveStyle"] = "1"
        map["category"] = "-2"

        HttpHelp.getInstance().requestGet(
            Urls.LIVE_LIST_NEW,
            map,
            object : JsonCallback<ResponseData<LiveListPopularModel?>?>() {
                override fun onSuccess(response: Response<ResponseData<LiveListPopularModel?>?>?) {
                    // A response without data or without its list throws instead of updating the
                    // list.
                    isEndPage =
                        (response?.body()?.data?.isEndPage ?: throw NullPointerException())
                    loadData(
                        response?.body()?.data?.list ?: throw NullPointerException(),
                        response?.body()?.data?.isEndPage
                    )
                }
            })

    }

    /**
     * Page 0 replaces the list and later pages append after cleanRepeat. When isEndPage is null, a
     * full page (data.size == pageSize, 20) means more may follow. For example, isEndPage false
     * calls loadMoreComplete and true calls loadMoreEnd.
     */
    fun loadData(data: ArrayList<LiveListPopularModel.ListBean>, isEndPage: Boolean? = null) {
        if (page == initialPage) {
            list.clear()
        }
        list.addAll(cleanRepeat(data))
        var autoCanLoadMore: Boolean = isEndPage ?: (data.size == pageSize)
        if (isEndPage?.not() ?: autoCanLoadMore) {
            livePopularityAdapter?.loadMoreComplete()
        } else {
            livePopularityAdapter?.loadMoreEnd()
        }
        livePopularityAdapter?.notifyDataSetChanged()
    }

    //过滤当前加载的数据跟已加载的数据重复的ID
    fun cleanRepeat(data: ArrayList<LiveListPopularModel.ListBean>): ArrayList<LiveListPopularModel.ListBean> {
        // 重复项先置空，最后统一移除
        @Suppress("UNCHECKED_CAST")
        val listData = data as ArrayList<LiveListPopularModel.ListBean?>
        val cleanIDMap = HashMap<Long?, Int>()
        var i = 0
        var size = listData.size
        while (i < size) {
            // Within one batch a repeated id keeps only its last index in the map.
            cleanIDMap[listData[i]!!.id] = i
            i++
        }
        i = 0
        size = list.size
        while (i < size) {
            val index: Int? = cleanIDMap[list[i]?.id]
            if (null != index) {
                listData[index] = null
            }
            i++
        }
        for (k in listData.size - 1 downTo 0) {
            if (null == listData[k]) listData.removeAt(k)
        }
        return data
    }

    //收到关闭事件后关闭页面
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCloseActivityEvent(event: CloseLiveActivityEvent) {
        finish()
    }

    /**
     * Resetting page to 0 makes loadData clear the list. The spinner is stopped right away rather
     * than after the response.
     */
    override fun onRefresh() {
        page = 0
        liveBackPopularityRefresh.isRefreshing = false
        getLivePupularityDate()
    }

    /**
     * On the last page the adapter is told the list has ended and no request is made; otherwise
     * the next page is requested.
     */
    override fun onLoadMoreRequested() {
        if (isEndPage) {
            livePopularityAdapter?.loadMoreEnd()
            canLoadMore = false
            return
        }
        page++
        getLivePupularityDate()
    }

    /**
     * 到直播列表
     */
    fun toLiveList() {
        // Opens another app page through its scheme and closes this playback page.
        SchemeUtil.schemePage(this, "nplus://nativePage/findTab?index=2")
        finish()
    }

    companion object {
        /**
         * Passes only the id, so initView must fetch the detail before anything binds.
         */
        @JvmStatic
        fun toActivity(context: Context, liveId: Long?) {
            val intent = Intent(context, PlaybackActivity::class.java)
            intent.putExtra("liveId", liveId)
            context.startActivity(intent)
        }

        @JvmStatic
        fun toActivity(context: Context, liveId: Long?, liveDetail: LiveDetailInfoModel) {
            val intent = Intent(context, PlaybackActivity::class.java)
            val s = Gson().toJson(liveDetail)
            intent.putExtra("liveId", liveId)
            intent.putExtra("liveDetailInfoModel", s)
            context.startActivity(intent)
        }

        @JvmStatic
        fun toActivity(context: Context, liveId: Long?, liveDetail: LiveDetailInfoModel, hiddenWindow: String?) {
            val intent = Intent(context, PlaybackActivity::class.java)
            val s = Gson().toJson(liveDetail)
            intent.putExtra("liveId", liveId)
            intent.putExtra("liveDetailInfoModel", s)
            intent.putExtra("hiddenWindow", hiddenWindow)
            context.startActivity(intent)
        }
    }
}
