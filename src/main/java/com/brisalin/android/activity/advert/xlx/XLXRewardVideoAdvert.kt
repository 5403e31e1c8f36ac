/*
 * Loads and shows a SpeechVoiceSdk rewarded voice ad, reports the outcome to an
 * XLXAdvertEndListener and logs every stage through DotLog. loadAdv checks the reward settings and
 * a logged-in user id, builds an AdSlot, and then calls showAdv once the load succeeds. While the
 * ad shows, getRewardInfo fills in each step's reward from the stored XLXRewardBean, and
 * onRewardVerify adds results to mResultList. On close the listener gets either those results or a
 * failure. All state lives in fields, so a second loadAdv before close replaces the listener and
 * clears the results collected so far.
 */
package com.brisalin.android.activity.advert.xlx

import android.app.Activity
import com.brisalin.android.dot.DotLog
import com.brisalin.android.utils.ToastUtil
import com.vellevan.base.mmkv.MMKVUtil
import com.meltara.speech.voicereadsdk.bean.AdReward
import com.meltara.speech.voicereadsdk.bean.AdSlot
import com.meltara.speech.voicereadsdk.entrance.SpeechVoiceSdk
import com.meltara.speech.voicereadsdk.entrance.VoiceAdListener
import com.meltara.speech.voicereadsdk.entrance.VoiceAdLoadListener

class XLXRewardVideoAdvert(private val activity: Activity) {
    /**
     * Set to true by onVideoComplete and reset to false when the ad shows or fails to show.
     */
    private var isComplete = false

    //奖励回调结果列表
    private var mResultList: MutableList<XLXResultBean>? = null

    //奖励的相关信息
    private var mRewardBean: XLXRewardBean? = null

    /**
     * Every call on this field uses ?., so a null listener simply receives no callbacks.
     */
    private var mAdvertEndListener: XLXAdvertEndListener? = null

    /**
     * 加载并展示广告
     * @param adSpaceId 广告位id
     */
    fun loadAdv(adSpaceId: String, rewardBean: XLXRewardBean?, advertEndListener: XLXAdvertEndListener?) {
        // The listener and bean are stored before validation, so early failures notify the new
        // listener. Clearing the results keeps rewards from an earlier ad out of this one.
        mAdvertEndListener = advertEndListener
        mRewardBean = rewardBean
        mResultList = null
        // A missing reward bean fails before onStart, so the listener sees onFailed without ever
        // seeing onStart.
        if (rewardBean == null) {
            ToastUtil.showToast(activity, "未获取到设置的奖励信息")
            DotLog()
                .setEventName("request_app_ad_video_result")
                .add("ad_from", "新量象激励视频")
                .add("id", adSpaceId)
                .add("result", "失败")
                .add("cause", "未获取到设置的奖励信息")
                .commit()
            mAdvertEndListener?.onFailed()
            return
        }
        // A null anywhere in this chain gives a null id. The nickname falls back to an empty
        // string.
        val userInfo = MMKVUtil.getUserInfo()
        val userInfoModel = userInfo?.getUserInfo()
        val userId = userInfoModel?.getId()
        val nickname = userInfoModel?.getNickname() ?: ""
        // An id of 0 counts as no user, the same as null.
        if (userId == null || userId == 0L) {
            ToastUtil.showToast(activity, "获取用户信息失败")
            DotLog()
                .setEventName("request_app_ad_video_result")
                .add("ad_from", "新量象激励视频")
                .add("id", adSpaceId)
                .add("result", "失败")
                .add("cause", "获取用户信息失败")
                .commit()
            mAdvertEndListener?.onFailed()
            return
        }
        DotLog()
            .setEventName("request_app_ad_video_result")
            .add("ad_from", "新量象激励视频")
            .add("id", adSpaceId)
            .add("result", "开始")
            .add("cause", "打开新量象激励视频页面")
            .commit()
        // onStart fires only after both checks pass. The listener later gets either onFailed or
        // onSuccessResult, depending on the load, show and close callbacks.
        mAdvertEndListener?.onStart()
        val slot = AdSlot.Builder()
            .setUserId(userId.toString())//外部用户id
            .setResourceId(adSpaceId) // 广告位id
            .setNickname(nickname)//用户名
            .setMediaExtra(System.currentTimeMillis().toString())//透传参数
            .build()
        //加载广告
        SpeechVoiceSdk.getAdManger().loadVoiceAd(activity, slot, object : VoiceAdLoadListener {

            // The eCPM and read counts are ignored, and the ad is shown as soon as it loads.
            override fun onAdLoadSuccess(eCPM: Float, maxReadNum: Int, surplusReadNum: Int) {
                //加载成功
                DotLog()
                    .setEventName("request_app_ad_video_result")
                    .add("ad_from", "新量象激励视频")
                    .add("id", adSpaceId)
                    .add("result", "成功")
                    .add("cause", "Load成功")
                    .commit()
                showAdv(adSpaceId)
            }

            // The toast shows both the SDK error code and its message to the user.
            override fun onAdLoadError(code: Int, msg: String?) {
                //加载失败
                DotLog()
                    .setEventName("request_app_ad_video_result")
                    .add("ad_from", "新量象激励视频")
                    .add("id", adSpaceId)
                    .add("result", "失败")
                    .add("cause", "code=${code}errorMsg=${msg}")
                    .commit()
                ToastUtil.showToast(activity, "获取广告数据失败:$code，$msg")
                mAdvertEndListener?.onFailed()
            }
        })
    }

    /**
     * 展示广告
     * @param adSpaceId 广告位id
     */
    private fun showAdv(adSpaceId: String) {
        // The SDK readiness check guards the show. Without it, showVoiceAd would be called with no
        // usable ad.
        if (!SpeechVoiceSdk.getAdManger().isReady) {
            DotLog()
                .setEventName("request_app_ad_video_result")
                .add("ad_from", "新量象激励视频")
                .add("id", adSpaceId)
                .add("result", "失败")
                .add("cause", "当前广告不可用，需要加载成功再调用展示方法")
                .commit()
            ToastUtil.showToast(activity, "当前广告不可用")
            mAdvertEndListener?.onFailed()
            return
        }
        //显示广告
        SpeechVoiceSdk.getAdManger().showVoiceAd(activity, object : VoiceAdListener {
            override fun onAdShow() {
                //广告成功展示
                isComplete = false
                DotLog()
                    .setEventName("request_app_ad_video_result")
                    .add("ad_from", "新量象激励视频")
                    .add("id", adSpaceId)
                    .add("result", "成功")
                    .add("cause", "成功展示")
                    .commit()
            }

            override fun onAdError(code: Int) {
                //广告展示失败
                val errMsg = when (code){
                    2001 -> "网络异常，请检查网络连接"
                    20001 -> "广告数据不存在"
                    50001 -> "广告数据已过期"
                    50002 -> "奖励信息数据错误"
                    50004 -> "参数错误"
                    50005 -> "广告重复显示"
                    else -> "广告加载失败"
                }
                isComplete = false
                DotLog()
                    .setEventName("request_app_ad_video_result")
                    .add("ad_from", "新量象激励视频")
                    .add("id", adSpaceId)
                    .add("result", "失败")
                    .add("cause", errMsg)
                    .commit()
                ToastUtil.showToast(activity, errMsg)
                mAdvertEndListener?.onFailed()
            }

            // Success depends only on whether at least one onRewardVerify arrived. onVideoComplete
            // alone does not count.
            override fun onAdClose() {
                //广告关闭
                if (mResultList.isNullOrEmpty()) {
                    DotLog()
                        .setEventName("request_app_ad_video_result")
                        .add("ad_from", "新量象激励视频")
                        .add("id", adSpaceId)
                        .add("result", "失败")
                        .add("cause", "退出广告时没有执行onVideoComplete")
                        .commit()
                    mAdvertEndListener?.onFailed()
                } else {
                    DotLog()
                        .setEventName("request_app_ad_video_result")
                        .add("ad_from", "新量象激励视频")
                        .add("id", adSpaceId)
                        .add("result", "成功")
                        .add("cause", "退出广告时有奖励回调")
                        .commit()
                    // The listener receives the list object itself. A later loadAdv sets the field
                    // to null but does not change this list.
                    mAdvertEndListener?.onSuccessResult(mResultList)
                }
            }

            // This only logs. The outcome is still decided in onAdClose.
            override fun onAdVideoBarClick() {
                //广告的下载bar被点击
                DotLog()
                    .setEventName("request_app_ad_video_result")
                    .add("ad_from", "新量象激励视频")
                    .add("id", adSpaceId)
                    .add("result", "未知")
                    .add("cause", "广告的下载bar被点击")
                    .commit()
            }

            override fun onVideoComplete() {
                //广告播放完成
                isComplete = true
                DotLog()
                    .setEventName("request_app_ad_video_result")
                    .add("ad_from", "新量象激励视频")
                    .add("id", adSpaceId)
                    .add("result", "成功")
                    .add("cause", "视频播放完成")
                    .commit()
            }

            // A skip only logs. If no reward was verified before close, the close reports
            // onFailed.
            override fun onSkippedVideo() {
                //广告播放时被跳过
                DotLog()
                    .setEventName("request_app_ad_video_result")
                    .add("ad_from", "新量象激励视频")
                    .add("id", adSpaceId)
                    .add("result", "未知")
                    .add("cause", "视频被跳过")
                    .commit()
            }

            // Each verification appends an entry, so a two-step read (stepNum 1 and then 2) yields
            // two entries in arrival order.
            override fun onRewardVerify(
                tagId: String?,
                iCPM: Float,
                stepNum: Int,
                isMultipleReward: Boolean
            ) {
                //回传奖励信息以及广告位id
                if (mResultList == null) {
                    mResultList = ArrayList()
                }
                val resultBean = XLXResultBean(tagId, iCPM, stepNum, isMultipleReward)
                mResultList?.add(resultBean)
            }

            // stepNum 1 takes the first-step values and any other step takes the second-step
            // values. For example, rewardStepFirst = 5f with stepNum = 1 sets the count to 5 and
            // uses rewardFirstName. The fallback name applies only when the bean or the name is
            // null, so an empty name stays empty. A null bean gives a count of 0.
            override fun getRewardInfo(
                ecpm: Float,
                adReward: AdReward,
                stepNum: Int,
                isMultipleReward: Boolean
            ): AdReward {
                if (stepNum == 1) {
                    adReward.rewardCount = mRewardBean?.rewardStepFirst ?: 0f
                    adReward.rewardName = mRewardBean?.rewardFirstName ?: "奖码"
                } else {
                    adReward.rewardCount = mRewardBean?.rewardStepSecond ?: 0f
                    adReward.rewardName = mRewardBean?.rewardSecondName ?: "奖码"
                }
                // The SDK's own AdReward instance is returned after being modified in place.
                return adReward
            }
        })
    }

}
