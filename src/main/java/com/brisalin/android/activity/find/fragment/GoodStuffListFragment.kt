/*
 * Shows a paged list of daily-burst material cards with a tag strip and a banner header, and runs
 * the copy, share, save and one-key-send actions for each card. initLivedata registers the
 * GoodStuffViewModel observers first. getTags then starts a chain: the tag response's last
 * callback loads the banner, and the banner's last callback starts the first list page. Each share
 * action runs an auth check, then linkChange, which fetches per-item share links. It then builds a
 * poster, downloads images or uses a plain URL, and ends in ShareDialog. ShareDialog reads the
 * shared fields saveImage, shareContent, discoverId, shareItemDetails and mBurstModel, and flags
 * such as isRepeatClick, showShareDialog, isService and isStop carry state between callbacks and
 * lifecycle events.
 */
package com.brisalin.android.activity.find.fragment

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.brisalin.android.R
import com.brisalin.android.activity.account.utils.AccountUtil
import com.brisalin.android.activity.base.BaseListFragment
import com.brisalin.android.activity.find.CircleType
import com.brisalin.android.activity.find.VideoPlayerActivity
import com.brisalin.android.activity.find.adapter.DailyBurstListAdapter
import com.brisalin.android.activity.find.adapter.TagsAdapter
import com.brisalin.android.activity.find.dialog.ShareModeDialog
import com.brisalin.android.activity.find.help.DailyBurstHelp
import com.brisalin.android.activity.find.help.FindHelp
import com.brisalin.android.activity.find.help.listener.DownloadSpreadImgLisrener
import com.brisalin.android.activity.find.manager.AuthCallBack
import com.brisalin.android.activity.find.manager.FindAuthManager
import com.brisalin.android.activity.find.util.shareUrlIsLogin
import com.brisalin.android.activity.find.video.FindListVideoManager
import com.brisalin.android.activity.find.video.VideoManager
import com.brisalin.android.activity.find.view.FindHeadView
import com.brisalin.android.activity.find.view.TagsPopupWindow
import com.brisalin.android.activity.find.viewmodel.GoodStuffViewModel
import com.brisalin.android.activity.home.help.HomeHelp
import com.brisalin.android.activity.share.dialog.ShareDialog
import com.brisalin.android.activity.share.enumeration.SHARE_MEDIA
import com.brisalin.android.activity.webview.CustomWebViewActivity
import com.brisalin.android.cache.DataCacheUtils
import com.brisalin.android.callback.JsonCallback
import com.brisalin.android.common.http.HttpHelp
import com.brisalin.android.common.http.Urls
import com.brisalin.android.dialog.ImageBrowseDialog
import com.brisalin.android.dot.DotLog
import com.brisalin.android.model.BannerModel
import com.brisalin.android.model.DailyBurstModel
import com.brisalin.android.model.FindItemDetails
import com.brisalin.android.model.ShareContentModel
import com.brisalin.android.model.TagsModel
import com.brisalin.android.model.event.CircleCopyClickEvent
import com.brisalin.android.model.result.ListData
import com.brisalin.android.model.result.ResponseData
import com.brisalin.android.utils.CommonUtil
import com.brisalin.android.utils.DoubleClickUtils
import com.brisalin.android.utils.ListLoadUtil
import com.brisalin.android.utils.PermissionUtils
import com.brisalin.android.utils.RequestOptionsUtil
import com.brisalin.android.utils.ShareVideoUtils
import com.brisalin.android.utils.ToastUtil
import com.brisalin.android.utils.alibc.TaobaoAuthorUtil
import com.brisalin.android.utils.down.ImageUtil
import com.brisalin.android.view.recyclerview.CustomRecyclerView
import com.vellevan.base.robot.RobotHelp
import com.vellevan.base.utils.LogUtil
import com.vellevan.base.utils.media_utils.DownloadFileCallback

import java.io.File
import java.util.Objects

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class GoodStuffListFragment : BaseListFragment() {

    /*
     * 记录请求时间*/
    private var createTime:Long=0
    /**
     * Id of the card being shared; shareDialog passes it to ShareDialog both as the unique id and
     * as discoverId.
     */
    private var discoverId = 0
    /**
     * Set when a share reports success (ShareCallback.onSuccess or view-model code 1); onResume
     * combines it with isStop to show the integral dialog once after the user returns from the
     * share target.
     */
    private var showShareDialog = false
    private var shareContent: String? = null
    /**
     * True when the card's qrCodeShowStatus is anything but 1; shareGoodsImage then shares the
     * card's plain url instead of converting links, for cards that are not single goods.
     */
    private var isShareDowngrade = false
    private var shareItemDetails: List<FindItemDetails>? = null
    /**
     * Paths or URLs handed to ShareDialog as images; each share flow replaces it before filling
     * it, so a new share never mixes in files from the previous one.
     */
    private var saveImage: ArrayList<String>? = null
    /**
     * Running sum of vertical scroll deltas since the last jump to top, used to decide when the
     * back-to-top button appears.
     */
    private var totalscroll: Int = 0
    /**
     * Raised when a share starts and lowered when the share dialog opens, on several failure
     * paths, and when the mode dialog is closed.
     */
    internal var isRepeatClick: Boolean = false
    internal var isCanlceLoad: Boolean = false
    /**
     * Set by ShareCallback.onAuth or view-model code 2; onResume skips its share-dialog logic for
     * that one resume and then clears it.
     */
    private var isService: Boolean = false
    /**
     * Set in onStop only while a share is pending (showShareDialog or isService), so onResume can
     * tell a return from the share target from an ordinary resume.
     */
    private var isStop: Boolean = false
    var isRefresh: Boolean = false
    private var isbeenCache: Boolean = false
    private var findListVideoManager: FindListVideoManager? = null
    internal var tagsModelList: List<TagsModel>? = null
    /**
     * Card position captured by onShareClick for the event-bus copy handler, which reads it and
     * then resets it to 0.
     */
    internal var itemIndex: Int = 0
    internal var mBurstModel: DailyBurstModel? = null
    /**
     * Index into the card's itemDetails chosen by onShareClick; eventBusCopyClick and copyClick
     * use it to pick the product whose link or comment is fetched, then reset it to 0.
     */
    internal var multipleProductDataLocations: Int = 0
    private var tagName: String?=null
    private var isPause: Boolean=false
    /**
     * Thumbnail edge for three images per row: screen width minus 34, divided by 3; on a
     * 1080px-wide screen that is (1080-34)/3 = 348px. Needs an attached context on first read.
     */
    private val imageWhith: Int by lazy { (CommonUtil.getScreenProperty(Objects.requireNonNull(context)).x-34)/3 }

    /**
     * Built on first access. The more-footer registers this fragment so scrolling to it calls
     * onMoreShow, and the view model receives the fragment arguments through the adapter's modle
     * hook.
     */
    internal val curlistAdapter: DailyBurstListAdapter by lazy { DailyBurstListAdapter( activity,
            RequestOptionsUtil.getOptions(activity, imageWhith,imageWhith),"每日爆款").apply {
        setMore(R.layout.layout_list_more, this@GoodStuffListFragment)
        setNoMore(R.layout.layout_list_nomore)
        setOnItemClickListener(RecyclerArrAdapterItemListener())

        setItemClickListener(DailyBurstAdapterListener())

        setMaterialListener(MaterialItemClickListener())
        modle.setArguments(this@GoodStuffListFragment.arguments)

    }}

    /**
     * Observers are registered before getTags so the tag → banner → list chain and later list
     * responses all land in live handlers.
     */
    override fun initView() {

        initLivedata()

        initRecyclerView(rootView, true, 2)
        recyclerView.isFocusableInTouchMode = false
        recyclerView.adapter = curlistAdapter
        getTags(false)
        // Shows the back-to-top button once the accumulated scroll passes 2000px and hides it
        // again when the user scrolls back above that.
        recyclerView.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                totalscroll += dy
                if (totalscroll > 2000) {
                    ivTop.visibility = View.VISIBLE
                } else {
                    ivTop.visibility = View.INVISIBLE
                }
            }
        })
        // Jumping to the top also zeroes totalscroll, so the button stays hidden until the user
        // scrolls another 2000px down.
        ivTop.setOnClickListener {
            recyclerView.scrollToPosition(0)
            ivTop.visibility = View.INVISIBLE
            totalscroll = 0
        }
        // Opens the tag popup anchored under tagRLView.
        showPopTab.setOnClickListener {
            tabPopupWindow.showPop(tagRLView)
        }
    }

    internal val tagsView: View by lazy { findViewById(R.id.tags_view) }
    private val showPopTab: View by lazy { findViewById(R.id.show_pop_tab) }
    private val ivTop: View by lazy { findViewById(R.id.top_iv) }
    private val viewShare: View by lazy { findViewById(R.id.viewShare) }
    /**
     * Unchecked cast to a CustomRecyclerView typed with TagsAdapter; the layout view with id
     * custom_recyclerview must be that class.
     */
    internal val customRecyclerView: CustomRecyclerView<TagsAdapter> by lazy { findViewById(R.id.custom_recyclerview) as CustomRecyclerView<TagsAdapter> }

    /**
     * Tag adapter whose item clicks go to a TagsOnItemListener created by the view model and bound
     * to this adapter.
     */
    internal val tagsAdapter: TagsAdapter by lazy {
        TagsAdapter().apply {
            setOnItemClickListener(modle.TagsOnItemListener(this))
        }
    }
    private val tagRLView: View by lazy { findViewById(R.id.view) }
    private val findHeadView: FindHeadView by lazy { FindHeadView(activity) }
    internal val findHelp: FindHelp by lazy { FindHelp.getInstens() }

    /**
     * Uses a TagsOnItemListener bound to tagsAdapter too, so positions picked in the popup are
     * resolved against the same tag data as the strip.
     */
    internal val tabPopupWindow: TagsPopupWindow by lazy {
        TagsPopupWindow(activity, modle.TagsOnItemListener(tagsAdapter))
    }

    private val tagId: String? by lazy { arguments?.getString("BUNDLE_ITEM_ID") }
    private val parentTagId: String? by lazy { arguments?.getString("BUNDLE_PARENTTAGID") }

    private val tagText: String? by lazy { arguments?.getString("BUNDLE_ITEM_TITLE") }
    /**
     * Position of this tag page, read from arguments; defaults to 1 when there are no arguments or
     * the key is missing. Several copy paths only set tagName when it equals 1.
     */
    private val tagPosition: Int by lazy {
        var position = 1
        if (arguments != null) {
            position = arguments!!.getInt("BUNDLE_TAG_POSITION", 1)
        }
        position
    }

    /**
     * View model scoped to this fragment. setCtx forces activity!! and context!!, so the first
     * access must happen while the fragment is attached.
     */
    private val modle: GoodStuffViewModel by lazy { ViewModelProviders.of(this).get(GoodStuffViewModel::class.java).apply { setCtx(activity!!, context!!) } }
    /**
     * Each page requests five cards; listRequest sends this as "size", and cached data is loaded
     * with the same page size.
     */
    override fun init() {
        listPageSize = 5
    }


    /**
     * Offers to open WeChat after text was copied; the negative button just dismisses.
     */
    private fun showPasteDialog() {
        AlertDialog.Builder(context).setMessage(R.string.label_comment_copy)
                .setPositiveButton(R.string.button_to_wx_paste, DialogInterface.OnClickListener { dialog, which -> CommonUtil.openWx(context) })
                .setNegativeButton(R.string.button_no_paste, null).show()
    }

    /**
     * Type 6 cards share their video URL directly as the single saveImage entry; every other type
     * goes through shareImageOrUrl with a progress dialog.
     */
    private fun shareMaterial(itemIndex: Int) {
        val model = curlistAdapter.getItem(itemIndex) as DailyBurstModel
        shareContent = model.content
        discoverId = model.id
        if (model.type == 6) {
            saveImage = ArrayList<String>()
            saveImage!!.add(model.videoUrl)
            shareDialog(true)
        } else {
            showProgressDialog(activity)
            shareImageOrUrl(model)
        }
    }

    /**
     * 分享图片或者链接
     */
    private fun shareImageOrUrl(listMobel: DailyBurstModel) {
        // Resets the share list before the type-specific branch fills it.
        saveImage = null
        saveImage = ArrayList()
        if (listMobel.type == 3) {//单图
            val pic = ArrayList<String>()
            pic.add(listMobel.singlePic)
            downloadSpreadImg(pic, 0)
        } else if (listMobel.type == 4) {//多图
            // A multi-image card with no pictures ends the share quietly, closing the progress
            // dialog opened by shareMaterial.
            if (listMobel.pics == null || listMobel.pics.size < 1) { hideProgressDialog(); return }
            downloadSpreadImg(listMobel.pics, 0)
        } else {//链接文章
            // Link cards need a cover picture. The cover URL itself becomes the share image, and
            // link.url is passed as the share URL.
            if (listMobel.link == null || TextUtils.isEmpty(listMobel.link.picUrl)) { hideProgressDialog(); return }
            saveImage!!.add(listMobel.link.picUrl)
            hideProgressDialog()
            shareDialog(listMobel.link.url)

        }
    }

    /**
     * Downloads the images one at a time: each success appends the local path and recurses with
     * the next index. For three URLs the calls run with index 0, 1, 2, and index 3 equals the
     * size, so the dialog opens with all three paths in order.
     */
    private fun downloadSpreadImg(imgList: List<String>, downloadIndex: Int) {
        if (imgList.size == downloadIndex) {//全部完成
            hideProgressDialog()
            shareDialog(null as String?)
            return
        }
        ImageUtil.getInstance().downloadImage(activity, imgList[downloadIndex], object : DownloadFileCallback(imgList[downloadIndex]) {
            override fun onSuccess(response: Response<File>) {
                saveImage!!.add(response.body().absolutePath)
                downloadSpreadImg(imgList, downloadIndex + 1)
            }

            override fun onError(response: Response<File>) {
                hideProgressDialog()
                // A failed download that still has a body is treated as a share error. No body at
                // all is treated as missing storage permission, so the permission hint is shown
                // instead.
                if (response.body() != null) {
                    super.onError(response)
                    ToastUtil.showToast(activity, "分享异常")
                } else {
                    isRepeatClick = false
                    shwoPermissionDialog()
                }
            }
        })
    }

    /**
     * 显示授权弹框
     */
    private fun shwoPermissionDialog() {
        AlertDialog.Builder(context)
                .setMessage(R.string.hint_permission)
                .setPositiveButton(R.string.button_confirm, null)
                .show()
    }

    /**
     * A card with a video opens the player and skips image browsing. Otherwise type 3 browses its
     * single picture and type 4 its picture list, starting at imgIndex; any other type does
     * nothing.
     */
    private fun seePics(listMobel: DailyBurstModel, imgIndex: Int) {
        if (!TextUtils.isEmpty(listMobel.videoUrl)) {
            VideoPlayerActivity.startActivity(activity, listMobel.videoUrl)
            return
        }
        var pics: ArrayList<String>? = null
        if (listMobel.type == 3) {//单图
            pics = ArrayList<String>()
            pics.add(listMobel.singlePic)
        } else if (listMobel.type == 4 && listMobel.pics.size > 0) {//多图
            pics = listMobel.pics
        }
        if (pics != null && pics.size > 0) {
            ImageBrowseDialog.getInstance(pics, imgIndex)
                    .show(activity!!.fragmentManager, "ImageBrowseDialog")
        }
    }

    /**
     * Runs on the main thread for copy events posted through EventBus. It acts on mBurstModel, the
     * card last chosen in onShareClick, so it does nothing until a share click has stored one.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventBusCopyClick(circleCopyClickEvent: CircleCopyClickEvent) {

        val shareModel = mBurstModel
        if (shareModel != null) {
            FindAuthManager().checkAuth(activity, shareModel, object : AuthCallBack {
                override fun authSuccess() {
                    linkChange(shareModel, object : AuthCallBack {
                        override fun authSuccess() {
                            if (shareModel.qrCodeShowStatus == 1) {
                                // qrCodeShowStatus 1 means the comment is built locally for the
                                // product at multipleProductDataLocations and sent with one-key
                                // send; tagName is taken from the first tag only on the first tag
                                // page.
                                findHelp.getCoyPwdCommtent(this@GoodStuffListFragment, shareModel.itemDetails[multipleProductDataLocations], true) { comment -> oneKeySend(itemIndex, comment) }
                                if (tagsModelList != null && tagPosition == 1 && tagsModelList != null && tagsModelList?.size!! > tagPosition - 1) {
                                    tagName = tagsModelList!![tagPosition - 1].tagName
                                }

                            } else if (!TaobaoAuthorUtil.getInstens().isAuthorRelationId(activity)) {
                                // Otherwise, when the Taobao relation id is not yet authorised,
                                // the comment is fetched from the server. The true flag makes the
                                // LiveData handler one-key send it instead of copying.
                                TKLrequest(shareModel.id, shareModel.itemDetails[multipleProductDataLocations].itemId, itemIndex, true)
                            }
                            // Resets the stored card position and product index after each handled
                            // event; a later event without a new share click uses position 0 and
                            // product 0.
                            itemIndex = 0
                            multipleProductDataLocations=0
                        }
                    })
                }
            })
        }
    }

    /**
     * Same flow as eventBusCopyClick but for a card passed in directly; the local comment is built
     * from the whole model, and the server request uses the product at dataLocations.
     */
    private fun copyClick(model: DailyBurstModel, position: Int, dataLocations: Int) {
        FindAuthManager().checkAuth(activity, model, object : AuthCallBack {
            override fun authSuccess() {
                linkChange(model, object : AuthCallBack {
                    override fun authSuccess() {
                        if (model.qrCodeShowStatus == 1) {
                            findHelp.getCopyCommtent(this@GoodStuffListFragment, model, true) { comment -> oneKeySend(position, comment) }
                            if (tagsModelList != null && tagPosition == 1 && tagsModelList != null && tagsModelList?.size!! > tagPosition - 1) {
                                tagName = tagsModelList!![tagPosition - 1].tagName
                            }
                        } else if (!TaobaoAuthorUtil.getInstens().isAuthorRelationId(activity)) {
                            TKLrequest(model.id, model.itemDetails[dataLocations].itemId, position, true)
                        }
                        itemIndex = 0
                        multipleProductDataLocations = 0
                    }
                })
            }
        })

    }

    /**
     *一键分享 模拟分享
     */
    private fun oneKeySend(position: Int, comment: String) {
        // Converts the card and comment into the one-key share map; nothing happens if the item or
        // map is null. The dot-log data always comes from the card's first product.
        val item = curlistAdapter.getItem(position)
        val map = item?.convertOneKeyShareMap(comment)
        map?.let { it1 ->
            RobotHelp(activity!!, childFragmentManager)
                    .setDotLogData(item?.itemDetails?.get(0)?.itemId, item?.itemDetails?.get(0)?.itemTitle, item?.itemDetails?.get(0)?.shopType)
                    .checkRobotStatus("发圈", it1, object : RobotHelp.RobotStatusCallback {
                        override fun callback() {
                            hideProgressDialog()
                        }
                    })
        }
    }
    /**
     * Card id and list position of the pending comment request, stored because the response
     * arrives later through getTKLRequestLivedata in initLivedata; -1 means no request has been
     * made yet.
     */
    var TKid: Int = -1
    var TKposition: Int = -1
    internal var isCopyPassword: Boolean = false

    /**
     * 淘口令请求
     */
    private fun TKLrequest(id: Int, itemId: String, position: Int, isOneKeySend: Boolean) {
        // Must be set before the request so the LiveData handler can log and send against the
        // right card.
        TKid = id
        TKposition = position
        // The product id fills the placeholder in Urls.URL_COMMENT. isOneKeySend chooses between
        // sending and copying once the comment arrives.
        modle.tKLrequest(java.lang.String.format(Urls.URL_COMMENT, itemId), isOneKeySend)
    }

    /**
     * Records the card's share text, id and products for ShareDialog. A single-goods card with a
     * video goes to the image-or-video chooser without a progress dialog; all others build images.
     */
    internal fun shareGoods(burstModel: DailyBurstModel) {
        isShareDowngrade = burstModel.qrCodeShowStatus != 1
        shareContent = burstModel.content
        discoverId = burstModel.id
        shareItemDetails = burstModel.itemDetails
        if (CircleType.SINGLE_GOODS.type == burstModel.type && !TextUtils.isEmpty(burstModel.videoUrl)) {
            shareImageOrVideo(burstModel)
            return
        }
        showProgressDialog(activity)
        shareGoodsImage(burstModel)
    }

    /**
     * The login check is made on the card's products. Failing it clears the repeat-click flag and
     * hands off to logout handling.
     */
    private fun shareGoodsImage(burstModel: DailyBurstModel) {
        if (!shareUrlIsLogin(burstModel.itemDetails)) {//判断登录
            isRepeatClick = false
            hideProgressDialog()
            DailyBurstHelp.getInstens().logout(activity)
            return
        }
        // For VIP goods a poster is built from the current itemDetails without converting links
        // first.
        if (findHelp.isVipGoods(burstModel.itemDetails[0].shopType)) {
            getSpreadImg(true, burstModel.itemDetails, burstModel.videoUrl)
            return
        }
        // Downgraded non-single-goods cards that have a url skip link conversion and share that
        // URL. Everything else runs linkChange with no callback, which continues into setLink and
        // poster building.
        if (burstModel.type != CircleType.SINGLE_GOODS.type && isShareDowngrade && !TextUtils.isEmpty(burstModel.url)) {
            hideProgressDialog()
            shareDialog(burstModel.url)
        } else {
            linkChange(burstModel, null)
        }
    }

    /**
     * 链接转化
     */
    private fun linkChange(burstModel: DailyBurstModel?, callBack: AuthCallBack?) {
        // Type 7 cards skip link conversion when a callback is given, so callers go straight to
        // their next step.
        if (burstModel != null && 7 == burstModel.type && callBack != null) {
            callBack.authSuccess()
            return
        }
        // A card without products cannot be converted. The toast and closing progress dialog also
        // end flows that came from a callback, which is then never called.
        if (burstModel == null ||  burstModel.itemDetails == null || burstModel.itemDetails.size < 1) {//商品详情信息为空 不允许转链
            hideProgressDialog()
            ToastUtil.showToast(activity, R.string.toast_get_share_img_error)
            return
        }

        // Only callback flows open the dialog here; the no-callback path from shareGoodsImage
        // already has one open.
        if (callBack != null) {
            showProgressDialog(activity)
        }

        val itemDetailsList = burstModel.itemDetails
        saveImage = null
        saveImage = ArrayList()
        var param: MutableMap<String, String> = HashMap()
        param.put("discoverId", burstModel.id.toString())
        // Fetches share content for the whole card by discoverId. The response list is matched to
        // products by itemId in setLink.
        HttpHelp.getInstance().requestPost(activity, Urls.URL_GET_SHARECONTENT, param, object : JsonCallback<ResponseData<ListData<ShareContentModel>>>() {
            override fun onSuccess(response: Response<ResponseData<ListData<ShareContentModel>>>) {
                if (response != null) {
                    if (response.body() != null) {
                        // Needs code 200 and at least one entry. Any other body shows the
                        // expired-offer toast and unlocks the share button; a null body does
                        // nothing.
                        if (response.body().code == 200 && response.body().data != null && response.body().data.list.size > 0) {
                            setLink(burstModel, itemDetailsList, response.body().data.list, callBack)
                        } else {
                            if (getActivity() != null) {
                                ToastUtil.showToast(activity, "优惠信息已失效")
                            }
                            isRepeatClick = false
                            hideProgressDialog()
                        }
                    }
                }
            }

            override fun onError(response: Response<ResponseData<ListData<ShareContentModel>>>) {
                super.onError(response)
                if (activity != null) {
                    ToastUtil.showToast(activity, R.string.toast_coupon_url_null)
                }
                hideProgressDialog()
            }
        })
    }

    /**
     * 为分享链接设值
     * @param itemDetails
     * @param list
     */
    private fun setLink(burstModel: DailyBurstModel, itemDetails: List<FindItemDetails>, list: List<ShareContentModel>, callBack: AuthCallBack?) {
        // Copies each matching content string into its product's shareLinkUrl, even when that
        // string is empty. For products A and B with content only for A, A gets its link and
        // isHasInfo becomes true; with no non-empty match the share stops.
        var isHasInfo = false
        for (i in 0 until itemDetails.size) {
            for (model in list) {
                if (itemDetails[i] != null && !TextUtils.isEmpty(itemDetails[i].itemId) && itemDetails[i].itemId == model.itemId) {
                    if (!TextUtils.isEmpty(model.content)) {
                        isHasInfo = true
                    }
                    itemDetails[i].shareLinkUrl = model.content
                }
            }
        }
        if (!isHasInfo) {
            ToastUtil.showToast(activity, "优惠信息已失效")
            hideProgressDialog()
            return
        }

        // With a callback, the links are now set and control returns to the caller (copy, share or
        // save) instead of building a poster.
        if (callBack != null) {
            hideProgressDialog()
            callBack.authSuccess()
            return
        }

        // Single-goods posters may embed the video URL; multi-product posters are built without
        // one.
        if (CircleType.SINGLE_GOODS.type == burstModel.type) {
            getSpreadImg(true, itemDetails, burstModel.videoUrl)
        } else {
            getSpreadImg(false, itemDetails, null)
        }
    }

    /**
     * 分享视频
     * @param burstModel
     */
    internal fun shareImageOrVideo(burstModel: DailyBurstModel) {
        // Nothing happens for cards without a video or products. The chooser is added with
        // commitAllowingStateLoss so it can be shown even after state was saved.
        if (TextUtils.isEmpty(burstModel.videoUrl) || burstModel.itemDetails == null || burstModel.itemDetails.size <= 0) {
            return
        }
        val shareModeDialog = ShareModeDialog.getInstance()
        val fragmentTransaction = activity!!.fragmentManager.beginTransaction()
        fragmentTransaction.add(shareModeDialog, "shareModeDialog")
        fragmentTransaction.commitAllowingStateLoss()

        shareModeDialog.setShareModeListener(object : ShareModeDialog.ShareModeListener {
            override fun close() {
                isRepeatClick = false
            }

            override fun shareImage() {
                showProgressDialog(activity)
                // Self-run (ZY) and VIP goods share through findHelp.shareZYOrVip as images; other
                // goods go through the login check and poster path.
                if (HomeHelp.getInstens().isZYGoods(burstModel.itemDetails[0].shopType) || findHelp.isVipGoods(burstModel.itemDetails[0].shopType)) {
                    hideProgressDialog()
                    findHelp.shareZYOrVip(activity, burstModel, false, null)
                } else {
                    shareGoodsImage(burstModel)//获取商品图片
                }
                shareModeDialog.dismissAllowingStateLoss()
            }

            override fun shareVideo() {
                // A single-goods ZY card downloads and shares its video through shareZYOrVip and
                // leaves the chooser open. Any other card puts the video URL in saveImage, opens
                // ShareDialog in video mode and closes the chooser.
                if (CircleType.SINGLE_GOODS.type == burstModel.type && burstModel.itemDetails.size > 0 && HomeHelp.getInstens().isZYGoods(burstModel.itemDetails[0].shopType)) {
                    //直接下载视频 进行分享
                    findHelp.shareZYOrVip(activity, burstModel, true, ShareVideoListener())
                } else {
                    saveImage = ArrayList()
                    saveImage!!.add(burstModel.videoUrl)
                    shareDialog(true)
                    shareModeDialog.dismissAllowingStateLoss()
                }
            }
        })
    }

    /**
     * 获取海报 在 viewShare 中进行装载
     * @param isSingleGoods
     * @param itemDetails
     */
    private fun getSpreadImg(isSingleGoods: Boolean, itemDetails: List<FindItemDetails>, videoUrl: String?) {
        // Renders the poster into viewShare, the hidden layout in this fragment. On success the
        // returned paths become the share images; on failure the share is unlocked with an error
        // toast.
        DailyBurstHelp.getInstens().getNewSpreadImg(this, isSingleGoods, itemDetails, videoUrl, viewShare, object : DownloadSpreadImgLisrener() {
            override fun downloadSuccess(arrayList: ArrayList<String>) {
                saveImage = arrayList
                hideProgressDialog()
                shareDialog(arrayList)
            }

            override fun fail() {
                isRepeatClick = false
                ToastUtil.showToast(activity, "分享异常")
                hideProgressDialog()
            }
        })
    }

    /**
     * The list argument is not read; the images reach the dialog through saveImage, which
     * downloadSuccess has already set.
     */
    private fun shareDialog(arrayList: ArrayList<String>) {
        shareDialog(null as String?)
    }

    private fun shareDialog( isVideo:Boolean) {
        shareDialog(null,isVideo)
    }
    /**
     * A null url makes an image share from saveImage; a non-null url makes a link share. Video
     * mode hides the save option.
     */
    private fun shareDialog(url: String?,isVideo:Boolean=false) {
        // True only when a card was stored by onShareClick and its type is single goods.
        val isSingleGoods = !(mBurstModel == null || CircleType.SINGLE_GOODS.type != mBurstModel!!.type)
        ShareDialog(getActivity()).setShareGoodsSource("发圈")
                .shareFragmentManager(childFragmentManager)
                .setUniqueId(discoverId)
                .setIsSingleGoods(isSingleGoods)
                .setFindItemDetails(shareItemDetails, mBurstModel)
                .shareWiXinListener(WXShareCallback())
                .shareListener(ShareCallback())
                .shareUrl(url)
                .shareImages(saveImage)
                .shareTitle(shareContent)
                .shareDesc(shareContent)
                .isShareImage(url == null)
                .discoverId(discoverId)
                .isShareVideo(isVideo)
                .isShowSave(!isVideo)
                .shareVideoListener(ShareVideoListener())
                .show()
        // The button is unlocked as soon as the dialog is shown, not when the share finishes.
        isRepeatClick = false
    }


    override fun getContentView(): Int = R.layout.fragment_daily_burst_list

    /**
     * A refresh also takes a new createTime, so the first page is anchored to the refresh moment.
     */
    override fun onRefresh() {
        super.onRefresh()
        createTime=System.currentTimeMillis()
        isRefresh = true
        listRequest(true)
    }

    /**
     * Marks the next response as an append so the LiveData handler adds the page instead of
     * replacing the list.
     */
    override fun onMoreShow() {
        super.onMoreShow()
        isRefresh = false
        listRequest(false)
    }

    /**
     * Sends tag filters, materialType from arguments, page index and size, plus createTime. Every
     * page of one pass shares the same createTime.
     */
    internal fun listRequest(isRefresh: Boolean) {
        val param: MutableMap<String, String> = HashMap()
        if (!TextUtils.isEmpty(tagId)) {
            param.put("tagId", tagId!!)
        }
        param.put("materialType", "" + type)
        param.put("page", "" + listPageIndex)
        param.put("size", "" + listPageSize)
        if (parentTagId != null) {
            param.put("parentTagId", "" + parentTagId)
        }
        // A new anchor is taken on page 0 or when none was set yet; later pages reuse it so the
        // server pages against the same time.
        if (listPageIndex == 0||createTime==0.toLong()) {
            createTime=System.currentTimeMillis()
        }
        param.put("createTime", "" + createTime)
        modle.toRequestList(param)
    }

    /**
     * Read from arguments on every access, with 0 when the fragment has no arguments.
     */
    private val type: Int
        get() = arguments?.getInt("BUNDLE_TYPE", 0) ?: 0
    internal var isFristLoad = true

    /**
     * Shows cached banners or cached list data and marks that cache is on screen, so a later
     * network error becomes a toast instead of the error view.
     */
    private fun loadCacheData(bannerCacheData: List<BannerModel>?, listCacheData: ResponseData<ListData<DailyBurstModel>>?) {
        if (bannerCacheData != null && bannerCacheData.isNotEmpty()) {
            isbeenCache = true
            setHeadView(bannerCacheData)
            emptyView.showContent()
        }
        if (listCacheData != null && listCacheData.data != null) {
            isbeenCache = true
            ListLoadUtil.getInstance().loadList(true, listCacheData, emptyView, curlistAdapter as RecyclerArrayAdapter<*>, listPageSize)
            emptyView.showContent()
        }
    }

    /**
     * With a header present, the existing head view gets the new banners; otherwise a header is
     * added that fills the head view when it is created. The single FindHeadView instance is
     * reused for both.
     */
    private fun setHeadView(bannerModels: List<BannerModel>) {
        if (findHeadView != null && curlistAdapter.headerCount > 0) {
            findHeadView.setData(bannerModels)
        } else if (curlistAdapter.headerCount < 1) {
            curlistAdapter.addHeader(object : RecyclerArrayAdapter.ItemView {
                override fun onCreateView(parent: ViewGroup): View {
                    findHeadView.setData(bannerModels)
                    return findHeadView
                }

                override fun onBindView(headerView: View) {

                }
            })
        }
    }
    /**
     * Opens the card detail. The page's own title is passed as the tag name, or the card's tagName
     * when the page has none.
     */
    inner class RecyclerArrAdapterItemListener : RecyclerArrayAdapter.OnItemClickListener {
        override fun onItemClick(itemIndex: Int) {
            val model = curlistAdapter.getItem(itemIndex) as DailyBurstModel
            findHelp.onItemClick(activity, model,itemIndex,tagText?:model.tagName)
        }

    }
    /**
     * True when the adapter has a header and the index is above 0. onImageClick then subtracts
     * one, so with a banner, index 3 becomes data index 2.
     */
    private fun isBeHeadView(adapter: DailyBurstListAdapter, itemIndex: Int): Boolean {
        return adapter.headerCount > 0 && itemIndex > 0
    }

    /**
     * After a resume that did not follow an onStop during a pending share, showShareDialog is
     * cleared. After onStop with a pending success, the integral dialog is shown once. Resumes
     * flagged by isService skip both and clear the flag.
     */
    override fun onResume() {
        super.onResume()
        if (!isService) {
            if (!isStop) showShareDialog = false
            if (showShareDialog && isStop) {
                findHelp.showIntegralDialog(activity)
                showShareDialog = false
            }
            isStop = false
        }
        isService = false
        // Autoplay resumes only after a real pause, because onPause released the video.
        if(isPause){
            isPause= false
            findListVideoManager?.playFirstVideoView(recyclerView.recyclerView, 2)
            LogUtil.debugLog("我正在切换","GoodStuffListFragment----onResume")
        }
    }

    /**
     * Only stops that happen while a share is pending are remembered for onResume.
     */
    override fun onStop() {
        super.onStop()
        if (showShareDialog || isService) {
            isStop = true
        }
    }

    /**
     * Tags decide whether the strip is visible: an empty or failed result hides it. The last
     * callback always goes on to the banner, and the refresh flag decides how the list is then
     * loaded.
     */
    private fun getTags(refreshTags: Boolean) {
        modle.tagModel(tagId, type) {
            observeLivedata(this@GoodStuffListFragment, null, { data ->
                tagsModelList = data?.list
                if (tagsModelList.isNullOrEmpty()) {
                    tagsView.visibility = View.GONE
                } else {
                    tagsView.visibility = View.VISIBLE
                }
            }, {
                tagsView.visibility = View.GONE
            }, {
                getFiadBanner(refreshTags)
            })
        }
    }

    /**
     * Banners are cached on success. An empty result removes an existing header, and no banner
     * update happens once isCanlceLoad is set.
     */
    private fun getFiadBanner(isRefreshBanner: Boolean) {
        modle.getFiadBannerLivedata().observeLivedata(this, null, {
            if (!isCanlceLoad) {
                if (it != null && it.list != null && it.list.size > 0) {
                    setHeadView(it.list)
                    DataCacheUtils.getInstance().saveListData(it.list, DataCacheUtils.SCHOOL_DAILYBURST_BANNER)
                } else if (curlistAdapter != null && curlistAdapter.headerCount > 0) {
                    curlistAdapter.removeAllHeader()
                }
            }
        }, {
            // On error the cached banner is shown in its place.
            val bannerCache = findHelp.getBannerCache()
            loadCacheData(bannerCache, null)
        }, {
            // Starts the list after the banner: a full onRefresh when refreshing, otherwise a
            // first page request without a new createTime.
            if (isRefreshBanner) onRefresh() else listRequest(true)
        })
    }

    /**
     * The comment-request observer shows the progress dialog first and hides it at the end, so
     * both the send and the copy path are bracketed by it.
     */
    private fun initLivedata() {
        modle.getTKLRequestLivedata().observeLivedata(this, { showProgressDialog(activity) }, {

            if (it != null && !TextUtils.isEmpty(it.comment)) {
                // The one-key flag set by TKLrequest chooses sending to TKposition; otherwise the
                // comment is copied, logged with a 1-based position (TKposition + 1) and the paste
                // dialog is shown.
                if (it.isOneKeySend) {
                    oneKeySend(TKposition, it.comment)
                } else {
                    CommonUtil.copy(context, it.comment, false)
                    findHelp.copyCommtentDotLog(TKid.toString(),"每日爆款",1,tagName,0,TKposition + 1,it.comment)
                    findHelp.showPasteDialog(activity)
                }
            }
        }, null, { hideProgressDialog() })

        // Share status codes from the view model: 1 marks a pending share success for onResume, 2
        // marks an auth round-trip to skip, 3 unlocks the share button.
        modle.getShareVideotLivedata().observe(this, Observer {
            if (it == 1) {
                showShareDialog = true
            } else if (it == 2) {
                isService = true
            } else if (it == 3) {
                isRepeatClick = false
            }
        })
        // The emitted value is a tag position in tagsAdapter; the tag's id, name and parent id
        // open the tag page with this page's type.
        modle.getTagClickLivedata().observeLivedata(this, null, {
            DailyBurstHelp.getInstens().upTagsActivity(activity, tagsAdapter.getItemData(it!!).id, tagsAdapter.getItemData(it).tagName, 1, tagsAdapter.getItemData(it).parentTagId,type)
        },null,null)
        // Network list data is cached and replaces the cached view. isRefresh decides whether
        // loadList replaces the list or appends a page.
        modle.gethotLisrLIvedata().observeLivedata(this, null
                , {
            if (it != null && it.data != null){
                DataCacheUtils.getInstance().saveListData(it.data.list, DataCacheUtils.SCHOOL_DAILYBURST_LISTDATA)
            }
            isbeenCache = false
            ListLoadUtil.getInstance().loadList(isRefresh, it, emptyView, this.curlistAdapter as RecyclerArrayAdapter<*>, listPageSize)
            // On the first page, autoplay is set up after the next layout pass so the first video
            // view exists; the listener removes itself so it runs only once.
            if (this.listPageIndex == 0) {
                this.recyclerView?.recyclerView?.viewTreeObserver?.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        recyclerView.recyclerView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        settingUpScrollListener()
                    }
                })
            }
        }
                , {
             // Cached list data, when present, is shown instead of an error.
             val dailyburstListdata = findHelp.getDailyburstListdata()
            if(dailyburstListdata!=null){
                loadCacheData(null, dailyburstListdata)
            }else{
                val response = it as Response<ResponseData<ListData<DailyBurstModel>>>
                // Without cache, an error with cache already on screen is only a toast; with
                // nothing shown, the error view replaces the list.
                if (isbeenCache) {
                    ToastUtil.showToast(activity, CommonUtil.getErrorText(response))
                } else {
                    emptyView.showError(CommonUtil.getErrorText(response.exception.message))
                }
                // Stops whichever loading indicator the failed request started: the swipe spinner
                // for a refresh, the more-footer for a page.
                if (isRefresh) {
                    recyclerView.swipeToRefresh.isRefreshing = false
                } else {
                    curlistAdapter.stopMore()
                }
            }

        }, { isFristLoad = false })
    }


    //设置自动播放
    internal fun settingUpScrollListener() {
        // The video manager is created once, bound to the list and the findListVideoView item id,
        // and reused on later pages and resumes.
        if (findListVideoManager == null) {
            findListVideoManager = FindListVideoManager()
            findListVideoManager?.setVideoPlayerViewResource(R.id.findListVideoView)?.build(recyclerView.recyclerView)
        }
        // Plays the first visible video; the second argument is 1 after a refresh and 0 otherwise,
        // while onResume uses 2.
        findListVideoManager?.playFirstVideoView(recyclerView.recyclerView,if(isRefresh)1 else 0)
    }

    /**
     * Pausing releases the shared video player and sets isPause, so onResume knows to restart
     * playback.
     */
    override fun onPause() {
        super.onPause()
        isPause= true
        VideoManager.getInstance().safeReleaseVideo()
        LogUtil.debugLog("我正在切换","GoodStuffListFragment-----onPause")
    }

    /**
     * Cancels OkGo requests tagged with the activity and destroys the shared video player once the
     * view is gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        if(activity!=null){
            OkGo.getInstance().cancelTag(activity)
        }
        VideoManager.getInstance().safeDestroyVideo()
    }

    /**
     * Handles taps inside a material card; image, share and copy actions require login and do
     * nothing otherwise.
     */
    inner class MaterialItemClickListener : DailyBurstListAdapter.MaterialItemClickListener {
        override fun video(itemIndex: Int) {
            val item = curlistAdapter.getItem(itemIndex)
            // Opens the full-screen player route with the card's video and cover and no transition
            // animation.
            ARouter.getInstance().build("/video/play_video_full_screen")
                    .withString("video_url", item.videoUrl)
                    .withString("video_cover_url", item.videoThumbnail)
                    .withTransition(0, 0)//禁用切换动画
                    .navigation()
        }

        override fun imageClick(itemIndex: Int, imgIndex: Int) {
            val model = curlistAdapter.getItem(itemIndex) as DailyBurstModel
            if (!AccountUtil.getInstance().isLogin(getActivity())) {
                return
            }
            // Type 5 cards open their link in the web view; other types open the video or image
            // browser.
            if (model.type == 5) {//跳转链接
                CustomWebViewActivity.startActivity(activity, "", model.link.url, false)
            } else {
                seePics(model, imgIndex)
            }
        }

        override fun shareClick(itemIndex: Int) {
            if (!AccountUtil.getInstance().isLogin(getActivity())) {
                return
            }
            // DoubleClickUtils throttles taps; isRepeatClick is raised before the share starts.
            if (!DoubleClickUtils.clickAble()) {//防重复点击
                return
            }
            isRepeatClick = true
            shareMaterial(itemIndex)

        }

        /**
         * Copies the given text directly and offers WeChat, without any auth or link conversion.
         */
        override fun copyClick(id: String, text: String, position: Int) {
            if (AccountUtil.getInstance().isLogin(getActivity())) {
                CommonUtil.copy(context, text, false)
                showPasteDialog()
            }
        }

    }

    /**
     * Handles product-card actions. Copy, share and save each run FindAuthManager's check and then
     * linkChange with a callback, so every action starts with fresh share links.
     */
    inner class DailyBurstAdapterListener() : DailyBurstListAdapter.ItemClickListener {

        override fun onCopyClick(model: DailyBurstModel, position: Int) {
            FindAuthManager().checkAuth(activity, model, object : AuthCallBack {
                override fun authSuccess() {
                    linkChange(model, object : AuthCallBack {
                        override fun authSuccess() {
                            if (model.qrCodeShowStatus == 1) {
                                // The copy is logged with the page's tagText and tagPosition, or
                                // with the card's own tagName and position 0 when the page has no
                                // title.
                                findHelp.getCopyCommtent(this@GoodStuffListFragment, model) { s ->
                                    if( TextUtils.isEmpty(tagText)){
                                        findHelp.copyCommtentDotLog(model.id.toString(),"每日爆款",1,tagName,0,model.tagName,0,position,s)
                                    }else{
                                        findHelp.copyCommtentDotLog(model.id.toString(),"每日爆款",1,tagName,0,tagText,tagPosition,position,s)
                                    }
                                }
                                // tagName is only taken from the first tag, and only on the first
                                // tag page when tags have loaded.
                                if (tagsModelList != null && tagPosition == 1 && tagsModelList != null) {
                                    var tagSize= tagsModelList?.size?:0
                                    if(tagSize>tagPosition - 1){
                                        tagName = tagsModelList!![tagPosition - 1].tagName
                                    }
                                }
                            } else if (!TaobaoAuthorUtil.getInstens().isAuthorRelationId(activity)) {
                                // Without an authorised relation id the comment comes from the
                                // server for the first product and is copied, not sent, when it
                                // arrives.
                                TKLrequest(model.id, model.itemDetails[0].itemId, position, false)
                            }
                        }
                    })
                }
            })

        }

        override fun onImageClick(itemIndex: Int, imgIndex: Int) {
            // Converts the adapter index to a data index when a banner header occupies position 0.
            val i = if (isBeHeadView(curlistAdapter, itemIndex)) itemIndex - 1 else itemIndex
            findHelp.onImageClick(activity, curlistAdapter, i, imgIndex)
        }

        /**
         * Stores the card, position, product index and copy flag only after auth, link conversion
         * and storage permission all succeed; later event-bus copies and shareDialog read them.
         */
        override fun onShareClick(itemIndex: Int, burstModel: DailyBurstModel, isCopyPassword: Boolean, multipleProductDataLocations: Int) {
            FindAuthManager().checkAuth(activity, burstModel, object : AuthCallBack {
                override fun authSuccess() {
                    linkChange(burstModel, object : AuthCallBack {
                        override fun authSuccess() {
                            PermissionUtils.getInstance().checkPermission(activity, PermissionUtils.PermissionEnum.SD,
                                    PermissionUtils.PermissionListener {
                                        this@GoodStuffListFragment.itemIndex = itemIndex
                                        mBurstModel = burstModel
                                        this@GoodStuffListFragment.multipleProductDataLocations = multipleProductDataLocations
                                        this@GoodStuffListFragment.isCopyPassword = isCopyPassword
                                        isRepeatClick = true
                                        shareGoods(burstModel)
                                    })
                        }
                    })
                }

            })
        }

        /**
         * One-key send always targets the card's first product.
         */
        override fun onOneKeySend(model: DailyBurstModel, position: Int) {
            multipleProductDataLocations = 0
            copyClick(model, position, multipleProductDataLocations)
        }

        /**
         * Opens the tag page using the parent tag of the card at this position, and logs the tag
         * with a 1-based position.
         */
        override fun onTagsClick(tagName: String, tagId: String, position: Int) {
            DailyBurstHelp.getInstens().upTagsActivity(activity, tagId, tagName, 1, curlistAdapter.getItem(position).getParentTagId(),type)
            DotLog().setEventName("click_businessschool_hot_label").add("title_location",position+1).add("title",tagName).commit()
        }

        /**
         * Saving needs fresh links too; the material is rendered through viewShare.
         */
        override fun onSaveMaterial(model: DailyBurstModel?, position: Int) {
            FindAuthManager().checkAuth(activity, model, object : AuthCallBack {
                override fun authSuccess() {
                    linkChange(model, object : AuthCallBack {
                        override fun authSuccess() {
                            DailyBurstHelp.getInstens().saveMaterial(this@GoodStuffListFragment,  model, viewShare)
                        }
                    })
                }
            })
        }
    }


    /**
     * A successful WeChat share shows the integral dialog at once instead of waiting for onResume.
     */
    inner class WXShareCallback : com.brisalin.android.callback.ShareCallback {
        override fun onSuccess() {
            findHelp.showIntegralDialog(activity)
        }

        override fun onAuth() {
        }
    }

    companion object {
        /**
         * All filters travel in the arguments bundle, so they survive fragment recreation and are
         * read back lazily by tagId, parentTagId, tagText, tagPosition and type.
         */
        fun getInstance(title: String?, tagPosition: Int, showTags: Boolean, tagId: String?, parentTagId: String?, type: Int): Fragment {
            val fragment = GoodStuffListFragment()
            val bundle = Bundle()
            bundle.putInt("BUNDLE_TAG_POSITION", tagPosition)
            bundle.putBoolean("BUNDLE_BOOLEAN", showTags)
            bundle.putString("BUNDLE_ITEM_ID", tagId)
            bundle.putString("BUNDLE_ITEM_TITLE", title)
            bundle.putString("BUNDLE_PARENTTAGID", parentTagId)
            bundle.putInt("BUNDLE_TYPE", type)
            fragment.arguments = bundle
            return fragment
        }

    }

    /**
     * Downloads the video before handing it to the chosen platform; success only closes the
     * progress dialog, while an error also unlocks the share button.
     */
    inner class ShareVideoListener : ShareDialog.ShareVideoListener {
        override fun shareVideo(shareMedia: SHARE_MEDIA, videoUrl: String) {
            ShareVideoUtils.getInstance().downloadVideo(activity, shareMedia, videoUrl, ShareCallback(), object : DownloadFileCallback(videoUrl) {
                override fun onSuccess(response: Response<File>) {
                    hideProgressDialog()
                }

                override fun onError(response: Response<File>) {
                    super.onError(response)
                    isRepeatClick = false
                    hideProgressDialog()
                }
            })
        }

    }

    /**
     * Sets the flags read by onStop and onResume: success marks a pending integral dialog, and
     * onAuth marks an auth round-trip so the next resume skips that logic.
     */
    inner class ShareCallback : com.brisalin.android.callback.ShareCallback {
        override fun onSuccess() {
            showShareDialog = true
        }

        override fun onAuth() {
            isService = true
        }


    }
}
