/*
 * Shows a paged list of one user's recommended goods and lets the viewer share them, download
 * their material, open them, follow their recommender, and pin, edit or delete entries. Pages are
 * requested in initData and passed to loadData from BaseRecyclerViewFragment, and
 * NewRecommendGoodsAdapter, built over the base list, renders them. Row child clicks are routed in
 * initLogic, and the bottom action dialog leads to toTop, addRecommendWord and deleteGoods, each
 * of which asks for confirmation before its server call. EventBus events stop video playback,
 * reload the list after login and copy edited recommendation content back into the row chosen for
 * editing. initLogic must read the userId argument before initData runs, because both the request
 * and the owner checks use it.
 */
package com.brisalin.android.activity.super_in.fragment

import android.app.Activity
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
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
import com.brisalin.android.activity.goods.RecommendGoodsActivity
import com.brisalin.android.activity.home.help.HomeHelp
import com.brisalin.android.activity.share.dialog.ShareDialog
import com.brisalin.android.activity.share.enumeration.SHARE_MEDIA
import com.brisalin.android.activity.super_in.adpater.NewRecommendGoodsAdapter
import com.brisalin.android.callback.JsonCallback
import com.brisalin.android.common.http.HttpHelp
import com.brisalin.android.common.http.Urls
import com.brisalin.android.dot.DotLog
import com.brisalin.android.model.RecommendGoodsModel
import com.brisalin.android.model.ShareInfoModel
import com.brisalin.android.model.event.StopPlayEvent
import com.brisalin.android.model.event.UpdateRecommendGoodsEvent
import com.brisalin.android.model.result.ResponseData
import com.brisalin.android.model.type_enum.RecommendTopEnums
import com.brisalin.android.model.type_enum.ShopTypeEnums
import com.brisalin.android.utils.CommonUtil
import com.brisalin.android.utils.SchemeUtil
import com.brisalin.android.utils.ShareVideoUtils
import com.brisalin.android.utils.ToastUtil
import com.brisalin.android.utils.alibc.TaobaoAuthorUtil
import com.brisalin.android.utils.checkPermission
import com.brisalin.android.utils.setInVisible
import com.brisalin.android.utils.setVisible
import com.brisalin.android.utils.showRecommendSelectDialog
import com.vellevan.base.mmkv.MMKVUtil
import com.vellevan.base.model.GoodsModel
import com.vellevan.base.model.event.LoginStatusEvent
import com.vellevan.base.utils.DownLoadImagesUtils
import com.vellevan.base.view.MyEmptyView
import java.io.File
import kotlin.math.abs
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * Rows are read by position from the base class's list throughout, so every handler assumes the
 * position it received still indexes the intended goods.
 */
class FragmentMyRecommendGoods : BaseRecyclerViewFragment<GoodsModel>() {

    companion object {
        /**
         * Passed to RecommendGoodsActivity in addRecommendWord; the edited content comes back to
         * this class through UpdateRecommendGoodsEvent in refreshItemData, not through a result
         * handler here.
         */
        const val INTENT_RESULT_RECOMMEND_CONTENT_CODE = 10001
    }

    var mActivity: Activity? = null
    /**
     * Time in milliseconds of the last share tap that onClickTime accepted; 0 lets the first tap
     * through.
     */
    var nowClickTime: Long = 0L
    /**
     * Keeps the open more-actions dialog so that a new one can dismiss the old one and the pin,
     * edit and delete handlers can close it.
     */
    var showActionMoreDialog: AlertDialog? = null
    /**
     * Owner of the listed recommendations, read from arguments in initLogic; when it equals the
     * stored login id, the page is treated as the viewer's own.
     */
    var userId: Long? = null
    var adapter = NewRecommendGoodsAdapter(false, list)
    /**
     * Row whose recommendation text is being edited; it stays -1 until addRecommendWord sets it,
     * and refreshItemData indexes list with it.
     */
    private var currentRecommendContentPosition = -1

    var lastDate: String = ""

    override fun pageRecyclerView(): RecyclerView {
        return findViewById<RecyclerView>(com.vellevan.promotion.R.id.recyclerView)
    }

    override fun pageAdapter(): BaseQuickAdapter<GoodsModel, BaseViewHolder> {
        // Recomputed each time the base class asks for the adapter, so it is only true if userId
        // has been set by then and matches MMKVUtil's stored id.
        adapter.isMyRecommend = userId != null && userId == MMKVUtil.getUserId()
        return adapter
    }

    override fun pageSwipeRefreshLayout(): SwipeRefreshLayout {
        // view!! throws if this is called before the view exists or after it is destroyed.
        return view!!.findViewById(R.id.swipeRefreshLayout)
    }

    override fun pageEmptyView(): MyEmptyView {
        // The empty view has separate empty and error texts, plus a custom layout inflated without
        // a parent so it can be handed to setEmptyView.
        val myEmptyView = MyEmptyView(context!!)
        myEmptyView.textEmpty = resources.getString(R.string.label_none_goods)
        myEmptyView.imageEmpty = R.mipmap.img_sc_nullz
        myEmptyView.textError = resources.getString(R.string.label_load_error)
        val view = LayoutInflater.from(context).inflate(R.layout.layout_recommend_empty, null)
        myEmptyView.setEmptyView(view)
        return myEmptyView
    }

    /**
     * Requests the current page for userId. When rows are already loaded, the last row's id is
     * sent as lastId; for example, after 20 rows the 20th row's id goes out with the next page
     * number, and the first page sends no lastId.
     */
    override fun initData() {
        mActivity = activity
        val params: HashMap<String, String> = HashMap()
        params["page"] = page.toString()
        params["size"] = pageSize.toString()
        // A null userId is sent as the text "null".
        params["userId"] = userId.toString()
        if (list.size != 0) {
            val goodsModel = list.lastOrNull()
            params["lastId"] = goodsModel?.id.toString()
        }
        HttpHelp.getInstance().requestPost(activity, Urls.URL_RECOMMEND_GOODS_OTHERS, params, object : JsonCallback<ResponseData<RecommendGoodsModel>>() {
            override fun onSuccess(response: Response<ResponseData<RecommendGoodsModel>>?) {
                // A response without data only shows a toast; it is not passed to loadData.
                if (response?.body()?.data == null) {
                    ToastUtil.showToast(context, CommonUtil.getErrorText(response))
                } else {
                    val netList = response.body()!!.data.list
                    // isEndPage tells the base class whether more pages can be requested; the
                    // override of loadData below also toggles the empty refresh layout.
                    loadData(netList, response.body()!!.data.isEndPage)
                    hideProgressDialog()
                    // swipeRefreshLayoutEmp is the second refresh layout used with the empty
                    // state, so its spinner is stopped separately from the list's own.
                    view!!.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayoutEmp).isRefreshing = false
                }
            }

            override fun onError(response: Response<ResponseData<RecommendGoodsModel>>?) {
                ToastUtil.showToast(context, CommonUtil.getErrorText(response))
                // showLoadError comes from the base class and switches the page into its error
                // state.
                showLoadError()
                hideProgressDialog()
                view!!.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayoutEmp).isRefreshing = false
            }
        })
    }

    override fun init() {
        super.init()
        mActivity = activity
        // Registration makes the three @Subscribe methods of this fragment live; they need
        // mActivity and the adapter, which exist by this point.
        EventBus.getDefault().register(this)
    }

    @Subscribe
    fun eventStopPlay(eventBus: StopPlayEvent) {
        // Any StopPlayEvent makes the adapter release its video playback.
        adapter.releaseVideo()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onRefresh() {
        super.onRefresh()
        // Resets the adapter's expanded-row tags so they do not carry over to the reloaded rows.
        adapter.clearExpandedTag()
        lastDate = ""
    }

    override fun initLogic() {
        // Bundle.getLong returns 0 when the key is absent, so userId is null only when there are
        // no arguments at all.
        userId = arguments?.getLong("BUNDLE_IS_RECOMMEND_USERID")
        if (userId != null && userId == MMKVUtil.getUserId()){
            view!!.findViewById<NestedScrollView>(R.id.nsEmptyView).setVisible(true)
        }
        // The first page is requested only after userId is known.
        initData()
        view!!.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayoutEmp).setInVisible(false)
        // Child clicks are told apart by view id, and every branch reads the row as
        // list[position].
        adapter.setOnItemChildClickListener { adapter, view, position ->
            val goodsModel = list[position]
            when(view.id){
                R.id.tvShareGoods -> {
                    // Goods without a video are shared through server share info, and rows with
                    // itemOnlineStatus 0 are ignored.
                    if (goodsModel.videoUrl.isNullOrEmpty()){
                        //下架了的商品
                        if (goodsModel.itemOnlineStatus == 0) return@setOnItemChildClickListener
                        shareGoods(goodsModel)
                    }else{
                        if (activity == null) return@setOnItemChildClickListener
                        // Self-operated goods with a video use FindHelp's video share; other goods
                        // open the share dialog with the video URL as the only entry in the image
                        // list.
                        if (ShopTypeEnums.isSelf(goodsModel.shopType)) {
                            FindHelp.getInstens().shareFindVideo(activity, goodsModel, true, ShareVideoListener(), true)
                        } else {
                            val imgs: ArrayList<String> = ArrayList()
                            imgs.add(goodsModel.videoUrl)
                            shareNoZYGoods(goodsModel, imgs)
                        }
                    }
                }
                R.id.tvDownloadMaterial -> {
                    // Without a video, pictures are downloaded only when recommendPics is
                    // non-empty; with a video, the file is downloaded and a toast confirms
                    // success.
                    if (goodsModel.videoUrl.isNullOrEmpty()){
                        //下架了的商品
                        if (goodsModel.itemOnlineStatus == 0) return@setOnItemChildClickListener
                        if (!goodsModel.recommendPics.isNullOrEmpty()) {
                            downloadMaterial(goodsModel)
                        }
                    }else{
                        activity?.run {
                            ShareVideoUtils.getInstance().downloadVideo(this,goodsModel.videoUrl, object : DownloadFileCallback(goodsModel.videoUrl ?: "") {
                                override fun onSuccess(response: Response<File>) {
                                    ToastUtil.showToast(this@run, this@FragmentMyRecommendGoods.resources.getString(R.string.label_goods_video_save))
                                }
                            })
                        }
                    }

                }
                R.id.ivMoreAction -> showActionMoreDialog(position)
                R.id.viewGoodsDetail -> {
                    toGoodsDetail(position)
                }
                R.id.tvFollower -> {
                    // For a followed recommender, tagType 1 only shows a toast and keeps the
                    // follow; other followed rows ask for confirmation before unfollowing.
                    if (goodsModel.isFollowed) {
                        if (goodsModel.tagType == 1) {
                            ToastUtil.showToast(activity, "不可取消关注邀请人")
                            return@setOnItemChildClickListener
                        }
                        activity?.let {
                            it.showRecommendSelectDialog("确定取消关注吗"){
                                unfollower(goodsModel, position)
                            }
                        }
                    } else {
                        //关注
                        follower(goodsModel, position)
                    }
                }
            }
        }
        // Pulling the empty-state layout also calls onRefresh on this fragment.
        view!!.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayoutEmp).setOnRefreshListener(this)
        view!!.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayoutEmp).setColorSchemeColors(resources.getColor(R.color.color_assist_BEA474))
    }

     /**
      * Offline rows (itemOnlineStatus 0) do nothing. Self-operated and gift goods open their h5Url
      * through SchemeUtil, and all other goods open GoodsDetailActivity with the item id string,
      * shop type, existed flag and an empty string.
      */
     fun toGoodsDetail(position: Int) {
        val goodsModel = list[position]
        if (goodsModel.itemOnlineStatus == 0) return
        if (ShopTypeEnums.isSelf(goodsModel.shopType) || ShopTypeEnums.isGift(goodsModel.shopType)) {
            SchemeUtil.schemePage(activity, goodsModel.h5Url)
        } else {
            GoodsDetailActivity.startActivity(
                activity,
                goodsModel.itemIdStr,
                goodsModel.shopType,
                goodsModel.existed, "")
        }
    }

    /**
     * Builds the bottom action sheet for one row, replacing any sheet that is already open. The
     * three action listeners capture position when the sheet is built.
     */
    fun showActionMoreDialog(position: Int) {
        val goodsModel = list[position]
        val isTop = RecommendTopEnums.TOP.key == goodsModel.top
        val isEnableClickBtn = goodsModel.itemOnlineStatus != 0
        if (showActionMoreDialog != null) {
            showActionMoreDialog?.dismiss()
        }
        val builder = AlertDialog.Builder(activity!!)
        builder.setCancelable(true)
        val view = LayoutInflater.from(activity).inflate(R.layout.dialog_my_recommend_more_action_recommend,
            null)
        builder.setView(view)
        showActionMoreDialog = builder.create()
        // Dim, background, full width, bottom gravity and animation are set after show(), once the
        // dialog's window is in place.
        showActionMoreDialog?.show()
        showActionMoreDialog?.window?.setDimAmount(0.4f)
        showActionMoreDialog?.window?.setBackgroundDrawable(resources.getDrawable(R.drawable.bg_white_round_top_8dp_recommend))
        showActionMoreDialog?.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT)
        showActionMoreDialog?.window?.setGravity(Gravity.BOTTOM)
        showActionMoreDialog?.window?.setWindowAnimations(R.style.AnimTopMiddle)
        view!!.findViewById<TextView>(R.id.tvCancel).setOnClickListener { v: View? ->
            showActionMoreDialog?.dismiss()
        }
        val clToTop = view.findViewById<ConstraintLayout>(R.id.clToTop)
        val clEditRecommendWord = view.findViewById<ConstraintLayout>(R.id.clEditRecommendWord)
        val clDeleteRecommendGoods = view.findViewById<ConstraintLayout>(R.id.clDeleteRecommendGoods)
        val ivItemToTop = view.findViewById<ImageView>(R.id.ivItemToTop)
        val tvItemToTopTitle = view.findViewById<TextView>(R.id.tvItemToTopTitle)
        val tvItemToTopSubTitle = view.findViewById<TextView>(R.id.tvItemToTopSubTitle)
        val ivItemEditRecommendWord = view.findViewById<ImageView>(R.id.ivItemEditRecommendWord)
        val tvItemEditRecommendWordTitle = view.findViewById<TextView>(R.id.tvItemEditRecommendWordTitle)
        // Offline rows get isSelected false on the pin and edit items; toTop and addRecommendWord
        // also return early for such rows, while delete stays available.
        ivItemToTop.isSelected = isEnableClickBtn
        tvItemToTopTitle.isSelected = isEnableClickBtn
        ivItemEditRecommendWord.isSelected = isEnableClickBtn
        tvItemEditRecommendWordTitle.isSelected = isEnableClickBtn
        // A pinned row turns the first item into a cancel-pin action with its own image and texts;
        // an unpinned row keeps the layout's texts and only sets the pin image.
        if (isTop) {
            ivItemToTop.setImageResource(R.drawable.selector_item_to_cancel_top)
            tvItemToTopTitle.text = "取消置顶"
            tvItemToTopSubTitle.text = "取消后将不放在推荐商品头条"
        } else {
            ivItemToTop.setImageResource(R.drawable.selector_item_to_top)
        }
        clToTop.setOnClickListener { toTop(position) }
        clEditRecommendWord.setOnClickListener { addRecommendWord(position) }
        clDeleteRecommendGoods.setOnClickListener { deleteGoods(position) }
    }

    /**
     * Unfollows the recommender. On success every row with the same userId gets followStatus 1,
     * and the whole list is redrawn.
     */
    fun unfollower(goodsModel: GoodsModel, position: Int) {
        showProgressDialog(context)
        val params = hashMapOf<String, String>().apply {
            this["userId"] = goodsModel.userId.toString()
        }
        HttpHelp.getInstance().requestPost(context, Urls.URL_CANCEL_USER_FOLLOW, params, object : JsonCallback<ResponseData<Any?>>() {
            override fun onSuccess(response: Response<ResponseData<Any?>>?) {
                hideProgressDialog()
                if (true == response?.body()?.isSuccess) {
                    // The update is matched by userId, not by position, so every row from that
                    // recommender changes at once.
                    list.forEach {
                        if (it.userId == goodsModel.userId) {
                            it.followStatus = 1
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

    /**
     * Follows the recommender. On success every row with the same userId gets followStatus 2; on
     * failure only a toast is shown.
     */
    fun follower(goodsModel: GoodsModel, position: Int) {//推荐用户关注
        showProgressDialog(context)
        val params = hashMapOf<String, String>().apply {
            this["userId"] = goodsModel.userId.toString()
        }
        HttpHelp.getInstance().requestPost(context, Urls.URL_RECOMMEND_USER_FOLLOW, params, object : JsonCallback<ResponseData<Any?>>() {
            override fun onSuccess(response: Response<ResponseData<Any?>>?) {
                hideProgressDialog()
                if (true == response?.body()?.isSuccess) {
                    list.forEach {
                        if (it.userId == goodsModel.userId) {
                            it.followStatus = 2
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

    /**
     * Share taps within 100 ms of the last accepted one are dropped, and users who are not logged
     * in stop here. Taobao goods go on only when TaobaoAuthorUtil reports a relation
     * authorization; other goods go straight to the share info request.
     */
    fun shareGoods(goodsModel: GoodsModel) {
        if (!onClickTime()) return
        if (!AccountUtil.getInstance().isLogin(activity)) return
        // The analytics event is logged before the Taobao check, so it is recorded even when the
        // share goes no further.
        DotLog()
            .setEventName("click_superentry_recommend_good_download")
            .add("tab_title", "个人主页推荐")
            .add("operation", "分享商品")
            .commit()
        if (HomeHelp.getInstens().isTBGoods(goodsModel.shopType)){
            if (TaobaoAuthorUtil.getInstens().isAuthorRelationId(activity)){
                getGoodsShareInfo(goodsModel)
            }
        }else{
            getGoodsShareInfo(goodsModel)
        }
    }

    /**
     * Fetches share info for itemId and shopType. The progress dialog is shown in onStart and
     * hidden in onFinish. VIP and self-operated goods go to shareZYOrVIP, and all others first get
     * spread images from downLoadImag.
     */
    private fun getGoodsShareInfo(goodsModel: GoodsModel){
        val params: HashMap<String, Any?> = HashMap()
        params["itemId"] = goodsModel.itemId
        params["shopType"] = goodsModel.shopType
        HttpHelp.getInstance().requestPost(activity!!, Urls.URL_RECOMMEND_GOODS_SHARE, params, object : JsonCallback<ResponseData<ShareInfoModel>>() {
            override fun onStart(request: Request<ResponseData<ShareInfoModel>, out Request<Any, Request<*, *>>>?) {
                super.onStart(request)
                showProgressDialog(activity)
            }

            override fun onSuccess(response: Response<ResponseData<ShareInfoModel>>?) {
                val vipGoods = FindHelp.getInstens().isVipGoods(goodsModel.shopType)
                val data: ShareInfoModel? = response?.body()?.data
                if (vipGoods || HomeHelp.getInstens().isZYGoods(goodsModel.shopType)) {
                    shareZYOrVIP(goodsModel, data!!)
                } else {
                    downLoadImag(goodsModel, data)
                }
            }

            override fun onError(response: Response<ResponseData<ShareInfoModel>>?) {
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

    /**
     * Copies the mini-program id, QR code path and scene from the share info onto the goods model,
     * because FindHelp.shareZYOrVip receives only the model.
     */
    fun shareZYOrVIP(goodsModel: GoodsModel, shareInfoModel: ShareInfoModel) {
        hideProgressDialog()
        goodsModel.selfAppId = shareInfoModel.selfAppId
        goodsModel.selfQrcodePath = shareInfoModel.selfQrcodePath
        goodsModel.selfQrcodeScene = shareInfoModel.selfQrcodeScene
        FindHelp.getInstens().shareZYOrVip(activity, goodsModel, true)
    }

    /**
     * With a video, the dialog hides image sharing and saving and offers video sharing through
     * ShareVideoListener; without one, it shares imgs.
     */
    fun shareNoZYGoods(goodsModel: GoodsModel, imgs: ArrayList<String>?) {
        hideProgressDialog()
        val isShowVideo = goodsModel.videoUrl.isNullOrEmpty().not()
        ShareDialog(activity)
            .setShareGoodsSource("发现")
            .shareWiXinListener(ShareCallback())
            .shareListener(ShareCallback())
            .shareUrl(null)
            .shareImages(imgs)
            .shareTitle(goodsModel.itemTitle)
            .shareDesc(goodsModel.recommendContent)
            .isShareImage(!isShowVideo) //判断类型 当包含视频 则不显示分享图片
            .isShareVideo(isShowVideo)
            .isShowSave(!isShowVideo)
            .shareVideoListener(ShareVideoListener())
            .show()
    }

    /**
     * Stores shareUrl on the model before DailyBurstHelp builds the spread images; success hands
     * their paths to shareNoZYGoods, and failure shows a toast.
     */
    private fun downLoadImag(goodsModel: GoodsModel, data: ShareInfoModel?) {
        goodsModel.shareUrl = data?.shareUrl
        DailyBurstHelp.getInstens().getSpreadImg(activity, goodsModel, null, null, object : DownloadSpreadImgLisrener() {
            override fun downloadSuccess(arrayList: ArrayList<String>) {
                shareNoZYGoods(goodsModel, arrayList)
            }

            override fun fail() {
                ToastUtil.showToast(activity, "分享异常")
                hideProgressDialog()
            }
        })
    }

    /**
     * Pictures are downloaded only after checkPermission grants access, while the analytics event
     * below is logged on every call, whether or not permission is granted.
     */
    fun downloadMaterial(goodsModel: GoodsModel) {
        activity?.run {
            checkPermission(this, this) {
                activity?.fragmentManager?.let {
                    DownLoadImagesUtils.downLoadImages(goodsModel.recommendPics, it)
                }
            }
        }
        DotLog()
            .setEventName("click_superentry_recommend_good_download")
            .add("tab_title", "我的推荐好物")
            .add("operation", "下载素材")
            .commit()
    }

    /**
     * Closes the action sheet, then deletes only after the user confirms; the analytics event is
     * logged as soon as the dialog opens.
     */
    fun deleteGoods(position: Int) {
        if (showActionMoreDialog != null) {
            showActionMoreDialog!!.dismiss()
        }
        activity?.showRecommendSelectDialog(content = "确定删除吗",
            leftText = "取消",
            rightText = "确定",
            isShowCancel = true,
            subContent = "删除后商品将不在【我的推荐】中",
            confirm = {requestDelete(position)})

        DotLog()
            .setEventName("click_superentry_recommend_good_operation_flag")
            .add("flag","删除商品")
            .commit()
    }

    /**
     * Remembers position so that refreshItemData can later update this row, then opens the editor
     * with the request code and 2 as its last argument.
     */
    fun addRecommendWord(position: Int) {
        //已下架的商品不能编辑推荐语
        if (list[position].itemOnlineStatus == 0){
            return
        }
        if (showActionMoreDialog != null) {
            showActionMoreDialog!!.dismiss()
        }
        currentRecommendContentPosition = position
        activity?.run {
            RecommendGoodsActivity.startSelfForResult(this,
                list[position],
                INTENT_RESULT_RECOMMEND_CONTENT_CODE,
                2)
        }
        DotLog()
            .setEventName("click_superentry_recommend_good_operation_flag")
            .add("flag","编辑推荐语")
            .commit()
    }

    /**
     * Offers to pin or unpin a row. The subtitle warns about replacing the current pinned goods
     * only when pinning while list[0] is already pinned, so this relies on the pinned goods
     * sitting first in the list.
     */
    fun toTop(position: Int) {
        val goodsModel = list[position]
        if (goodsModel.itemOnlineStatus == 0){
            return
        }
        if (showActionMoreDialog != null) {
            showActionMoreDialog!!.dismiss()
        }
        val isTopTop = RecommendTopEnums.TOP.key == list[0].top
        activity?.showRecommendSelectDialog(content = if (RecommendTopEnums.TOP.key == goodsModel.top){
            "确认取消置顶吗"
        }else{
            "确认置顶吗"
        },
            leftText = "取消",
            rightText = "确定",
            isShowCancel = true,
            subContent = if (RecommendTopEnums.TOP.key == goodsModel.top){
                ""
            }else{
                if(isTopTop){
                    "确认后将替换现有置顶商品"
                }else{
                    ""
                }
            },
            confirm = {requestTop(position)})

        DotLog()
            .setEventName("click_superentry_recommend_good_operation_flag")
            .add("flag",if (RecommendTopEnums.TOP.key == goodsModel.top){
                "取消置顶"
            }else{
                "置顶商品"
            })
            .commit()
    }

    /**
     * Sends the opposite top key to the row's current one, for example UNTOP for a pinned row. On
     * success the whole list reloads, since pinning can change the row order.
     */
    private fun requestTop(position: Int){
        showProgressDialog(context)
        val goodsModel = list[position]
        val params = hashMapOf<String, String>().apply {
            this["id"] = goodsModel.id.toString()
            this["top"] = if (RecommendTopEnums.TOP.key == goodsModel.top){
                RecommendTopEnums.UNTOP.key.toString()
            }else{
                RecommendTopEnums.TOP.key.toString()
            }
        }
        HttpHelp.getInstance().requestPost(context, Urls.URL_RECOMMEND_GOODS_MODIFY, params, object : JsonCallback<ResponseData<Any?>>() {
            override fun onSuccess(response: Response<ResponseData<Any?>>?) {
                onRefresh()
            }

            override fun onError(response: Response<ResponseData<Any?>>?) {
                super.onError(response)
                ToastUtil.showToast(context, CommonUtil.getErrorText(response))
                hideProgressDialog()
            }
        })
    }

    /**
     * Deletes the row's recommendation by id after the user has confirmed it in deleteGoods.
     */
    private fun requestDelete(position: Int) {
        val url = Urls.URL_RECOMMEND_GOODS_REMOVE
        val goodsModel = list[position]
        val params = HashMap<String, String>().apply {
            this["id"] = goodsModel.id.toString()
        }
        showProgressDialog(context)
        HttpHelp.getInstance().requestPost(context, url, params, object : JsonCallback<ResponseData<Any>>(){
            override fun onSuccess(response: Response<ResponseData<Any>>?) {
                hideProgressDialog()
                // The row is looked up again, since the list may have been refreshed or
                // reordered while the request was in flight.
                val index = list.indexOfFirst { it === goodsModel }
                if (index >= 0) deleteSuccess(index)
            }

            override fun onError(response: Response<ResponseData<Any>>?) {
                super.onError(response)
                hideProgressDialog()
                ToastUtil.showToast(context, CommonUtil.getErrorText(response))
            }
        })
    }

    /**
     * Removes the row and animates its removal. notifyItemChanged then passes the new size as the
     * payload, so removing index 2 from 5 rows sends payload 4 for index 2.
     */
    private fun deleteSuccess(position: Int) {
        list.remove(list[position])
        adapter.notifyItemRemoved(position)
        adapter.notifyItemChanged(position, list.size)
        // When the last row is gone, the empty view is switched to its empty state and the adapter
        // redraws fully.
        if (list.size == 0) {
            emptyView?.setLoadState(MyEmptyView.LoadState.LOAD_STATE_EMPTY)
            adapter.notifyDataSetChanged()
        }
        // The empty-state refresh layout is visible only while the list is empty.
        view!!.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayoutEmp).setVisible(list.size == 0)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe
    fun refreshListData(event: LoginStatusEvent) {
        // Only a login event reloads the list; logout events are ignored.
        if (event.login)
            onRefresh()
    }

    @Subscribe
    fun refreshItemData(event: UpdateRecommendGoodsEvent) {
        // Copies the text, pictures and video from the edited goods into the row remembered by
        // addRecommendWord, then clears expanded tags and redraws everything.
        list[currentRecommendContentPosition].recommendContent = event.goodsModel.recommendContent
        list[currentRecommendContentPosition].recommendPics = event.goodsModel.recommendPics
        list[currentRecommendContentPosition].videoUrl = event.goodsModel.videoUrl
        adapter.clearExpandedTag()
        adapter.notifyDataSetChanged()
    }

    override fun loadData(data: List<GoodsModel>, isEndPage: Boolean?) {
        super.loadData(data, isEndPage)
        // Each load also shows the empty-state refresh layout exactly when no rows remain.
        view!!.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayoutEmp).setVisible(list.size == 0)
    }

    /**
     * Accepts a tap only when at least 100 ms have passed since the last accepted one; taps at
     * 1000 and 1050 ms let just the first through. abs also lets taps through when the clock moves
     * backwards.
     */
    private fun onClickTime(): Boolean {
        return if (abs(System.currentTimeMillis() - nowClickTime) < 100) {
            false
        } else {
            nowClickTime = System.currentTimeMillis()
            true
        }
    }

    /**
     * After a successful share from the share dialog, FindHelp's integral dialog is shown.
     */
    inner class ShareCallback : com.brisalin.android.callback.ShareCallback {
        override fun onSuccess() {
            FindHelp.getInstens().showIntegralDialog(activity)
        }

        override fun onAuth() {}
    }

    /**
     * Downloads the video and shares it to the chosen media. A toast is shown on
     * MainActivity.getActivity() only when the failed download response has a body.
     */
    inner class ShareVideoListener : ShareDialog.ShareVideoListener {

        override fun shareVideo(shareMedia: SHARE_MEDIA, videoUrl: String) {
            ShareVideoUtils.getInstance().downloadVideo(activity, shareMedia, videoUrl, object: com.brisalin.android.callback.ShareCallback {
                override fun onSuccess() {
                }

                override fun onAuth()  {}
            }, object : DownloadFileCallback(videoUrl){
                override fun onFinish() {
                    super.onFinish()
                }

                override fun onError(response: Response<File>) {
                    super.onError(response)
                    if (response.body() == null) return
                    ToastUtil.showToast(MainActivity.getActivity(), "分享异常")
                }

                override fun onSuccess(response: Response<File>) {
                }

            })
        }
    }

    /**
     * Layout that holds both refresh layouts, the recycler view and nsEmptyView looked up above.
     */
    override fun getContentView(): Int {
        return R.layout.fragment_my_recommend_goods
    }
}
