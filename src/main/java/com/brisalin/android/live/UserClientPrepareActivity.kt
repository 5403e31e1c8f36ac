/*
 * Shows a live room that has not started yet, as a viewer sees it. Details come from a JSON extra
 * or from a server request, and bindData fills the title, start time, poster, blurred background
 * and head view from them. liveDetailInfoModel is shared state: the share, goods-mall and
 * broadcast handlers all read it and do nothing while it is null. The broadcast button runs
 * requestCurrentBroadCast, which leads either to startTurnLiveAndShare then requestBroadCast, or
 * to showSelfTurnDialog then requestCloseLive. The activity registers with EventBus in initView
 * and unregisters in onDestroy, reloading details on login events.
 */
package com.brisalin.android.live

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.BitmapImageViewTarget
import com.bumptech.glide.request.transition.Transition
import com.google.gson.Gson
import com.lzy.okgo.model.Response
import com.brisalin.android.NPlusApplication
import com.brisalin.android.R
import com.brisalin.android.activity.account.utils.AccountUtil
import com.brisalin.android.activity.base.BaseActivity
import com.brisalin.android.activity.base.BaseLightStyleActivity
import com.brisalin.android.activity.share.help.LiveShareImageHelp
import com.brisalin.android.activity.super_in.MyRecommendActivity
import com.brisalin.android.callback.JsonCallback
import com.brisalin.android.common.http.HttpHelp
import com.brisalin.android.common.http.Urls
import com.brisalin.android.dot.DotLog
import com.brisalin.android.live.callback.LiveBroadCastCallBack
import com.brisalin.android.live.callback.LivingGoodsStockDialogCallBack
import com.brisalin.android.live.dialog.LiveBroadCastDialog
import com.brisalin.android.live.dialog.LivingGoodsStockDialog
import com.brisalin.android.live.view.LiveHeadView
import com.brisalin.android.model.CurrentLiveModel
import com.brisalin.android.model.LiveDetailInfoModel
import com.brisalin.android.model.result.ResponseData
import com.brisalin.android.model.type_enum.LiveStyleEnum
import com.brisalin.android.utils.CommonUtil
import com.brisalin.android.utils.DoubleClickUtils
import com.brisalin.android.utils.SchemeUtil
import com.brisalin.android.utils.ToastUtil
import com.brisalin.android.utils.alibc.TaobaoAuthorUtil
import com.brisalin.android.utils.checkLogin
import com.brisalin.android.utils.down.ImageUtil
import com.brisalin.android.utils.toGoodsDetail
import com.vellevan.base.model.GoodsModel
import com.vellevan.base.model.event.LoginStatusEvent
import com.vellevan.base.utils.date.DateStyle
import com.vellevan.imagloader.ImageLoaderManager
import com.vellevan.imagloader.ImageLoaderOptions
import com.vellevan.imagloader.ImageRadius
import java.util.HashMap
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 用户直播未开播
 *
 */
class UserClientPrepareActivity : BaseLightStyleActivity() {

    /**
     * Sent as a string in every request. initView sets it from the "liveId" extra and, when a
     * model was passed in, overwrites it with the model's id.
     */
    var liveId: Long? = 0
    /**
     * Stays null until the extra parses or requestLiveDetail succeeds; bindData and the click
     * handlers do nothing while it is null.
     */
    var liveDetailInfoModel: LiveDetailInfoModel? = null

    /**
     * Assigned in init; the network callbacks and dialogs use it, so init must run before any
     * request is sent.
     */
    lateinit var activity: Activity
    /**
     * Holds the AlertDialog returned by LivingGoodsStockDialog.show() for the latest goods-mall
     * tap.
     */
    var goodsManagerDialog: AlertDialog? = null

    companion object {
        @JvmStatic
        fun toActivity(context: Context, liveId: Long?) {
            val intent = Intent(context, UserClientPrepareActivity::class.java)
            intent.putExtra("liveId", liveId)
            context.startActivity(intent)
        }

        /**
         * Serializes the model with Gson so that initView can bind without a request; the extra
         * keys must match the ones initView reads.
         */
        @JvmStatic
        fun toActivity(
            context: Context,
            liveId: Long?,
            liveDetailInfoModel: LiveDetailInfoModel
        ) {
            val intent = Intent(context, UserClientPrepareActivity::class.java)
            val json = Gson().toJson(liveDetailInfoModel)
            intent.putExtra("liveId", liveId)
            intent.putExtra("liveDetailInfoModel", json)
            context.startActivity(intent)
        }

    }

    override fun isNeedPaddingTop(): Boolean {
        return false
    }

    override fun getContentView(): Int {
        return R.layout.activity_user_client_prepare
    }

    /**
     * Stores this instance in activity before initView runs, so later callbacks can use it.
     */
    override fun init() {
        activity = this
    }

    override fun initView() {
        liveId = intent.getLongExtra("liveId", 0)
        val json = intent.getStringExtra("liveDetailInfoModel")
        // A missing or malformed JSON extra leaves the model null, which later sends initView down
        // the requestLiveDetail path.
        if (!TextUtils.isEmpty(json)) {
            try {
                liveDetailInfoModel = Gson().fromJson(json, LiveDetailInfoModel::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        findViewById<ImageView>(R.id.ivClose).setOnClickListener { finish() }

        findViewById<LinearLayout>(R.id.llShare).setOnClickListener {
            DotLog().setEventName("click_app_livetelecast_page")
                    .add("status", "直播未开始")
                    .add("id", liveId.toString())
                    .add("operation", "分享按钮")
                    .commit()

            // The share image receives the current selected state of ivBroadcastResource, so it
            // reflects whether this room is the one being broadcast; the second event is logged
            // inside the checkLogin block, after the share attempt.
            checkLogin {
                if (liveDetailInfoModel != null) {
                    try {
                        LiveShareImageHelp().getLiveShareImage(this, findViewById<View>(R.id.viewShare),
                                liveDetailInfoModel,
                                findViewById<ImageView>(R.id.ivBroadcastResource).isSelected)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                DotLog().setEventName("click_app_livetelecast_page_liveplan")
                        .add("operation", "分享按钮")
                        .add("id", "" + liveId)
                        .commit()
            }
        }

        findViewById<ImageView>(R.id.ivGoodsMall).setOnClickListener {
            DotLog().setEventName("click_app_livetelecast_page")
                    .add("status", "直播未开始")
                    .add("id", liveId.toString())
                    .add("operation", "商城按钮")
                    .commit()

            // The click event is logged before this gate, so rapid repeat taps are still logged
            // but do not open a second dialog.
            if (!DoubleClickUtils.clickAble()) {
                return@setOnClickListener
            }
            if (liveDetailInfoModel == null) {
                return@setOnClickListener
            }
            checkLogin {
                // Builds the goods dialog with type 1 and the room id as a string, then keeps the
                // AlertDialog that show() returns.
                val livingGoodsStockDialog = LivingGoodsStockDialog(this as BaseActivity,
                        1,
                        liveId.toString())
                goodsManagerDialog = livingGoodsStockDialog.show()
                livingGoodsStockDialog.setCallback(object : LivingGoodsStockDialogCallBack {
                    // A null goods model is ignored; otherwise the goods detail page opens with
                    // this room's id and live type.
                    override fun clickGoods(goodsModel: GoodsModel?) {
                        goodsModel?.let { this@UserClientPrepareActivity.toGoodsDetail(goodsModel.shopType,
                                goodsModel.itemId,
                                goodsModel.existed,
                                goodsModel.h5Url,
                                liveId,
                                liveDetailInfoModel?.liveType,
                                goodsModel.clickUrl
                                ) }
                    }

                })

            }
        }
        // Chooses the data path. With no model the details are fetched; with a model the id inside
        // it wins. For example, opening with liveId 5 and a model whose id is 7 leaves liveId at
        // 7.
        if (liveDetailInfoModel == null) {
            requestLiveDetail()
        } else {
            liveId = liveDetailInfoModel!!.id.toLong()
            bindData()
        }

        DotLog().setEventName("into_app_livetelecast_page_byclick")
                .add("id", liveId.toString())
                .commit()
        // Registered last in initView and unregistered in onDestroy, so onMessageEvent only fires
        // while the screen exists.
        EventBus.getDefault().register(this)
    }

    /**
     * 请求直播间详情
     */
    private fun requestLiveDetail() {
        // Posts liveId and shows a progress dialog that both callbacks hide. A response whose
        // isSuccess is false shows the server message and leaves the current model unchanged.
        // onMessageEvent also calls this, so bindData can run more than once.
        val params: MutableMap<String, String> =
                HashMap()
        params["liveId"] = liveId.toString()
        showProgressDialog(this)
        HttpHelp.getInstance().requestPost(this, Urls.LIVE_DETAIL_FOR_USER, params,
                object : JsonCallback<ResponseData<LiveDetailInfoModel>>() {
                    override fun onSuccess(response: Response<ResponseData<LiveDetailInfoModel>>) {
                        hideProgressDialog()
                        val data = response.body()
                        if (data.isSuccess) {
                            liveDetailInfoModel = data.data
                            bindData()
                        } else {
                            ToastUtil.showToast(
                                    this@UserClientPrepareActivity,
                                    data.message
                            )
                        }
                    }

                    override fun onError(response: Response<ResponseData<LiveDetailInfoModel>>) {
                        hideProgressDialog()
                        ToastUtil.showToast(
                                this@UserClientPrepareActivity,
                                CommonUtil.getErrorText(response)
                        )
                    }
                })
    }

    /**
     * 绑定直播详情
     */
    private fun bindData() {
        // Does nothing without a model. It first syncs the broadcast state without the follow
        // flag, so the button state updates but no dialog or toast appears.
        if (liveDetailInfoModel != null) {
            requestCurrentBroadCast()

            findViewById<TextView>(R.id.tvLiveTitle).text = liveDetailInfoModel!!.liveTitle
            // liveTime is converted to a Long and formatted with the year-to-minute Chinese date
            // style.
            findViewById<TextView>(R.id.tvTime).text = "开播时间：" + CommonUtil.getTimeTransformDate(
                    liveDetailInfoModel!!.liveTime.toLong(),
                    DateStyle.YYYY_MM_DD_HH_MM_CN.value
            )
            val ivPoster = findViewById<ImageView>(R.id.ivPoster)
            val options = ImageLoaderOptions.createImageOptions(ivPoster, liveDetailInfoModel!!.coverImage)
                    .scaleType(ImageLoaderOptions.ScaleType.CENTER_CROP)
                    .imageRadius(ImageRadius(CommonUtil.dip2px(12f), ImageRadius.RadiusType.ALL))
                    .build()
            ImageLoaderManager.getInstance().show(this, options)

            val coverImgUrl = liveDetailInfoModel!!.coverImage
            // The same cover URL feeds both the rounded poster and the blurred background.
            blurBg(coverImgUrl)

            val liveHeadView = findViewById<LiveHeadView>(R.id.liveHeadView)
            liveHeadView.bindLiveDetailModel(liveDetailInfoModel!!, liveId!!)
            findViewById<LiveHeadView>(R.id.liveHeadView).setPreviewNumber()
            findViewById<LiveHeadView>(R.id.liveHeadView).setFollowCallback(object : LiveHeadView.FollowCallback {
                override fun onFollowed() {
                }

                override fun onClickHeadView() {
                    MyRecommendActivity.toActivity(this@UserClientPrepareActivity, liveDetailInfoModel?.anchorUserId)
                }

            })
            // INVISIBLE keeps the button's layout space when there is no broadcastRouteUrl.
            // Otherwise the button starts selected when liveStyle equals the TURN state, and the
            // requestCurrentBroadCast result may overwrite that later.
            if (TextUtils.isEmpty(liveDetailInfoModel?.broadcastRouteUrl)) {
                findViewById<ImageView>(R.id.ivBroadcastResource).visibility = View.INVISIBLE
            } else {
                findViewById<ImageView>(R.id.ivBroadcastResource).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.ivBroadcastResource).isSelected = liveDetailInfoModel?.liveStyle == LiveStyleEnum.TURN.state
                // Acts only when the user is logged in and the relation-id check on
                // TaobaoAuthorUtil passes; it then asks for the current broadcast with the follow
                // flag set.
                findViewById<ImageView>(R.id.ivBroadcastResource).setOnClickListener {
                    if (AccountUtil.getInstance().isLogin(this)) {
                        if (AccountUtil.getInstance().isLogin(this)) {
                            if (TaobaoAuthorUtil.getInstens().isAuthorRelationId(activity)) {
                                requestCurrentBroadCast(true)
                            }
                        }
                    }
                }
            }
            // Runs on every bind, including reloads after a login event, so it can log more than
            // once per visit.
            DotLog().setEventName("into_app_livetelecast_page")
                    .add("id", liveId.toString())
                    .add("title", liveDetailInfoModel?.liveTitle.toString())
                    .add("anchor_id", liveDetailInfoModel?.anchorId.toString())
                    .add("anchor_name", liveDetailInfoModel?.nickname.toString())
                    .add("status", "直播未开始")
                    .commit()
        }
    }

    /**
     * Fetches the user's current broadcast. A routeUrl in the response opens that scheme and stops
     * there. Otherwise the button is selected only when broadcastLiveId equals this room's id, and
     * on a match the broadcast's platform, page and scene are copied into the model. With
     * isFollowMyRecommend set, no broadcast starts one for this room, the same room shows a toast,
     * and another room opens the end-broadcast dialog; for example, id 42 against room 42 shows
     * the toast, while 41 shows the dialog.
     */
    internal fun requestCurrentBroadCast(isFollowMyRecommend: Boolean = false) {
        HttpHelp.getInstance().requestGet(Urls.LIVE_GET_CURRENT_BROADCAST, object : JsonCallback<ResponseData<CurrentLiveModel?>>() {
            override fun onSuccess(response: Response<ResponseData<CurrentLiveModel?>>?) {
                if (!TextUtils.isEmpty(response?.body()?.data?.routeUrl)) {
                    SchemeUtil.schemePage(activity, response?.body()?.data?.routeUrl)
                    return
                }
                val broadCast = response?.body()?.data?.broadcastInfo
                if (broadCast != null) {
                    // A null broadcastLiveId clears the selection, so the follow branch below
                    // treats it as "not broadcasting".
                    val broadCastLiveId = broadCast.broadcastLiveId?.toInt()
                    if (broadCastLiveId == null) {
                        findViewById<ImageView>(R.id.ivBroadcastResource).isSelected = false
                    } else {
                        findViewById<ImageView>(R.id.ivBroadcastResource).isSelected = broadCastLiveId == liveDetailInfoModel?.id
                        if (broadCastLiveId == liveDetailInfoModel?.id) {
                            liveDetailInfoModel?.platform = broadCast.platform
                            liveDetailInfoModel?.page = broadCast.page
                            liveDetailInfoModel?.scene = broadCast.scene
                        }
                    }
                    if (isFollowMyRecommend) {
                        if (broadCast.broadcastLiveId == null) {
                            startTurnLiveAndShare()
                        } else {
                            if (findViewById<ImageView>(R.id.ivBroadcastResource).isSelected) {
                                ToastUtil.showToast(activity, "你已挂播了此直播间~")
                            } else {
                                showSelfTurnDialog(broadCast)
                            }
                        }
                    }
                }

            }

            // Errors are shown only for a user tap; the background sync from bindData fails
            // silently.
            override fun onError(response: Response<ResponseData<CurrentLiveModel?>>?) {
                super.onError(response)
                if (isFollowMyRecommend) {
                    ToastUtil.showToast(activity, CommonUtil.getErrorText(response))
                }
            }

        })
    }

    /**
     * 提示正在挂播中，并展示结束挂播的弹窗
     */
    private fun showSelfTurnDialog(broadCast: LiveDetailInfoModel) {
        // Stopping just dismisses the dialog. Changing closes the room currently being broadcast,
        // which is broadcast.id and not this screen's room, and then starts this one.
        ToastUtil.showToast(NPlusApplication.getInstance(), "你正在挂播中，结束后才可重新挂播")
        liveBroadCastDialog = LiveBroadCastDialog(activity, broadCast)
        liveBroadCastDialog?.setCallBack(object : LiveBroadCastCallBack {
            override fun onStopClick() {
                liveBroadCastDialog?.dissmiss()
            }

            override fun onChangeLive() {
                //结束自己直播中，跳转到挂播的直播间
                requestCloseLive(broadCast.id.toString())
            }

        })
        liveBroadCastDialog?.show()
    }

    /**
     * The parameter shadows the liveId field and carries the other room's id. On success the body
     * is not inspected: the dialog is dismissed and this room's broadcast starts through
     * startTurnLiveAndShare.
     */
    private fun requestCloseLive(liveId: String) {
        val map: MutableMap<String, String> = HashMap()
        map["liveId"] = liveId
        HttpHelp.getInstance().requestPost(this, Urls.LIVE_CLOSE_BROADCAST_LIVE, map, object : JsonCallback<ResponseData<Any>>() {
            override fun onSuccess(response: Response<ResponseData<Any>>) {
                //结束当前直播，开启需要挂播的直播
                liveBroadCastDialog?.dissmiss()
                startTurnLiveAndShare()
            }

            override fun onError(response: Response<ResponseData<Any>>?) {
                super.onError(response)
                ToastUtil.showToast(activity, CommonUtil.getErrorText(response))
            }
        })
    }

    /**
     * Kept in a field so that onDestroy can dismiss a dialog that is still showing.
     */
    var liveBroadCastDialog: LiveBroadCastDialog? = null

    /**
     * 登录后挂播并分享
     */
    private fun startTurnLiveAndShare() {
        // Returns early without a model. Only issuing the request is inside the try; the share
        // image is built later, in the success callback, and always as broadcasting.
        checkLogin {
            /**
             * 挂播成功后生成分享图片
             */
            if (liveDetailInfoModel == null) {
                return@checkLogin
            }
            try {
                requestBroadCast {
                    LiveShareImageHelp().getLiveShareImage(activity as BaseActivity, findViewById(R.id.viewShare), liveDetailInfoModel, true)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 挂播请求
     */
    fun requestBroadCast(method: (liveDetailInfoModel: LiveDetailInfoModel) -> Unit) {
        // Posts the field liveId, not any room id passed to requestCloseLive. On success the
        // button is marked selected first, and method runs only when the response data is
        // non-null; startTurnLiveAndShare ignores that argument and shares the field model.
        val map: MutableMap<String, String> = HashMap()
        map["liveId"] = liveId.toString()
        showProgressDialog(this)
        HttpHelp.getInstance().requestPost(activity, Urls.LIVE_BROADCAST, map, object : JsonCallback<ResponseData<LiveDetailInfoModel?>>() {
            override fun onSuccess(response: Response<ResponseData<LiveDetailInfoModel?>>?) {
                hideProgressDialog()
                findViewById<ImageView>(R.id.ivBroadcastResource).isSelected = true

                response?.body()?.data?.let { method(it) }
            }

            override fun onError(response: Response<ResponseData<LiveDetailInfoModel?>>?) {
                hideProgressDialog()
                ToastUtil.showToast(activity, CommonUtil.getErrorText(response!!.exception.message))
            }

        })
    }


    /**
     * 模糊图片
     */
    private fun blurBg(picUrl: String) {
        // Loads the cover as a centre-cropped bitmap into a target on ivBg. onResourceReady does
        // not call super, so only the blurred copy from ImageUtil.blur is shown. A failed load
        // leaves the background unchanged.
        val options: RequestOptions = RequestOptions().transforms(CenterCrop())
        Glide.with(this)
                .asBitmap()
                .apply(options)
                .load(picUrl)
                .into(object : BitmapImageViewTarget(findViewById<ImageView>(R.id.ivBg)) {
                    override fun onResourceReady(
                            resource: Bitmap,
                            transition: Transition<in Bitmap>?
                    ) {
                        val bitmap = ImageUtil.blur(this@UserClientPrepareActivity, resource)
                        findViewById<ImageView>(R.id.ivBg).setImageBitmap(bitmap)
                    }

                    override fun onLoadFailed(errorDrawable: Drawable?) {
                    }
                })
    }

    /**
     * Logs the exit event with whatever model is loaded, so the fields log as "null" when details
     * never arrived. It then unregisters from EventBus and dismisses any open broadcast dialog.
     */
    override fun onDestroy() {
        super.onDestroy()
        DotLog().setEventName("quick_app_livetelecast_page")
                .add("id", liveId.toString())
                .add("title", liveDetailInfoModel?.liveTitle.toString())
                .add("anchor_id", liveDetailInfoModel?.anchorId.toString())
                .add("anchor_name", liveDetailInfoModel?.nickname.toString())
                .add("status", "直播未开始")
                .commit()
        EventBus.getDefault().unregister(this)
        liveBroadCastDialog?.dissmiss()
    }

    /**
     * Delivered on the main thread. It reloads and rebinds the details for any login-status event
     * whose isTaobaoAuth flag is false.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(isLigon: LoginStatusEvent) {
        if (!isLigon.isTaobaoAuth) {
            requestLiveDetail()
        }
    }
}
