/*
 * Shows a paged list of recommended goods and handles the actions on each row. A bundle flag read
 * in initLogic picks one of two endpoints, and initData builds each page request. On success the
 * page is loaded and page 0 is cached in ConfigUtil; on error that cache is used when nothing is
 * loaded yet. Child clicks open details, follow or unfollow the poster, download material, or
 * share. Sharing runs shareGoods, then getGoodsShareInfo, then either shareZYOrVIP or downLoadImag
 * followed by shareNoZYGoods. EventBus registration in init and removal in onDestroy let
 * StopPlayEvent release adapter video, and a scroll listener slides tvRecommend.
 */
package com.brisalin.android.activity.super_in.fragment

import android.content.Intent
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.lzy.okgo.callback.FileCallback
import com.vellevan.base.utils.media_utils.DownloadFileCallback
import com.lzy.okgo.model.Response
import com.lzy.okgo.request.base.Request
import com.brisalin.android.R
import com.brisalin.android.activity.MainActivity
import com.brisalin.android.activity.account.utils.AccountUtil
import com.brisalin.android.activity.base.BaseRecyclerViewFragment
import com.brisalin.android.activity.find.help.DailyBurstHelp
import com.brisalin.android.activity.find.help.FindHelp
import com.brisalin.android.activity.find.help.listener.DownloadSpreadImgLisrener
import com.brisalin.android.activity.goods.GoodsDetailActivity
import com.brisalin.android.activity.home.help.HomeHelp
import com.brisalin.android.activity.share.dialog.ShareDialog
import com.brisalin.android.activity.share.enumeration.SHARE_MEDIA
import com.brisalin.android.activity.super_in.MyRecommendActivity
import com.brisalin.android.activity.super_in.RecommendGoodsGuideActivity
import com.brisalin.android.activity.super_in.adpater.NewRecommendGoodsAdapter
import com.brisalin.android.callback.JsonCallback
import com.brisalin.android.common.http.HttpHelp
import com.brisalin.android.common.http.Urls
import com.brisalin.android.dot.DotLog
import com.brisalin.android.model.MyShopShowModel
import com.brisalin.android.model.RecommendGoodsModel
import com.brisalin.android.model.ShareInfoModel
import com.brisalin.android.model.event.StopPlayEvent
import com.brisalin.android.model.result.ResponseData
import com.brisalin.android.model.type_enum.ShopTypeEnums
import com.brisalin.android.utils.CommonUtil
import com.brisalin.android.utils.ConfigUtil
import com.brisalin.android.utils.SchemeUtil
import com.brisalin.android.utils.ShareVideoUtils
import com.brisalin.android.utils.ToastUtil
import com.brisalin.android.utils.alibc.TaobaoAuthorUtil
import com.brisalin.android.utils.checkPermission
import com.brisalin.android.utils.showRecommendSelectDialog
import com.vellevan.base.model.GoodsModel
import com.vellevan.base.utils.DownLoadImagesUtils
import com.vellevan.base.view.MyEmptyView

import java.io.File

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class RecommendGoodsFragment: BaseRecyclerViewFragment<GoodsModel>() {

    /**
     * Built over the base class's list, so edits to list followed by notify calls show up in the
     * RecyclerView; isChoice is set later in initLogic.
     */
    var adapter = NewRecommendGoodsAdapter(false, list)
    /**
     * Picks the endpoint, the cache slot and the tab title sent with tracking events; it is read
     * from arguments in initLogic before the first initData.
     */
    var isRecommendGoods : Boolean = false
    /**
     * Time of the last accepted share click for onClickTime; starting at 0 means the first click
     * always passes.
     */
    var nowClickTime: Long = 0
    /**
     * Holds the last dialog built by showAddMyRecommendDialog so that it, and any earlier one, can
     * be dismissed.
     */
    var addMyRecommendDialog: AlertDialog? = null
    /**
     * Resolved lazily on first scroll change, once resources are reachable; it is the distance
     * tvRecommend slides down while the list moves.
     */
    val animHeight by lazy { resources.getDimension(R.dimen.dp_100) }

    override fun pageRecyclerView(): RecyclerView {
        // The id comes from another module's R class.
        return findViewById<RecyclerView>(com.vellevan.promotion.R.id.recyclerView)
    }

    override fun pageAdapter(): NewRecommendGoodsAdapter {
        return adapter
    }

    override fun pageSwipeRefreshLayout(): SwipeRefreshLayout {
        // view!! throws if this is called before the fragment view exists or after it is
        // destroyed.
        return view!!.findViewById(R.id.swipeRefreshLayout)
    }

    override fun pageEmptyView(): MyEmptyView {
        // context!! throws when the fragment is detached; the custom layout is inflated with no
        // parent, so its root layout_ attributes are not applied.
        context!!.run {
            val emptyView = MyEmptyView(this)
            emptyView.textEmpty = resources.getString(R.string.label_none_goods)
            emptyView.imageEmpty = R.mipmap.img_sc_nullz
            emptyView.textError = resources.getString(R.string.label_load_error)
            val emptyViews = LayoutInflater.from(context).inflate(R.layout.layout_recommend_empty, null)
            emptyView.setEmptyView(emptyViews)
            return emptyView
        }
    }

    override fun initData() {
        val params: MutableMap<String, String> = HashMap()
        params["page"] = "$page"
        params["size"] = "$pageSize"
        params["visualAngle"] = "subordinate"
        // The current time is sent with every page request.
        params["requestTime"] = "${System.currentTimeMillis()}"
        // A cursor is sent only after the first page and when rows exist. For example, after 20
        // rows are loaded, the next page sends the id of the 20th row.
        if (list.size != 0 && page != initialPage) {
            val goodsItem = list.lastOrNull()
            params["lastId"] = "${goodsItem?.id}"
        }
        // The endpoint follows isRecommendGoods, and onError uses the matching cache slot.
        HttpHelp.getInstance().requestPost(
            activity,
            if (isRecommendGoods) Urls.URL_RECOMMEND_GOODS else Urls.URL_RECOMMEND_GOODS_CHOICE,
            params,
            object : JsonCallback<ResponseData<RecommendGoodsModel>>() {
                override fun onSuccess(response: Response<ResponseData<RecommendGoodsModel>>?) {
                    val data = response?.body()?.data
                    // A body without data only shows a toast: nothing is loaded and the cache is
                    // left as it is.
                    if (data == null) {
                        ToastUtil.showToast(activity, CommonUtil.getErrorText(response))
                        return
                    }
                    // A final page that has rows gets an extra GoodsModel with itemType 1 as a
                    // trailing marker row. A last page of 3 goods reaches loadData as 4 rows; an
                    // empty last page gets no marker.
                    if (data.isEndPage) {
                        if (data.list.isNotEmpty()) {
                            val goodsModel = GoodsModel()
                            goodsModel.itemType = 1
                            data.list.add(goodsModel)
                        }
                    }
                    loadData(data.list, data.isEndPage)
                    // Only page 0 is cached, marker row included, so the error fallback always
                    // shows a first page.
                    if (page == 0) {
                        if (isRecommendGoods) {
                            ConfigUtil.getInstance().putRecommendGoodsData(data)
                        } else {
                            ConfigUtil.getInstance().putRecommendChoiceGoodsData(data)
                        }
                    }
                }

                override fun onError(response: Response<ResponseData<RecommendGoodsModel>>?) {
                    ToastUtil.showToast(activity, CommonUtil.getErrorText(response))
                    val recommendGoodsData = if (isRecommendGoods) ConfigUtil.getInstance()
                        .gutRecommendGoodsData() else ConfigUtil.getInstance()
                        .gutRecommendChoiceGoodsData()
                    // The cache is used only when the list is empty; with rows already shown, a
                    // failed page calls showLoadError instead.
                    if (recommendGoodsData != null && list.size == 0) {
                        loadData(recommendGoodsData.list, recommendGoodsData.isEndPage)
                    } else {
                        showLoadError()
                    }

                    // Set after the fallback choice, so the empty view shows this response's error
                    // text.
                    emptyView?.textError = CommonUtil.getErrorText(response)
                }
            }
        )

    }

    override fun init() {
        super.init()
        // Paired with unregister in onDestroy; EventBus throws if the same subscriber is
        // registered twice.
        EventBus.getDefault().register(this)
    }

    @Subscribe
    fun eventStopPlay(eventBus: StopPlayEvent) {
        adapter.releaseVideo()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun initLogic() {
        // A missing argument gives false and so the choice endpoint. This must run before
        // initData, which reads the flag to pick the URL.
        isRecommendGoods = arguments?.getBoolean("BUNDLE_IS_RECOMMEND_GOODS") == true
        adapter.isChoice = !isRecommendGoods
        initData()
        // Tapping the empty view fetches the recommend shop data and opens the add-recommendation
        // dialog.
        findViewById<View>(R.id.emptyView)?.setOnClickListener {
            requestRecommendShop()
        }
        // The row is read from list at the clicked position, so list must still match the adapter
        // at click time.
        adapter.setOnItemChildClickListener { _, view, position ->
            val b: GoodsModel = list[position]
            when (view.id) {
                // Opens the feed detail page through a scheme URL with the item id appended.
                R.id.feedItem -> SchemeUtil.schemePage(context, "nplus://nativePage/feedDetail?articleId=" + b.id)
                R.id.ivRecommendHeader -> MyRecommendActivity.toActivity(
                    context!!,
                    b.userId,
                    1
                )
                R.id.tvDownloadMaterial -> {
                    // Without a video, images are downloaded only when recommendPics is non-empty
                    // and itemOnlineStatus is not 0 (null counts as allowed). With a video, the
                    // video is saved and a toast confirms it.
                    if (TextUtils.isEmpty(b.videoUrl)) {
                        if (b.recommendPics != null && b.recommendPics.isNotEmpty()) {
                            if (b.itemOnlineStatus == null || b.itemOnlineStatus != 0) {
                                downloadMaterial(b)
                            }
                        }
                    } else {
                        activity?.apply {
                            ShareVideoUtils.getInstance()
                                .downloadVideo(this, b.videoUrl,
                                    object : DownloadFileCallback(b.videoUrl ?: "") {
                                        override fun onSuccess(response: Response<File>) {
                                            ToastUtil.showToast(
                                                this@apply,
                                                this@RecommendGoodsFragment.resources.getString(R.string.label_goods_video_save)
                                            )
                                        }
                                    })
                        }
                    }
                }
                R.id.tvFollower -> {
                    // A followed poster with tagType 1 cannot be unfollowed and gets a toast. Any
                    // other followed poster needs confirmation before unfollower runs; a poster
                    // not yet followed is followed at once.
                    if (b.isFollowed) {
                        if (b.tagType == 1){
                            ToastUtil.showToast(activity, "不可取消关注邀请人")
                        }else{
                            activity?.run {
                                showRecommendSelectDialog("确定取消关注吗", confirm = {
                                    unfollower(b, position)
                                })
                            }
                        }
                    } else {
                        follower(b, position)
                    }
                }
                R.id.tvShareGoods -> {
                    // A goods item without video shares through shareGoods when status is not 0. A
                    // video item from a self shop uses FindHelp's video share; any other video
                    // item opens ShareDialog with a one-item list holding the video URL.
                    if (TextUtils.isEmpty(b.videoUrl)) {
                        if (b.itemOnlineStatus == null || b.itemOnlineStatus != 0) {
                            shareGoods(b)
                        }
                    } else {
                        activity?.run {
                            if (ShopTypeEnums.isSelf(b.shopType)) {
                                FindHelp.getInstens().shareFindVideo(this, b, true, ShareVideoListener(),true)
                            } else {
                                val strings = arrayListOf<String>()
                                strings.add(b.videoUrl)
                                shareNoZYGoods(b, strings)
                            }
                        }
                    }
                }
                R.id.viewGoodsDetail -> {
                    toGoodDetail(position)
                }
            }
        }

        // The idle state brings tvRecommend back to 0, and dragging or settling slides it down by
        // animHeight, each over 400 ms.
        pageRecyclerView()?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                updateRecommendAnim(newState == RecyclerView.SCROLL_STATE_IDLE)
            }
        })
    }

    private fun requestRecommendShop() {
        // The progress dialog is hidden on both success and error. The tracking event is committed
        // right after the request is queued, whatever the result; a null body data opens no
        // dialog.
        showProgressDialog(context)
        HttpHelp.getInstance().requestGet(activity, Urls.URL_RECOMMEND_SHOP,
            object : JsonCallback<ResponseData<MyShopShowModel>>() {
                override fun onSuccess(response: Response<ResponseData<MyShopShowModel>>?) {
                    hideProgressDialog()
                    val myShop = response?.body()?.data
                    myShop?.let {
                        showAddMyRecommendDialog(myShop)
                    }
                }

                override fun onError(response: Response<ResponseData<MyShopShowModel>>?) {
                    super.onError(response)
                    hideProgressDialog()
                    ToastUtil.showToast(context, CommonUtil.getErrorText(response))
                }
            })
        DotLog().setEventName("click_superentry_recommend_good_gotorecommend")
            .commit()
    }

    private fun updateRecommendAnim(open: Boolean) {
        activity?.run {
            // Skips animating once the host activity is destroyed; the fragment view must still
            // exist for view!! to pass.
            if (!this.isDestroyed) {
                if (open) {
                    view!!.findViewById<TextView>(R.id.tvRecommend).animate()
                        .translationY(0f).setDuration(400).start()
                } else {
                    view!!.findViewById<TextView>(R.id.tvRecommend).animate()
                        .translationY(animHeight).setDuration(400).start()
                }
            }
        }
    }

    fun toGoodDetail(position: Int) {
        val b = list[position]
        // Status 0 blocks navigation, but the click event is still tracked. Non-self, non-gift
        // goods open the native detail screen; gift and self goods open h5Url through a scheme.
        if (b.itemOnlineStatus == null || b.itemOnlineStatus != 0) {
            if (!ShopTypeEnums.isSelf(b.shopType)) {
                if (!ShopTypeEnums.isGift(b.shopType)){
                    GoodsDetailActivity.startActivity(activity, b.itemIdStr,b.shopType,b.existed,"")
                }else{
                    SchemeUtil.schemePage(activity, b.h5Url)
                }
            } else {
                SchemeUtil.schemePage(activity, b.h5Url)
            }
        }
        DotLog().setEventName("click_superentry_recommend_goods")
            .add("shop_type", b.shopType)
            .add("item_id", b.itemIdStr)
            .add("item_title", b.itemTitle)
            .add("tab_title", if (isRecommendGoods) "推荐好物" else "精选")
            .commit()
    }

    fun showAddMyRecommendDialog(myShopShowModel: MyShopShowModel) {
        // Any earlier dialog is dismissed first, so at most one is visible.
        if (addMyRecommendDialog != null) {
            addMyRecommendDialog!!.dismiss()
        }
        val builder = AlertDialog.Builder(activity!!)
        builder.setCancelable(true)
        val layoutInflater = LayoutInflater.from(activity)
        val v = layoutInflater.inflate(R.layout.dialog_my_recommend_change_shop, null)
        builder.setView(v)

        addMyRecommendDialog = builder.create()
        addMyRecommendDialog?.show()
        // The window is set up after show(): dim 0.4, full width with wrapped height, pinned to
        // the bottom.
        addMyRecommendDialog?.window?.setDimAmount(0.4f)
        addMyRecommendDialog?.window?.setBackgroundDrawable(resources.getDrawable(R.drawable.bg_white_round_top_8dp_recommend))
        addMyRecommendDialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        addMyRecommendDialog?.window?.setGravity(Gravity.BOTTOM)
        addMyRecommendDialog?.window?.setWindowAnimations(R.style.AnimTopMiddle)
        val rlAddRecommendGoods = v.findViewById<RelativeLayout>(R.id.rlAddRecommendGoods)
        val rlAddRecommendShop = v.findViewById<RelativeLayout>(R.id.rlAddDZDPShop)
        val tvAddDZDPShop = v.findViewById<TextView>(R.id.tvAddDZDPShop)
        // Without a shop URL the first button's content is shown, otherwise its replaceContent;
        // null buttons leave the text null.
        tvAddDZDPShop.text = if (TextUtils.isEmpty(myShopShowModel.shopInfo?.url))
            myShopShowModel.buttons?.firstOrNull()?.content
        else myShopShowModel.buttons?.firstOrNull()?.replaceContent
        val tvCancel = v.findViewById<TextView>(R.id.tvCancel)
        tvCancel?.run {
            setOnClickListener { dismissAddRecommendDialog() }
        }
        rlAddRecommendGoods.setOnClickListener { openRecommendGuide() }
        rlAddRecommendShop.setOnClickListener { openShopRecommend(myShopShowModel) }
    }

    private fun dismissAddRecommendDialog() {
        if (addMyRecommendDialog != null) {
            addMyRecommendDialog!!.dismiss()
        }
    }

    private fun openRecommendGuide() {
        // The guide screen starts first and the dialog closes after that.
        startActivity(Intent(context, RecommendGoodsGuideActivity::class.java))
        if (addMyRecommendDialog != null) {
            addMyRecommendDialog!!.dismiss()
        }
        DotLog().setEventName("click_superentry_recommend_good_gotorecommend_options")
            .add("operation", "推荐商品")
            .commit()
    }

    private fun openShopRecommend(myShopShowModel: MyShopShowModel) {
        if (addMyRecommendDialog != null) {
            addMyRecommendDialog!!.dismiss()
        }
        // Passes the same content or replaceContent choice as the button label; with no buttons
        // nothing opens, but the event is still tracked.
        myShopShowModel.buttons?.run {
            this.firstOrNull()?.let {
                SchemeUtil.schemePage(
                    context, it.url, if (TextUtils.isEmpty(myShopShowModel.shopInfo?.url)) it.content else it.replaceContent
                )
            }
        }
        DotLog().setEventName("click_superentry_recommend_good_gotorecommend_options")
            .add("operation", "推荐美团点评店铺")
            .commit()
    }

    fun unfollower(b: GoodsModel, position: Int) {
        showProgressDialog(context)
        val params: MutableMap<String, String> = HashMap()
        // On success every row by the same userId gets followStatus 1, not only the clicked row,
        // and the whole list is refreshed.
        params["userId"] = b.userId.toString()
        HttpHelp.getInstance().requestPost(context, Urls.URL_CANCEL_USER_FOLLOW, params,
            object : JsonCallback<ResponseData<Any?>>() {
                override fun onSuccess(response: Response<ResponseData<Any?>>?) {
                    hideProgressDialog()
                    if (response?.body()?.isSuccess() == true) {
                        list.forEach { model ->
                            if (model.userId == b.userId) {
                                model.followStatus = 1
                            }
                        }
                        adapter.notifyDataSetChanged()
                    } else {
                        ToastUtil.showToast(context, CommonUtil.getErrorText(response))
                    }
                }

                override fun onError(response: Response<ResponseData<Any?>>?) {
                    super.onError(response)
                    hideProgressDialog()
                    ToastUtil.showToast(context, CommonUtil.getErrorText(response))
                }
            })
    }

    fun follower(b: GoodsModel, position: Int) {
        showProgressDialog(context)
        val params: MutableMap<String, String> = HashMap()
        // Mirrors unfollower but calls the follow URL and sets followStatus 2 on every row by that
        // userId.
        params["userId"] = b.userId.toString()
        HttpHelp.getInstance().requestPost(context, Urls.URL_RECOMMEND_USER_FOLLOW, params,
            object : JsonCallback<ResponseData<Any?>>() {
                override fun onSuccess(response: Response<ResponseData<Any?>>?) {
                    hideProgressDialog()
                    if (response?.body()?.isSuccess() == true) {
                        list.forEach { model ->
                            if (model.userId == b.userId) {
                                model.followStatus = 2
                            }
                        }
                        adapter.notifyDataSetChanged()
                    } else {
                        ToastUtil.showToast(context, CommonUtil.getErrorText(response))
                    }
                }

                override fun onError(response: Response<ResponseData<Any?>>?) {
                    super.onError(response)
                    hideProgressDialog()
                    ToastUtil.showToast(context, CommonUtil.getErrorText(response))
                }
            })
    }

    fun shareGoods(goodsModel: GoodsModel) {
        // Clicks closer than 100 ms to the last accepted one are dropped, then login is checked.
        // The tracking event fires before the share info request.
        if (!onClickTime()) {
            return
        }
        if (!AccountUtil.getInstance().isLogin(activity)) {
            return
        }
        DotLog().setEventName("click_superentry_recommend_good_download")
            .add("tab_title", if (isRecommendGoods) "推荐好物" else "精选")
            .add("operation", "分享商品")
            .commit()
        // Taobao goods fetch share info only when isAuthorRelationId passes; other shop types
        // fetch it directly.
        if (HomeHelp.getInstens().isTBGoods(goodsModel.shopType)) {
            if (TaobaoAuthorUtil.getInstens().isAuthorRelationId(activity)) {
                getGoodsShareInfo(goodsModel)
            }
        } else {
            getGoodsShareInfo(goodsModel)
        }

    }

    fun downloadMaterial(b: GoodsModel) {
        activity?.run {
            // The image download runs only after checkPermission calls back and uses the
            // activity's framework fragmentManager. The tracking event below fires whether or not
            // the download starts.
            checkPermission(this, activity) {
                activity?.fragmentManager?.let {
                    DownLoadImagesUtils.downLoadImages(b.recommendPics, it)
                }
            }
        }
        DotLog().setEventName("click_superentry_recommend_good_download")
            .add("tab_title", if (isRecommendGoods) "推荐好物" else "精选")
            .add("operation", "下载素材")
            .commit()
    }

    /**
     * A nested class with no fragment reference, so it gets its context from
     * MainActivity.getActivity(). A failed download shows a toast only when the error response has
     * a body.
     */
    class ShareVideoListener : ShareDialog.ShareVideoListener {
        override fun shareVideo(shareMedia: SHARE_MEDIA, videoUrl: String) {
            ShareVideoUtils.getInstance().downloadVideo(MainActivity.getActivity(), shareMedia, videoUrl,
                object : com.brisalin.android.callback.ShareCallback {
                    override fun onAuth() {

                    }

                    override fun onSuccess() {
                    }

                },
                object : DownloadFileCallback(videoUrl) {
                    override fun onError(response: Response<File>) {
                        super.onError(response)
                        if (response.body() != null) {
                            ToastUtil.showToast(MainActivity.getActivity(), "分享异常")
                        }
                    }

                    override fun onFinish() {
                        super.onFinish()
                    }

                    override fun onSuccess(response: Response<File>) {
                    }
                })
        }
    }

    //求取商品分享信息
    private fun getGoodsShareInfo(b: GoodsModel) {
        // The progress dialog shown in onStart is hidden in onFinish, and also by onError and the
        // share methods.
        val params: MutableMap<String, Any> = HashMap()
        params["itemId"] = b.itemId
        params["shopType"] = b.shopType
        HttpHelp.getInstance().requestPost(activity!!, Urls.URL_RECOMMEND_GOODS_SHARE, params,
            object : JsonCallback<ResponseData<ShareInfoModel?>>() {
                override fun onStart(request: Request<ResponseData<ShareInfoModel?>, out Request<Any, Request<*, *>>>?) {
                    super.onStart(request)
                    showProgressDialog(activity)
                }

                override fun onSuccess(response: Response<ResponseData<ShareInfoModel?>>?) {
                    // VIP and self-run goods need data: a null body or data throws
                    // NullPointerException from onSuccess. Other goods go to downLoadImag even
                    // when data is null.
                    if (FindHelp.getInstens().isVipGoods(b.shopType) || HomeHelp.getInstens().isZYGoods(
                            b.shopType
                        )
                    ) {
                        shareZYOrVIP(b, response?.body()?.data ?: throw NullPointerException())
                    } else {
                        downLoadImag(b, response?.body()?.data)
                    }
                }

                override fun onError(response: Response<ResponseData<ShareInfoModel?>>?) {
                    super.onError(response)
                    hideProgressDialog()
                    ToastUtil.showToast(activity!!, CommonUtil.getErrorText(response))
                }

                override fun onFinish() {
                    super.onFinish()
                    hideProgressDialog()
                }
            })
    }

    //分享自营或VIP商品
    fun shareZYOrVIP(goodsModel: GoodsModel, shareInfoModel: ShareInfoModel) {
        // The mini-program fields are copied onto the list's own GoodsModel before FindHelp shares
        // it.
        hideProgressDialog()
        goodsModel.selfAppId = shareInfoModel.selfAppId
        goodsModel.selfQrcodePath = shareInfoModel.selfQrcodePath
        goodsModel.selfQrcodeScene = shareInfoModel.selfQrcodeScene
        FindHelp.getInstens().shareZYOrVip(activity, goodsModel, true)
    }

    fun shareNoZYGoods(goodsModel: GoodsModel, imgs: ArrayList<String>) {
        hideProgressDialog()
        // imgs holds either generated spread images or a single video URL. isVideo picks image or
        // video sharing and hides the save option for video.
        val isVideo = !TextUtils.isEmpty(goodsModel.videoUrl)
        val shareDialog = ShareDialog(activity)
        shareDialog.setShareGoodsSource("发现")
            .shareWiXinListener(ShareCallback())
            .shareListener(ShareCallback())
            .shareUrl(null)
            .shareImages(imgs)
            .shareTitle(goodsModel.itemTitle)
            .shareDesc(goodsModel.recommendContent)
            .isShareImage(!isVideo)
            .isShareVideo(isVideo)
            .isShowSave(!isVideo)
            .shareVideoListener(ShareVideoListener())
            .show()
    }

    private fun downLoadImag(b: GoodsModel, data: ShareInfoModel?) {
        // shareUrl is written onto the row before the spread image is built; null data leaves it
        // null.
        b.shareUrl = data?.shareUrl
        DailyBurstHelp.getInstens().getSpreadImg(activity, b, null, null, object : DownloadSpreadImgLisrener() {
            override fun downloadSuccess(imgs: ArrayList<String>) {
                shareNoZYGoods(b, imgs);
            }

            override fun fail() {
                // On failure a toast is shown and the progress dialog from getGoodsShareInfo is
                // closed.
                ToastUtil.showToast(activity, "分享异常")
                hideProgressDialog()
            }
        })
    }

    private fun onClickTime(): Boolean {
        // Accepts a click at least 100 ms after the last accepted one. With nowClickTime 1000, a
        // click at 1050 is rejected and the time stays 1000; a click at 1120 passes and stores
        // 1120. abs also rejects clock jumps back by under 100 ms.
        if (Math.abs(System.currentTimeMillis() - nowClickTime) < 100) return false
        nowClickTime = System.currentTimeMillis()
        return true
    }

    /**
     * An inner class so it can reach activity; the same kind of instance serves as both the WeChat
     * and general share listener, and a successful share opens the integral dialog.
     */
    inner class ShareCallback : com.brisalin.android.callback.ShareCallback {
        override fun onSuccess() {
            FindHelp.getInstens().showIntegralDialog(activity)
        }

        override fun onAuth() {

        }
    }

    /**
     * The layout must hold swipeRefreshLayout and tvRecommend for the lookups above.
     */
    override fun getContentView() = R.layout.fragment_recommend_goods
}
