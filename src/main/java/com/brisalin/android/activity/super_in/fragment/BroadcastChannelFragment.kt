/*
 * Shows a paged list of live broadcasts for one user, with an optional banner header above it.
 * initLogic reads the user id from the arguments, calls onRefresh and builds the adapter, whose
 * item clicks log an event and open the live room. initData runs getData; its response is stored
 * in broadCastChannelModel and handed to the base loadData through initShowData. Banner data comes
 * from requestBanner, and the one-argument initBanner shows, hides or refreshes the Banner built
 * by the no-argument initBanner, sharing the banners list with its page and click listeners.
 */
package com.brisalin.android.activity.super_in.fragment

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager.widget.ViewPager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lzy.okgo.model.Response
import com.brisalin.android.R
import com.brisalin.android.activity.base.BaseRecyclerViewFragment
import com.brisalin.android.activity.super_in.adpater.BroadcastChannelAdapter
import com.brisalin.android.callback.JsonCallback
import com.brisalin.android.common.http.HttpHelp
import com.brisalin.android.common.http.Urls
import com.brisalin.android.dot.DotLog
import com.brisalin.android.live.model.BannerResponse
import com.brisalin.android.live.model.LiveBanner
import com.brisalin.android.model.BroadCastChannelModel
import com.brisalin.android.model.BroadCastListModel
import com.brisalin.android.model.result.ResponseData
import com.brisalin.android.utils.CommonUtil
import com.brisalin.android.utils.DoubleClickUtils
import com.brisalin.android.utils.SchemeUtil
import com.brisalin.android.utils.alibc.TaobaoAuthorUtil
import com.brisalin.android.utils.setVisible
import com.vellevan.base.view.MyEmptyView
import com.vellevan.imagloader.ImageLoaderManager
import com.vellevan.imagloader.ImageLoaderOptions
import com.vellevan.imagloader.ImageRadius
import com.youth.banner.Banner
import com.youth.banner.BannerConfig
import com.youth.banner.loader.ImageLoader

class BroadcastChannelFragment : BaseRecyclerViewFragment<BroadCastListModel>() {

    /**
     * Latest list response; initShowData reads it with !!, so it must be set before that runs.
     */
    var broadCastChannelModel : BroadCastChannelModel?=null
    var headerView: View? = null
    var tvBroadCastIndex: TextView? =null
    var banner: Banner? = null
    var bannerList: List<LiveBanner>? = null
    /**
     * Banners currently shown; the page and click listeners index into it, and it stays empty
     * until initBanner gets a non-empty list.
     */
    var banners: List<LiveBanner> = emptyList()
    var userId: Long? = null
    var adapter: BroadcastChannelAdapter? = null

    /**
     * Inflates the header without a parent, so layout params are set by hand, then wires the index
     * text and clicks to the shared banners list.
     */
    private fun initBanner(){
        headerView = layoutInflater.inflate(
            R.layout.item_broadcast_header,
            null
        )
        headerView?.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        banner = headerView?.findViewById<Banner>(com.vellevan.promotion.R.id.banner)
        tvBroadCastIndex = headerView?.findViewById<TextView>(R.id.tvBroadCastIndex)
        banner?.setBannerStyle(BannerConfig.NOT_INDICATOR)
        banner?.setOnPageChangeListener(object : ViewPager.OnPageChangeListener{
            override fun onPageScrollStateChanged(state: Int) {}
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {}
            override fun onPageSelected(position: Int) {
                // Returning early avoids a modulo by zero below when no banners are set.
                if (banners.isEmpty()) {
                    return
                }
                // Modulo plus one gives a 1-based page: position 4 with 3 banners shows "2/3".
                val curPage = position % banners.size + 1
                val totalPage = banners.size
                tvBroadCastIndex?.text = "$curPage/$totalPage"
            }
        })
        banner?.setOnBannerListener { position ->
            if (!DoubleClickUtils.clickAble()) {
                return@setOnBannerListener
            }
            // position indexes banners directly, so it must match the list given to the Banner.
            val banner = banners[position]
            TaobaoAuthorUtil.getInstens().taobaoAuthorschemePage(
                activity,
                banner.url,
                banner.title,
                banner.handleType
            )
        }
    }

    private fun requestBanner() {
        // Asks for banner type 1; on success the list is kept in bannerList and the page list is
        // redrawn from broadCastChannelModel.
        val map = mapOf("bannerType" to "1")
        HttpHelp.getInstance().requestGet(Urls.LIVE_BANNER_LIST, map, object : JsonCallback<ResponseData<BannerResponse>>() {
            override fun onSuccess(response: Response<ResponseData<BannerResponse>>) {
                bannerList = response.body().data.liveBannerList
                initShowData()
            }

            override fun onError(response: Response<ResponseData<BannerResponse>>) {
                super.onError(response)
            }
        })
    }

    private fun initShowData(){
        // Passes the current page and its isEndPage flag to the base loadData; needs getData to
        // have stored a response first, or !! throws.
        val datas: MutableList<BroadCastListModel> = broadCastChannelModel!!.getList()
        loadData(datas,broadCastChannelModel!!.isEndPage)
    }

    override fun getContentView(): Int {
        return  R.layout.fragment_broadcast_channel
    }

    override fun init() {
    }

    override fun initView() {
    }

    override fun initLogic() {
        // A null arguments Bundle leaves userId null; otherwise a missing key gives the Bundle's
        // default of 0.
        userId = arguments?.getLong("BUNDLE_IS_RECOMMEND_USERID")
        // shared across clicks: an unknown live state keeps the previous status
        var status = ""
        onRefresh()
        // The adapter wraps the base class's list, so index i in the click handler reads the same
        // entry that was drawn.
        adapter = BroadcastChannelAdapter(list,this@BroadcastChannelFragment as Fragment)
        adapter!!.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener{
            override fun onItemClick(
                adapter: BaseQuickAdapter<Any, BaseViewHolder>,
                view: View,
                i: Int,
            ) {
                val model: BroadCastListModel = list[i]
                // Maps liveStatus 3, 2 and 1 to ended, live and not-started text for the log.
                when(model.liveStatus){
                    3->
                        status="直播已结束"
                    2->
                        status="直播中"
                    1->
                        status="直播未开始"

                }
                // Logs the item's id, title, anchor id and name and the status text.
                DotLog().setEventName("click_app_livetelecast_anchorpage_live").add("id",model.id).add("title",model.liveTitle).add("anchor_id",model.anchorId).add("anchor_name",model.nickname).add("status",status).commit()
                // Opens the live room through the app scheme, passing the item id as liveId.
                SchemeUtil.schemePage(context!!, "nplus://nativePage/liveRoom?liveId="+ model.id)
            }
        })
    }

    override fun pageEmptyView(): MyEmptyView? {
        // Empty state built fresh on each call, with the null-data text and icon.
        val view = MyEmptyView(context!!)
        view.textEmpty = resources.getString(R.string.emptyview_error_null)
        view.imageEmpty = R.mipmap.icon_null
        return  view
    }

    override fun pageRecyclerView(): RecyclerView? {
        // Views come from the layout returned by getContentView.
        return findViewById(R.id.broadcastRecyclerView) as RecyclerView?
    }

    override fun pageAdapter(): BaseQuickAdapter<BroadCastListModel, BaseViewHolder>? {
        // Null until initLogic creates the adapter.
        return adapter
    }

    override fun pageSwipeRefreshLayout(): SwipeRefreshLayout? {
        return findViewById(R.id.swipeBroadRefreshLayout) as SwipeRefreshLayout?
    }

    /**
     * Draws banner images for the Banner; every failure is printed and not rethrown.
     */
    private val imageLoader = object : ImageLoader() {
        override fun displayImage(context: Context, path: Any, imageView: ImageView) {
            try {
                // Skips loading once the host activity is gone or destroyed.
                if (activity == null || activity!!.isDestroyed){
                    return
                }
                // Only LiveBanner items are drawn: centre-cropped, with a placeholder and 8 dp
                // corners on all sides.
                if (path is LiveBanner) {
                    val imageLoaderOpt = ImageLoaderOptions.createImageOptions(imageView,path.picUrl)
                        .placeholder(R.mipmap.img_banner_default)
                        .scaleType(ImageLoaderOptions.ScaleType.CENTER_CROP)
                        .imageRadius(ImageRadius(CommonUtil.dip2px(8f), ImageRadius.RadiusType.ALL))
                        .build()
                    ImageLoaderManager.getInstance().show(this@BroadcastChannelFragment,imageLoaderOpt)
                }
            }catch (e : Exception){
                e.printStackTrace()
            }
        }
    }

    /**
     * Set once the Banner has been started, so later lists use update instead of a second start.
     */
    private var isInitBanner = false

    private fun initBanner(bannerList: List<LiveBanner>?) {
        // Null or empty input hides both views and leaves the previous banners in place.
        if (bannerList == null || bannerList.isEmpty()) {
            tvBroadCastIndex?.setVisible(false)
            banner?.setVisible(false)
            return
        }
        banners = bannerList
        banner?.setVisible(true)
        // A single banner needs no index text.
        if (bannerList.size == 1) {
            tvBroadCastIndex?.setVisible(false)
        } else {
            tvBroadCastIndex?.setVisible(true)
        }
        if (!isInitBanner) {
            isInitBanner = true
            // The first non-empty list starts the Banner with 4000 ms per slide.
            banner?.setImages(bannerList)!!.setDelayTime(4000).setImageLoader(imageLoader).start()
        } else {
            banner?.update(bannerList)
        }
    }


    fun getData(){
        val map: MutableMap<String, String> = HashMap()
        map["liveStyle"] = "1"
        // page and pageSize come from the base class's paging state.
        map["page"] = page.toString()
        map["size"] = pageSize.toString()
        map["userId"] = userId.toString()
        // Requests live style 1 for the current page; on success the page is stored and drawn
        // through initShowData.
        HttpHelp.getInstance().requestGet(activity, Urls.GEL_LIVE_LIST, map as Map<*, *>, object : JsonCallback<ResponseData<BroadCastChannelModel>>() {
            override fun onSuccess(response: Response<ResponseData<BroadCastChannelModel>>) {
                broadCastChannelModel = response.body().data
                initShowData()
            }

            override fun onError(response: Response<ResponseData<BroadCastChannelModel>>) {
                super.onError(response)
                // Puts the error text from the response into the empty view.
                emptyView?.updateErrorText(CommonUtil.getErrorText(response))
            }
        })

    }

    override fun initData() {
        getData()
    }

}
