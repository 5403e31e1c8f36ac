/*
 * Shows a paged goods list fetched by GET from Urls.GET_MINI_DETAIL_LIST. The request is keyed by
 * item id, shop type, category names and existed; these come from ARouter-injected extras and,
 * when the intent carries a URI, from its query parameters. Each successful page goes to the
 * inherited loadData and also writes the companion pddOauthResult, which AdapterBntOnClickListener
 * attaches to goods on buy clicks. EventBus is registered in init and unregistered in onDestroy.
 * Through it, a login event calls the inherited onRefresh and a GoodsDetailRefreshEvent only
 * re-queries pddOauthResult. A resume after a pause shows a buy-back dialog when the adapter's
 * isGotoBuy flag is set.
 */
package com.brisalin.android.activity.goods

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.os.Handler
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.loadmore.LoadMoreView
import com.github.sahasbhop.apngview.ApngImageLoader
import com.lzy.okgo.model.Response
import com.brisalin.android.R
import com.brisalin.android.activity.goods.adapter.GoodsDetailListAdapter
import com.brisalin.android.activity.goods.dialog.GoodsDetailBuyBackDialog
import com.brisalin.android.activity.goods.dot.ExposureDotUtils
import com.brisalin.android.activity.goods.help.GoodsHelp
import com.brisalin.android.activity.goods.view.GoodsListLoadMoreView
import com.brisalin.android.common.http.Urls
import com.brisalin.android.databinding.ActivityGoodsDetailListBinding
import com.brisalin.android.dot.DotLog
import com.brisalin.android.model.event.GoodsDetailRefreshEvent
import com.brisalin.android.utils.CommonUtil
import com.brisalin.android.utils.ConfigUtil
import com.brisalin.android.utils.SchemeUtil
import com.brisalin.android.utils.StateBarUtils
import com.brisalin.android.utils.ToastUtil
import com.vellevan.base.base.BaseListActivity
import com.vellevan.base.login_intercept.LoginExcessiveUtil
import com.vellevan.base.login_intercept.LoginResultCallBack
import com.vellevan.base.model.GoodsDetailsListModel
import com.vellevan.base.model.GoodsModel
import com.vellevan.base.model.PddOauthResultModel
import com.vellevan.base.model.event.LoginStatusEvent
import com.vellevan.base.network.HttpHelp
import com.vellevan.base.network.callback.JsonCallback
import com.vellevan.base.network.model.result.ResponseData
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.HashMap

/**
 * @Description: 倪觅详情列表页
 */
class GoodsDetailListActivity : BaseListActivity<GoodsModel, ActivityGoodsDetailListBinding>() {

    /**
     * Set in onPause and cleared in onResume, so the buy-back check runs only when the activity
     * returns from a pause, not on its first resume.
     */
    private var isPause = false
    /**
     * Highest last-visible adapter position seen so far; it only grows, and exposure reporting
     * fires when the idle position reaches it.
     */
    var lastVisiblePos = 0

    /**
     * Latest successful response of initData; until one arrives it is null and onResume passes a
     * null picture and route to the dialog.
     */
    private var mGoodsDetailsListModel: GoodsDetailsListModel? = null

    override fun pageRecyclerView(): RecyclerView? {
        return binding?.recyclerView
    }

    override fun pageSwipeRefreshLayout(): SwipeRefreshLayout? {
        return null
    }

    override fun pageAdapter(): BaseQuickAdapter<GoodsModel, BaseViewHolder>? {
        return adapter
    }

    /**
     * Built over the inherited list; its isGotoBuy flag is read and cleared in onResume.
     */
    @JvmField
    val adapter = GoodsDetailListAdapter(R.layout.item_goods, list)

    /**
     * Request keys for initData: the injector copies same-named extras in, and init overwrites all
     * five from the URI whenever intent.data is present.
     */
    @JvmField
    var itemId: String = ""

    @JvmField
    var shopType: String = ""

    @JvmField
    var rootCategoryName: String = ""

    @JvmField
    var leafCategoryName: String = ""

    /**
     * Defaults to "0", but a URI without an existed parameter sets it to an empty string in init.
     */
    @JvmField
    var existed: String = "0"

    @JvmField
    var showRedPacketDialog = true

    override fun onPause() {
        super.onPause()
        isPause = true
    }

    override fun onResume() {
        super.onResume()
        if (isPause) {
            isPause = false
            // Clearing the flag first means the dialog appears once per buy trip, even if the
            // activity pauses and resumes again.
            if (adapter.isGotoBuy) {
                adapter.isGotoBuy = false
                // Skips building the dialog for an activity whose onDestroy has already run.
                if (!isDestroyed) {
                    GoodsDetailBuyBackDialog.newInstance(
                        this,
                        mGoodsDetailsListModel?.subWechatPic,
                        mGoodsDetailsListModel?.subWechatRouteUrl
                    )
                }
            }
        }
    }

    /**
     * 取uri中的参数，不存在时返回空字符串
     */
    fun getUriQueryParameter(uri: Uri?, key: String): String {
        return if (uri?.toString()?.contains(key) == true) uri?.getQueryParameter(key) ?: "" else ""
    }

    override fun init() {
        // Paired with unregister in onDestroy; both @Subscribe methods receive events only while
        // registered.
        EventBus.getDefault().register(this)

        intent.data?.also {
            // Uri.getQueryParameter throws UnsupportedOperationException for opaque URIs such as
            // mailto:x; the catch then leaves every field not yet assigned at its injected value.
            try {
                this.itemId = getUriQueryParameter(it, "itemId")
                this.shopType = getUriQueryParameter(it, "shopType")
                this.existed = getUriQueryParameter(it, "existed")
                this.rootCategoryName = getUriQueryParameter(it, "rootCategoryName")
                this.leafCategoryName = getUriQueryParameter(it, "leafCategoryName")

            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }

        // Requests a page with whatever values the fields hold after injection and URI parsing.
        initData()

        StateBarUtils.normalLightMode(this)
        (binding?.ivBack?.layoutParams as FrameLayout.LayoutParams).topMargin = CommonUtil.getStatusBarHeight(this)
    }

    override fun isNeedPaddingTop(): Boolean {
        return false
    }

    override fun initListener() {
        binding?.ivBack?.setOnClickListener {
            finish()
        }
        // Two scroll listeners are added: this one reports item exposures when scrolling settles,
        // the next one hides the guide overlay.
        binding?.recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                val adapter = recyclerView.adapter as GoodsDetailListAdapter
                val layoutManager = recyclerView!!.layoutManager as LinearLayoutManager
                // Read on every state change, not only at idle, so lastVisiblePos records the
                // deepest point reached during a drag or fling.
                val pos = layoutManager.findLastVisibleItemPosition()
                //获取可见item的最大位置
                if (pos > lastVisiblePos) {
                    lastVisiblePos = pos
                }
                //滚动停止且是当前列表最底部执行
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Because lastVisiblePos was just raised to at least pos, this holds only when
                    // pos equals the maximum: after reaching 12 and settling back at 8 nothing is
                    // reported, while settling at 12 or beyond reports.
                    if (pos >= lastVisiblePos)
                        ExposureDotUtils.toExecute(binding?.recyclerView, adapter, pos, pageLayoutManager() as LinearLayoutManager)
                }
            }
        })

        binding?.recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Any vertical movement, up or down, dismisses the guide overlay early;
                // horizontal-only scrolls leave it shown.
                if (dy != 0) {
                    if (binding?.viewGuide?.visibility == View.VISIBLE) {
                        binding?.viewGuide?.visibility = View.GONE
                    }
                }
            }
        })

        //蒙层点击
        binding?.viewGuide?.setOnClickListener {
            // Tapping the overlay dismisses it before the 3000 ms timer in loadGuide does.
            binding?.viewGuide?.visibility = View.GONE
        }
    }

    override fun getViewBinding(): ActivityGoodsDetailListBinding {
        // Fills itemId, shopType, the category names and existed from the intent extras before the
        // binding is inflated.
        ARouter.getInstance().inject(this)
        return ActivityGoodsDetailListBinding.inflate(LayoutInflater.from(this))
    }

    override fun initData() {
        val params: MutableMap<String, String> = HashMap()
        params["itemId"] = itemId
        params["shopType"] = shopType
        params["leafCategoryName"] = leafCategoryName
        params["rootCategoryName"] = rootCategoryName
        params["existed"] = existed
        // page comes from the base list class; size is fixed at 20 items per request.
        params["page"] = page.toString()
        params["size"] = "20"
        HttpHelp.getInstance().requestGet(this, Urls.GET_MINI_DETAIL_LIST, params, object : JsonCallback<ResponseData<GoodsDetailsListModel>?>() {
            override fun onSuccess(response: Response<ResponseData<GoodsDetailsListModel>?>?) {
                mGoodsDetailsListModel = response?.body()?.data
                // Warms Glide's cache with the picture that onResume later passes to the buy-back
                // dialog.
                if (mGoodsDetailsListModel?.subWechatPic.isNullOrEmpty().not()) {
                    Glide.with(this@GoodsDetailListActivity).load(mGoodsDetailsListModel?.subWechatPic).preload()
                }
                // Writes the companion field shared with every click listener; a response without
                // data sets it to null.
                pddOauthResult = mGoodsDetailsListModel?.pddOauthResult
                val list = mGoodsDetailsListModel?.list
                // A missing list skips loadData entirely, so the base class gets neither items nor
                // the end-of-page flag for this response.
                if (list != null) {
                    loadData(list, mGoodsDetailsListModel?.isEndPage)
                }
                if (!TextUtils.isEmpty(mGoodsDetailsListModel?.toast)) {
                    ToastUtil.showToast(this@GoodsDetailListActivity, mGoodsDetailsListModel?.toast)
                }
                // Called after every successful page, but loadGuide returns at once once its flag
                // is set.
                loadGuide()
            }

            override fun onError(response: Response<ResponseData<GoodsDetailsListModel>?>?, cache: Boolean) {
                super.onError(response, cache)
                // Passes the server message, which is null when the response has no body.
                showLoadError(response?.body()?.message)
            }
        })
    }

    /**
     * 加载引导层
     */
    fun loadGuide() {
        // The flag is set before the overlay appears, so the gesture guide shows at most once
        // while ConfigUtil keeps that flag.
        if (ConfigUtil.getInstance().isNiMiDetailsGuideisOpen()) {
            return
        } else {
            ConfigUtil.getInstance().setNiMiDetailsGuideisOpen(true)
            binding?.viewGuide?.visibility = View.VISIBLE
            ApngImageLoader.getInstance().displayApng("assets://apng/animated_gesture_swipeup.png", binding?.ivGuide, ApngImageLoader.ApngConfig(10, true))
            // Hides the overlay after 3000 ms; if a scroll or tap already hid it, setting GONE
            // again changes nothing.
            Handler().postDelayed({
                binding?.viewGuide?.visibility = View.GONE
            }, 3000)
        }
    }

    override fun getLoadMoreView(): LoadMoreView {
        return GoodsListLoadMoreView()
    }

    private fun queryPddOauth() {
        // Sends an empty parameter map; only the companion pddOauthResult is updated, and a failed
        // request keeps its previous value.
        HttpHelp.getInstance().requestGet(this, Urls.URL_PDD_QUERY_OAUTH, HashMap<String, String>(), object : JsonCallback<ResponseData<PddOauthResultModel>?>() {
            override fun onSuccess(response: Response<ResponseData<PddOauthResultModel>?>?) {
                pddOauthResult = response?.body()?.data
            }

            override fun onError(response: Response<ResponseData<PddOauthResultModel>?>?, cache: Boolean) {
            }
        })
    }

    /**
     * 处理登录状态
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(isLogin: LoginStatusEvent) {
        if (isLogin.login) {
            // Only a login, not a logout, reloads the list through the inherited no-argument
            // onRefresh.
            onRefresh()
        }
    }

    /**
     * 处理刷新事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefresh(goodsDetailRefreshEvent: GoodsDetailRefreshEvent) {
        // Unlike a login, this event leaves the list as it is and only refreshes the shared
        // pddOauthResult.
        queryPddOauth()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Without this, EventBus would keep delivering events to a destroyed activity.
        EventBus.getDefault().unregister(this)
    }

    /**
     * Click handler for one item's views that dispatches on the clicked view id; method runs only
     * for the buy button, after either buy branch. As a nested class with no activity reference,
     * it reads the companion pddOauthResult directly.
     */
    class AdapterBntOnClickListener(
        context: Context,
        adapter: BaseQuickAdapter<GoodsModel, BaseViewHolder>,
        goods: GoodsModel,
        position: Int,
        private val method: (() -> Unit)? = null) : View.OnClickListener {
        var goods: GoodsModel? = goods
        var context: Context? = context
        var adapter: BaseQuickAdapter<GoodsModel, BaseViewHolder>? = adapter
        var position: Int = position

        override fun onClick(v: View?) {
            when (v?.id) {
                // Every price, title and detail view of the item opens the goods detail page,
                // passing the item's position.
                R.id.tvRobbed, R.id.tvPlatformPriceText, R.id.tvItemPrice, R.id.tvGoodsName,
                R.id.tvToDetails, R.id.tvPayPeopleNum, R.id.ivToGoodsDetail -> {//商品详情
                    GoodsHelp.getInstens().upGoodsDetails(
                        context as Activity?,
                        goods,
                        position
                    )
                }
                R.id.tvBottomShare -> { //分享
                    // Goods accepted by isZYGoods or isVipGoods open their h5Url as a scheme page;
                    // all others go through bottomShare and log a share click.
                    if (GoodsHelp.getInstens().isZYGoods(goods?.shopType) || GoodsHelp.getInstens().isVipGoods(goods?.shopType)) {
                        //自营商品的分享
                        SchemeUtil.schemePage(context, goods?.h5Url)
                    } else {
                        GoodsHelp.getInstens().bottomShare(
                            context as FragmentActivity?,
                            goods,
                            true,
                            false
                        )
                        DotLog().setEventName("click_mini_detail_list_good_share").addGoodsModle(goods).commit()
                    }
                }
                //购买
                R.id.tvBottomBuy -> {
                    if (GoodsHelp.getInstens().isZYGoods(goods?.shopType) || GoodsHelp.getInstens().isVipGoods(goods?.shopType)) {
                        //自营商品的点击购买
                        SchemeUtil.schemePage(context, goods?.h5Url)
                    } else {
                        // Attaches the latest shared authorization result to the goods before
                        // handing it to bottomBuy.
                        goods?.pddOauthResult = pddOauthResult
                        GoodsHelp.getInstens().bottomBuy(
                            context as FragmentActivity?,
                            goods,
                            true,
                            false
                        )
                        DotLog().setEventName("click_mini_detail_list_good_buy").addGoodsModle(goods).commit()
                    }
                    //执行回调
                    method?.let {  it() }
                }
                //补贴说明
                R.id.tvSubsidyInstructionsBg -> {
                    val url = goods?.finalPriceDescriptionUrl
                    // An empty or null description URL makes the click do nothing.
                    if (TextUtils.isEmpty(url)) return
                    SchemeUtil.schemePage(context, url)
                }
                //收藏分享
                R.id.viewBottomCollectionAndShare -> {
                    if (GoodsHelp.getInstens().isZYGoods(goods?.shopType) || GoodsHelp.getInstens().isVipGoods(goods?.shopType)) {//自营商品的分享
                        GoodsHelp.getInstens().zyGoodsShare(context, goods)
                    } else {//登录后收藏
                        // collectRequest runs only from the haveLogin callback; the not-logged-in
                        // case is left to LoginExcessiveUtil.
                        LoginExcessiveUtil.toLoginPage(object : LoginResultCallBack() {
                            override fun haveLogin() {
                                super.haveLogin()
                                collectRequest(context, goods, adapter)
                            }
                        })
                    }
                }
            }
        }


        /**
         * @param context
         * @param goods 相关参数都是从goods里边配置的
         * @param adapter
         */
        fun collectRequest(context: Context?, goods: GoodsModel?, adapter: BaseQuickAdapter<GoodsModel, BaseViewHolder>?) {
            // Null goods returns with no request, no toast and no adapter refresh.
            if (goods == null) return
            val params: MutableMap<String, String> = HashMap()
            var url: String
            // isFavorite chooses the request: removal sends the id under itemIds to the delete
            // URL, while adding sends itemId, shopType and existed, plus optional ids, to the add
            // URL.
            if (goods.isFavorite) {//已收藏点击后取消收藏
                params["itemIds"] = goods.itemId
                url = Urls.URL_DELETE_COLLECTION
            } else {
                //未收藏点击后，添加收藏
                params["itemId"] = goods.itemId
                params["shopType"] = goods.shopType
                params["existed"] = goods.existed.toString()
                // Each optional id is sent only when non-empty, so an absent value leaves its key
                // out instead of sending an empty string.
                if (!TextUtils.isEmpty(goods.zsDuoId)) {
                    params["zsDuoId"] = goods.zsDuoId
                }
                if (!TextUtils.isEmpty(goods.pddSearchId)) {
                    //拼多多专用字段
                    params["pddSearchId"] = goods.pddSearchId
                }
                url = Urls.URL_COLLECT_ADD

                // Only adding is logged; discount is 1 when the goods has no coupon, otherwise its
                // coupon amount.
                DotLog().setEventName("click_mini_detail_list_good_collect")
                    .add("item_id", goods.itemId)
                    .add("shop_type", goods.shopType)
                    .add("price", goods.itemDiscountPrice)
                    .add("discount", if (goods.coupon == null) 1 else goods.coupon.couponMoney)
                    .add("rate", goods.rate)
                    .add("item_title", goods.itemTitle)
                    .add("pvid", goods.pvId)
                    .commit()
            }
            HttpHelp.getInstance().requestPost(context, url, params, object : JsonCallback<ResponseData<Any>?>() {
                override fun onError(response: Response<ResponseData<Any>?>?) {
                    // isFavorite is unchanged on failure, so it still tells which action failed
                    // and picks the matching toast.
                    if (goods.isFavorite) {
                        ToastUtil.showToast(context, R.string.toast_cancel_collect_error)
                    } else {
                        ToastUtil.showToast(context, R.string.toast_collect_error)
                    }
                }

                // Refreshes the list after success or failure, so a failed toggle redraws the
                // unchanged state.
                override fun onFinish() {
                    super.onFinish()
                    adapter?.notifyDataSetChanged()
                }

                override fun onSuccess(response: Response<ResponseData<Any>?>?) {
                    // Flips the local flag only after the server accepts, so the row shows the
                    // confirmed state.
                    if (goods.isFavorite) {
                        goods.isFavorite = false
                        ToastUtil.showToast(context, R.string.button_already_cancel)
                    } else {
                        goods.isFavorite = true
                        ToastUtil.showToast(context, R.string.button_already_collect)
                    }
                    adapter?.notifyDataSetChanged()
                }
            })
        }

    }

    /**
     * One value for all instances: written by each successful initData and queryPddOauth, and read
     * by every AdapterBntOnClickListener on a buy click.
     */
    companion object {
        var pddOauthResult: PddOauthResultModel? = null
    }
}
