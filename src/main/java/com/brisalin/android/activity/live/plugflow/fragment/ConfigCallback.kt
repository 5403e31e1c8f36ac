/*
 * Applies the live-room configuration reply to LiveUserClientFragment in one pass. It stores gifts
 * and fan levels on the fragment and sets whether LiveUserClientActivity may scroll. It also shows
 * or hides the gift, lucky bag and intimacy views, schedules the follow guide message and caches
 * fan level icons. When fragment.isTurn is true, scrolling, the gift icon, the lucky bag and the
 * guide stay off.
 */
package com.brisalin.android.activity.live.plugflow.fragment

import android.os.Message
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.lzy.okgo.model.Response
import com.brisalin.android.R
import com.brisalin.android.activity.live.plugflow.LiveUserClientActivity
import com.brisalin.android.callback.JsonCallback
import com.brisalin.android.dot.DotLog
import com.brisalin.android.live.view.LiveHeadView
import com.brisalin.android.live.view.LiveIntimacyView
import com.brisalin.android.live.view.LiveUserLuckyBagView
import com.brisalin.android.model.LiveConfigModel
import com.brisalin.android.model.result.ResponseData
import com.brisalin.android.utils.CommonUtil
import com.brisalin.android.utils.ToastUtil
import com.brisalin.android.utils.setVisible
import com.brisalin.android.view.im.ChatRoomView

class ConfigCallback(private val fragment: LiveUserClientFragment) : JsonCallback<ResponseData<LiveConfigModel>>() {
    override fun onSuccess(response: Response<ResponseData<LiveConfigModel>>?) {
        if (fragment.isExited) return
        // liveConfigModel is replaced only when a gift list came back; otherwise the earlier model
        // stays, and GiftClickListener checks that model before opening gifts.
        if (response?.body()?.data?.gifts != null) {
            fragment.liveConfigModel = response?.body()?.data
            fragment.requireView().findViewById<ChatRoomView>(R.id.chatRoomView).addLiveGiftModelList(fragment.liveConfigModel?.gifts)
        } else {
            ToastUtil.showToast(fragment.getContext(), "礼物列表请求失败")
        }
        // This is assigned even when absent, so a reply without fan levels clears the earlier
        // value; the intimacy view below reads it.
        fragment.fanslevel = response?.body()?.data?.fansLevels
        // A missing response, body, data or flag counts as no scrolling.
        fragment.isNeedScroll = response?.body()?.data?.isSlipCutLiveForAndroid == true
        // The cast requires the fragment to be hosted by LiveUserClientActivity.
        if (response?.body()?.data?.isSlipCutLiveForAndroid == true && !fragment.isTurn)
            (fragment.activity as LiveUserClientActivity).setCanScroll(true)
        else
            (fragment.activity as LiveUserClientActivity).setCanScroll(false)
        if (response?.body()?.data?.isRewardSwitchForAndroid == true) {
            // These are global statics in CommonUtil, so the pattern applies beyond this fragment;
            // with the switch off, they and isRewardSwitch keep their earlier values.
            CommonUtil.LIVE_NAME_PATTERN = response?.body()?.data?.regularExp
            CommonUtil.LIVE_NAME_NEW_STRING = response?.body()?.data?.regularWord
            fragment.isRewardSwitch = true
            setVisible(fragment.requireView().findViewById<View>(R.ViewId.ivGift) as ImageView, !fragment.isTurn)
        } else
            setVisible(fragment.requireView().findViewById<View>(R.ViewId.ivGift) as ImageView, false)
        if (response?.body()?.data?.isLuckyBagSwitch == true && !fragment.isTurn) {
            setVisible(fragment.requireView().findViewById<View>(R.ViewId.luckyBagView) as LiveUserLuckyBagView, true)
            DotLog().setEventName("show_app_livetelecast_livingpage_luckybag").add("id", fragment.liveId?.toString()).add("title", fragment.liveDetail?.liveTitle).add("anchor_id", fragment.liveDetail?.anchorId).add("anchor_name", fragment.liveDetail?.nickname).commit()
        } else
            setVisible(fragment.requireView().findViewById<View>(R.ViewId.luckyBagView) as LiveUserLuckyBagView, false)
        // With no intimacy level the view's visibility is not changed here.
        if (fragment.liveIntimacyDetail != null && fragment.liveIntimacyDetail?.level != null) {
            (fragment.requireView().findViewById<View>(R.ViewId.liveIntimacyView) as LiveIntimacyView).setDate(fragment.liveIntimacyDetail?.level!!, fragment.liveIntimacyDetail?.intimacy, fragment.fanslevel, fragment.liveId, fragment.liveDetail?.anchorUserId, fragment.activity)
            setVisible(fragment.requireView().findViewById<View>(R.ViewId.liveIntimacyView) as LiveIntimacyView, true)
        }
        // A followPopupTime of 0 skips the guide entirely, and null passes but sends no message
        // below; for example, 5000 sends message 2 after 5000 ms.
        if ((response?.body()?.data?.followPopupTime == null || response?.body()?.data?.followPopupTime != 0) && !fragment.isTurn) {
            // A null level does not equal 0, so only a known level of 0 gets the guide.
            if (fragment.liveIntimacyDetail?.level == 0) {
                // The guide image's x is the head view's measured width minus dip2px(40f); a width
                // of 600 with 120 from dip2px gives 480, and an unmeasured view has width 0.
                val msg = Message.obtain()
                msg.what = 2
                (fragment.requireView().findViewById<View>(R.ViewId.ivCompareGuide) as ImageView).x = ((fragment.requireView().findViewById<View>(R.ViewId.liveHeadView) as LiveHeadView).measuredWidth - CommonUtil.dip2px(40f)).toFloat()
                response?.body()?.data?.followPopupTime?.let { fragment.mHandler.sendMessageDelayed(msg, it.toLong()) }
            }
        }

        // Each fan level icon is fetched as an 18-dip square bitmap into a FansLevelTarget that
        // caches it, so the new ImageView is never placed in a layout.
        response?.body()?.data?.fansLevels?.let { fansLevels ->
            for (intimacy in fansLevels) {
                val options = RequestOptions().override(CommonUtil.dip2px(18f))
                // The activity is checked for each icon, so no loads start once the fragment has
                // lost its activity.
                if (fragment.activity != null) {
                    Glide.with(fragment.activity!!)
                            .asBitmap()
                            .load(intimacy.icon)
                            .apply(options)
                            .into(FansLevelTarget(intimacy, ImageView(fragment.activity!!), this))
                }
            }
        }
    }

    override fun onError(response: Response<ResponseData<LiveConfigModel>>?) {
        super.onError(response)
        ToastUtil.showToast(fragment.getContext(), CommonUtil.getErrorText(response))
    }
}
