/*
 * Requests pages of feed items from a NativeCPUManager for one channel, gathers them in nrAdList
 * and shows them in the ListView of a refresh-and-load-more view through BDAdAdapter. On init()
 * the fragment reads the channel id, wires the refresh and load-more handlers, creates the manager
 * with itself as listener, and loads page 1 with a progress dialog. Results come back through
 * onAdLoaded or onAdError. These callbacks update the list, end the view's loading state, report
 * success or failure to the hosting BDAdNativeActivity, and hide the dialog. initPageView must run
 * before loadAd, because builder and mCpuManager stay null until then and the safe calls would
 * quietly skip the request. Landing-page events for the "load", "thumbUp" and "collect" actions
 * get a fixed JSON reply.
 */
package com.brisalin.android.activity.advert.bd.native_render

import android.app.Activity
import android.graphics.Color
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ListView

import com.baidu.mobads.sdk.api.ActionBarColorTheme
import com.baidu.mobads.sdk.api.AppActivity
import com.baidu.mobads.sdk.api.CPUAdRequest
import com.baidu.mobads.sdk.api.CpuLpFontSize
import com.baidu.mobads.sdk.api.IBasicCPUData
import com.baidu.mobads.sdk.api.NativeCPUManager
import com.brisalin.android.activity.advert.bd.native_render.utils.BDChannelEnum
import com.brisalin.android.activity.advert.bd.native_render.view.RefreshAndLoadMoreView
import com.brisalin.android.databinding.CpuNativeFragmentBinding
import com.brisalin.android.utils.LogUtil
import com.vellevan.base.base.BaseFragment
import com.vellevan.base.mmkv.MMKVUtil

import java.util.HashMap
import java.util.UUID

import org.json.JSONException
import org.json.JSONObject

/**
 * @Description: 百度信息流广告
 */
class BDAdNativeFragment:BaseFragment<CpuNativeFragmentBinding>(),NativeCPUManager.CPUAdListener{

    /**
     * The TEXT_SIZE values are the cases that loadAd's when block matches against mDefaultTextSize
     * to pick a landing-page font size.
     */
    companion object{
        const val BD_APP_SID = "YOUR_BD_APP_SID"//百度应用id
        /**
         * OUTER_ID is the MMKV key under which the generated custom user id is stored between
         * loads and launches.
         */
        const val OUTER_ID = "OUTER_ID"

        const val TEXT_SIZE_MEDIUM = 18
        const val TEXT_SIZE_LARGE = 23
        const val TEXT_SIZE_SMALL = 13
    }

    private var mCpuManager: NativeCPUManager?=null //cpu信息流的管理类
    private var builder: CPUAdRequest.Builder? = null
    private var listView: ListView? = null

    private var adapter: BDAdAdapter? = null

    /**
     * This same list instance is handed to the adapter, so changes made here reach the rows once
     * the adapter is notified.
     */
    private val nrAdList: MutableList<IBasicCPUData> = ArrayList()
    private var mDefaultBgColor = 0
    /**
     * The page index is 1-based. Refresh resets it to 1 and load-more increments it. onAdError
     * leaves it unchanged.
     */
    private var mPageIndex = 1
    private var mChannelId = BDChannelEnum.ENTERTAINMENT_CHANNEL.code
    private var mDefaultTextSize = TEXT_SIZE_MEDIUM

    //设置lockNews=1，可禁止曝光后跳转详情页
    private val mLocknews:String = "0"

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): CpuNativeFragmentBinding {
        return CpuNativeFragmentBinding.inflate(inflater,container,false)
    }

    override fun init() {
        // 该参数为信息流类型
        mChannelId = arguments?.getInt("channel_id") ?: BDChannelEnum.ENTERTAINMENT_CHANNEL.code
        initAdListView()
        initPageView()
        // Only this first load passes true and shows the dialog. Refresh and load-more pass false.
        loadAd(mPageIndex,true)
    }

    private fun initAdListView() {
        binding?.refreshAndLoadMoreView?.setLoadAndRefreshListener(object : RefreshAndLoadMoreView.LoadAndRefreshListener {
            override fun onRefresh() {
                mPageIndex = 1
                loadAd(mPageIndex,false)
            }

            override fun onLoadMore() {
                mPageIndex++
                loadAd(mPageIndex,false)
            }

        })
        listView = binding?.refreshAndLoadMoreView?.listView
        listView?.setCacheColorHint(Color.WHITE)
        // The adapter is created here but is attached to the ListView only in the first
        // onAdLoaded.
        adapter = BDAdAdapter(requireContext(),nrAdList)
    }

    private fun initPageView() {
        // These static AppActivity settings style the landing page that the manager opens.
        AppActivity.setActionBarColorTheme(ActionBarColorTheme.ACTION_BAR_WHITE_THEME)
        AppActivity.setIsShowActionBarTitle(true)
        // Passing this as the CPUAdListener routes every result of mCpuManager.loadAd back to the
        // callbacks below.
        mCpuManager = NativeCPUManager(requireContext(), BD_APP_SID, this)
        builder = CPUAdRequest.Builder()
        mDefaultBgColor = Color.WHITE
        mDefaultTextSize = TEXT_SIZE_MEDIUM
    }

    /**
     * 拉取信息流广告
     */
    private fun loadAd(pageIndex: Int, isShowLoading:Boolean) {
        builder?.setDownloadAppConfirmPolicy(1)
        //多套模板+落地页字体size
        when (mDefaultTextSize) {
            TEXT_SIZE_SMALL -> {
                builder?.setLpFontSize(CpuLpFontSize.SMALL)
            }
            TEXT_SIZE_MEDIUM -> {
                builder?.setLpFontSize(CpuLpFontSize.REGULAR)
            }
            TEXT_SIZE_LARGE -> {
                builder?.setLpFontSize(CpuLpFontSize.LARGE)
            }
        }
        builder?.setLpFontSize(CpuLpFontSize.REGULAR)
        builder?.setLpDarkMode(false) //默认不开启夜间模式
        // If mmkv is null, openId stays null, so a new id is generated on every call and is never
        // stored.
        var openId = MMKVUtil.mmkv?.decodeString(OUTER_ID, "")
        if (openId.isNullOrEmpty()) {
            // 首次生成16位的自定义用户id并保存
            openId = (UUID.randomUUID().toString().replace("-", "")).substring(0, 16)
            MMKVUtil.mmkv?.encode(OUTER_ID, openId)
        }
        builder?.setCustomUserId(openId) //设置自定义用户id
        builder?.addExtra("locknews", mLocknews)
        // The same builder is reused for every load, so earlier setter values carry over and
        // build() is called again each time.
        mCpuManager?.setRequestParameter(builder?.build())
        mCpuManager?.setRequestTimeoutMillis(5000)
        // The request carries the page index and channel id. The timeout set just above is 5000
        // ms.
        mCpuManager?.loadAd(pageIndex, mChannelId, true)
        if (isShowLoading){
            showProgressDialog(requireContext())
        }
    }

    override fun onAdLoaded(list: List<IBasicCPUData>?) {
        // During a refresh the old items are dropped first. For example, with 20 items shown and
        // 10 delivered, the list ends with those 10.
        if (binding?.refreshAndLoadMoreView?.isRefreshing == true) {
            nrAdList.clear()
        }
        if ((list?.size ?: 0) > 0) {
            if (list != null) {
                nrAdList.addAll(list)
            }
            // The adapter is notified only when the list holds exactly what this callback
            // delivered, i.e. after a refresh or the first page. Appended pages rely on the
            // notification below.
            if ((nrAdList.size) == (list?.size ?: 0)) {
                adapter?.notifyDataSetChanged()
            }
        }
        // Called on both success and error, whether or not any items arrived.
        binding?.refreshAndLoadMoreView?.onLoadFinish()
        // The adapter is attached once; later loads notify it so the ListView rebuilds its rows
        // from nrAdList, which is what shows appended pages.
        if (listView?.adapter == null) {
            listView?.adapter = adapter
        } else {
            adapter?.notifyDataSetChanged()
        }
        try {
            // requireActivity throws when the fragment is detached, so isAdded guards it. The safe
            // cast skips the tag for any other host.
            if (isAdded){
                (requireActivity() as? BDAdNativeActivity)?.setLoadSuccessTag(true)
            }
        }catch (e:Exception){
            LogUtil.errorLog(e.message)
        }
        hideProgressDialog()
    }

    override fun onAdError(msg: String?, errorCode: Int) {
        binding?.refreshAndLoadMoreView?.onLoadFinish()
        // Unlike onAdLoaded, this cast is unchecked, so the host activity must be
        // BDAdNativeActivity.
        if (isAdded) {
            (requireActivity() as BDAdNativeActivity).setLoadSuccessTag(false)
        }
        hideProgressDialog()
        LogUtil.debugLog("onAdError reason:$msg")

    }

    /**
     * Video download results are accepted but ignored.
     */
    override fun onVideoDownloadSuccess() {

    }

    override fun onVideoDownloadFailed() {

    }

    override fun onDisLikeAdClick(position: Int, reason: String?) {
        // The SDK position is used directly as an index into nrAdList, so it must lie in 0 until
        // nrAdList.size.
        nrAdList.removeAt(position)
        // 当点击了模版上不喜欢按钮时。原生自渲染时移除已经被关闭的广告，自渲染时刷新
        adapter?.notifyDataSetChanged()
    }

    /**
     * Reads the landing-page event map and logs only the entries that have the expected types. For
     * the actions "load", "thumbUp" and "collect", it posts back
     * {"status":"0","data":{"updateStatus":1,"likeNum":10,"isLiked":true,"isCollected":true}}.
     */
    override fun onLpCustomEventCallBack(data: HashMap<String, Any?>?, dataPostBackListener: NativeCPUManager.DataPostBackListener?) {
        var isLoad = false
        var isLike = false
        var isCollect = false
        if(data != null){
            val type = data["type"]
            val contentId = data["contentId"]
            val operationType = data["act"]
            val videoTotalDuration = data["vduration"] //视频总时长
            val videoCurrentProgress = data["vprogress"] //视频当前进度
            val webContentH = data["webContentH"] //落地页内容高度
            val webScroolY = data["webScroolY"] //落地页最终滚动到位置
            val args = data["args"]
            val activity = data["activity"]
            // The activity entry is only logged, never used.
            activity?.let {
                if (it is Activity){
                    Log.d(TAG, "onLpCustomEventCallBack: $it")
                }
            }
            val sb = StringBuilder()
            // Each is-check skips values of any other runtime type. For example, a vduration
            // passed as a Long is left out of the log.
            if (args is JSONObject) {
                val contentUrl: String? = (args as JSONObject?)?.optString("contentUrl")
                Log.d(TAG, "onLpCustomEventCallBack:contentUrl  = $contentUrl")
                sb.append("args = $args")
            }

            if (type is String){
                sb.append("type = "+type)
            }

            if (contentId is String){
                sb.append(",contentId = "+contentId)
            }

            if(operationType is String){
                // At most one of these flags can be true, since each compares the same string.
                isLoad = "load" == operationType
                isLike = "thumbUp" == operationType
                isCollect = "collect" == operationType
                sb.append(",act =  "+operationType)
            }

            if(videoTotalDuration is Int){
                sb.append(",vduration =  $videoTotalDuration")
            }

            if(videoCurrentProgress is Int){
                sb.append(",vprogress = $videoCurrentProgress")
            }

            if(webContentH is Int){
                sb.append(", webContentH = $webContentH")
            }

            if(webScroolY is Int){
                sb.append(",webScroolY = $webScroolY")
            }

            Log.d(TAG, "onLpCustomEventCallBack: $sb")
        }
        // When data is null, all three flags stay false and no reply is posted.
        if(isLoad || isLike || isCollect){
            // 回传任务结果给sdk
            val resultJson: JSONObject = JSONObject()
            // If a put throws, the exception is printed and postback is never called for this
            // event.
            try {
                resultJson.put("status", "0")
                val taskReportResult: JSONObject = JSONObject()
                taskReportResult.put("updateStatus", 1)
                taskReportResult.put("likeNum", 10)
                taskReportResult.put("isLiked", true)
                taskReportResult.put("isCollected", true)
                resultJson.put("data", taskReportResult)
                dataPostBackListener?.postback(resultJson)
            } catch (e: JSONException) {
                e.printStackTrace();
            }
        }
    }

    override fun onExitLp() {
        // Only logs that the landing page was closed.
        Log.d(TAG, "onExitLp: 退出sdk详情页")
    }
}
