/*
 * Shows one live broadcast's details: the cover, title and time, a list of detail data, and a red
 * packet list. init reads liveId and initView starts the detail request. Only when that request
 * succeeds does the red packet request start. When the red packet request succeeds, initData fills
 * the views from both stored responses. One progress dialog covers both requests. It is hidden by
 * whichever error comes first or by the final success. toActivity starts the screen with the
 * "liveId" extra.
 */
package com.brisalin.android.live

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.lzy.okgo.model.Response
import com.brisalin.android.R
import com.brisalin.android.activity.base.BaseLightStyleActivity
import com.brisalin.android.callback.JsonCallback
import com.brisalin.android.common.http.HttpHelp
import com.brisalin.android.common.http.Urls
import com.brisalin.android.live.adapter.LiveReplyDetailAdapter
import com.brisalin.android.live.adapter.LiveReplyRedAdapter
import com.brisalin.android.model.LiveGetRollModel
import com.brisalin.android.model.LiveRedPakageModel
import com.brisalin.android.model.result.ResponseData
import com.brisalin.android.utils.CommonUtil
import com.brisalin.android.utils.ToastUtil
import com.brisalin.android.utils.setVisible
import com.vellevan.base.utils.date.DateUtil
import com.vellevan.imagloader.ImageLoaderManager
import com.vellevan.imagloader.ImageLoaderOptions
import com.vellevan.imagloader.ImageRadius
import kotlinx.android.synthetic.main.activity_live_replay_data.*
import java.util.HashMap

/**
 *@Description:直播详细信息
 */
class LIveReplyDetailDataActivity : BaseLightStyleActivity() {

    /**
     * Sent as the "liveId" value in both requests and passed on to LiveRewardTopActivity.
     */
    var liveId: Long? = null

    /**
     * Filled by the detail request. initData dereferences baseInfo with !!, so a response without
     * data throws there.
     */
    var liveGetRollModel: LiveGetRollModel? = null

    /**
     * Filled by the red packet request. A null model or list shows the empty placeholder.
     */
    var liveRedPakageModel : LiveRedPakageModel? = null

    var adapterNowLive: LiveReplyDetailAdapter? = null

    override fun getContentView(): Int {
        return R.layout.activity_live_replay_data
    }


    override fun init() {
        // An absent extra gives 0.
        liveId = intent.getLongExtra("liveId",0L)

    }

    override fun initView() {
        setTitleText("直播详细信息")
        setBack(R.mipmap.btn_back_black)
        loadDetailData()
    }

    private fun loadDetailData() {
        // The detail success does not hide this dialog, so it stays up until the red packet
        // request ends.
        showProgressDialog(this)
        val requestMap = HashMap<String, String>()
        requestMap["liveId"] = liveId.toString()
        HttpHelp.getInstance().requestGet(this,
            Urls.URL_GETROLL_LIVE_DETAIL,
            requestMap,
            object : JsonCallback<ResponseData<LiveGetRollModel>?>() {
                override fun onSuccess(response: Response<ResponseData<LiveGetRollModel>?>) {
                    // The detail data is stored now but only drawn after the second response,
                    // because initData needs both.
                    liveGetRollModel = response.body()?.data
                    // A failed detail request ends the chain here, so the red packet list and the
                    // views are never filled.
                    loadRedPakageData()
                }

                override fun onError(response: Response<ResponseData<LiveGetRollModel>?>) {
                    super.onError(response)
                    ToastUtil.showToast(
                        this@LIveReplyDetailDataActivity,
                        CommonUtil.getErrorText(response)
                    )
                    hideProgressDialog()
                }
            })
    }

    /**
     * 请求红包列表
     */
    private fun loadRedPakageData() {
        val requestMap = HashMap<String, String?>()
        requestMap["liveId"] = liveId.toString()
        HttpHelp.getInstance().requestPost(
            this,
            Urls.URL_GETRED_LIVE_SEND,
            requestMap,
            object: JsonCallback<ResponseData<LiveRedPakageModel>?>() {

                override fun onSuccess(response: Response<ResponseData<LiveRedPakageModel>?>){
                    // This is the last step of the chain, so the dialog is closed here before the
                    // views are filled.
                    hideProgressDialog()
                    liveRedPakageModel = response.body()?.data
                    initData()
                }

                override fun onError(response: Response<ResponseData<LiveRedPakageModel>?>) {
                    super.onError(response)
                    ToastUtil.showToast(
                        this@LIveReplyDetailDataActivity,
                        CommonUtil.getErrorText(response)
                    )
                    hideProgressDialog()
                }
            })
    }

    private fun initData() {
        // The cover is loaded into IvliveBroadcast with its left corners rounded by 12dp. The
        // launcher icon is shown if loading fails.
        ImageLoaderManager.getInstance().show(this as Activity, ImageLoaderOptions
            .createImageOptions(IvliveBroadcast!!, liveGetRollModel?.baseInfo!!.coverImage)
            .error(R.mipmap.ic_launcher_round)
            .imageRadius(
                ImageRadius(
                    CommonUtil.dip2px(12.0f),
                    ImageRadius.RadiusType.LEFT
                )
            ).build())
        tvLiveName.text = liveGetRollModel?.baseInfo!!.liveTitle
        // liveTime is converted to Long and formatted by DateUtil.getLiveDaysStr after the label
        // text.
        llReplayTime.text = "直播时间：" + DateUtil.getLiveDaysStr(liveGetRollModel?.baseInfo!!.liveTime.toLong())
        initNowLiveData()
    }

    private fun initNowLiveData() {
        liveReplayRecycleView.layoutManager = LinearLayoutManager(this)
        // The detail list is drawn from dataInfo of the detail response.
        adapterNowLive = LiveReplyDetailAdapter(liveGetRollModel?.dataInfo, this)
        liveReplayRecycleView.adapter = adapterNowLive

        liveRedRecycleView.layoutManager = LinearLayoutManager(this)
        val liveReplyRedAdapter = LiveReplyRedAdapter(liveRedPakageModel?.list,this)
        liveRedRecycleView.adapter = liveReplyRedAdapter

        // A missing or empty list shows the empty placeholder in place of the red packet list.
        if(liveRedPakageModel?.list.isNullOrEmpty()){
            llRedEmpty.setVisible(true)
            liveRedRecycleView.setVisible(false)
        }else{
            llRedEmpty.setVisible(false)
            liveRedRecycleView.setVisible(true)
        }
        // Only a tap on tvExceptional acts: it opens LiveRewardTopActivity for the same liveId.
        // Other child views are ignored.
        adapterNowLive?.setOnItemChildClickListener { adapter, view, position ->
            when (view?.id) {
                R.id.tvExceptional ->
                    LiveRewardTopActivity.toActivity(this, liveId)
                else -> {
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun toActivity(context: Context, liveId: Long?) {
            val intent = Intent(context, LIveReplyDetailDataActivity ::class.java)
            intent. putExtra("liveId",liveId)
            context.startActivity(intent)
        }
    }
}
