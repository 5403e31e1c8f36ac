/*
 * Backs the "me" page: it fetches user info, account profits, a system hint and a grey-test
 * result, and pushes each into its own StateMutableLivedata for the view to observe. When the
 * user-info or profit request fails, it falls back to copies cached in MMKV. The grey-test check
 * runs only for a logged-in user with a nonzero id and no stored switch, and at most once an hour.
 * The other methods play a sound when profit grows, set up footer entries in a PubRecyclerview,
 * and show an income dialog. Most methods rely on mActivity or mContext from BaseViewModel and
 * return without doing anything when these are null.
 */
package com.brisalin.android.activity.me.viewmodel

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.res.AssetFileDescriptor
import android.graphics.Paint
import android.media.MediaPlayer
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.lzy.okgo.model.Response
import com.lzy.okgo.request.base.Request
import com.brisalin.android.NPlusApplication
import com.brisalin.android.R
import com.brisalin.android.activity.account.utils.AccountUtil
import com.brisalin.android.activity.base.viewmodel.BaseViewModel
import com.brisalin.android.activity.base.viewmodel.StateMutableLivedata
import com.brisalin.android.activity.home.view.rec.PubRecyclerview
import com.brisalin.android.activity.me.EnvironmentSwitchActivity
import com.brisalin.android.activity.me.WebSourceCaptureActivity
import com.brisalin.android.activity.me.help.MeHelp
import com.brisalin.android.activity.me.view.ItemView
import com.brisalin.android.activity.price_protect_auto.JdPriceProtectAutoActivity
import com.brisalin.android.activity.price_protect_auto.TaobaoPriceProtectAutoActivity
import com.brisalin.android.callback.JsonCallback
import com.brisalin.android.common.http.HttpHelp
import com.brisalin.android.common.http.Urls
import com.brisalin.android.databinding.DialogIncomeBinding
import com.brisalin.android.dot.DotLog
import com.brisalin.android.model.GreyTestModel
import com.brisalin.android.model.HintMobel
import com.brisalin.android.model.result.ResponseData
import com.brisalin.android.utils.CommonUtil
import com.brisalin.android.utils.SchemeUtil
import com.brisalin.android.utils.ToastUtil
import com.brisalin.android.utils.setTvColor
import com.vellevan.base.dialog.fxcommonbase.FxCommonDialog
import com.vellevan.base.dialog.fxcommonbase.help.LogicListener
import com.vellevan.base.mmkv.MMKVUtil
import com.vellevan.base.model.AccountMePageInfo
import com.vellevan.base.model.UserInfoModel
import com.jeremyliao.liveeventbus.LiveEventBus

@SuppressLint("UseCompatLoadingForDrawables")
class MeViewModel : BaseViewModel() {
    val userInfoLiveData = StateMutableLivedata<UserInfoModel>()
    val userAccountData = StateMutableLivedata<AccountMePageInfo>()
    val systemHintLiveData = StateMutableLivedata<HintMobel>()
    val clickIntegralGuideBtn = StateMutableLivedata<Int>()
    /**
     * Shared by every getUserInfo call on this instance. It becomes true once a response carries
     * data, and onFinish only signals finished while it is still false.
     */
    var isReqSuccess  = false
    val grayTestLivedata = StateMutableLivedata<GreyTestModel>()

    /**
     * Returns silently if there is no context. The drawable is sized to its minimum width and
     * height. The second setCompoundDrawables call replaces the left placement, so the drawable
     * ends up above the text.
     */
    fun setImageResource(idRes: Int, colorId: Int, textView: TextView, direction: Int) {
        val drawable = mContext?.resources?.getDrawable(idRes)?:return
        drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        textView.setCompoundDrawables(drawable, null, null, null)
        textView.setTvColor(colorId)
        textView.setCompoundDrawables(null, drawable, null, null)
    }
    /**
     * 获取个人信息
     */
    fun getUserInfo(activity: Activity?, canlceLoad: Boolean, source: String?="") {
        // Becomes the last argument to AccountUtil.getUserInfo: 1 only when source is exactly
        // "onHiddenChanged"; the default "" gives 0.
        val isOnHidChanged= if("onHiddenChanged" == source) 1 else 0
        AccountUtil.getInstance().getUserInfo(activity, object : JsonCallback<ResponseData<UserInfoModel>>() {
            override fun onSuccess(response: Response<ResponseData<UserInfoModel>>) {
                // When canlceLoad is set, the response is dropped: nothing is posted, cached or
                // marked successful.
                if (canlceLoad) {
                    System.out.println("response1"+"---->")
                    return
                }
                if(response.body()?.data!=null){
                    isReqSuccess=true
                    System.out.println("response2"+"---->")
                    userInfoLiveData._postValue(response.body()?.data!!)
                    // This cached copy is what onError falls back to on a later failure.
                    MMKVUtil.saveUserInfo(response.body()?.data)
                }
            }

            override fun onError(response: Response<ResponseData<UserInfoModel>>) {
                super.onError(response)
                // On failure, the last cached user info is shown if there is one; otherwise the
                // LiveData gets an error with a null message.
                val userInfo = MMKVUtil.getUserInfo()
                if (userInfo != null) {
                    userInfoLiveData._postValue(userInfo)
                } else {
                    userInfoLiveData._onError(null)
                }
            }

            override fun onFinish() {
                super.onFinish()
                if(!isReqSuccess){
                    userInfoLiveData._onFinished()
                    isReqSuccess=false
                }
            }
        },isOnHidChanged)
    }

    /**
     * 获取积分和元宝信息
     */
    fun getAccountData(activity: Activity?, meHelp: MeHelp, isOpenLogin: Boolean?, source: String?="") {
        // A null isOpenLogin skips the request entirely; both true and false go ahead.
        if (isOpenLogin != null) {
            // GET_ACCOUNT_INFO_AND_SAVE, isOpenLogin and source are passed through to MeHelp with
            // this callback.
            meHelp.getAccountProfits(activity,object : JsonCallback<ResponseData<AccountMePageInfo>>() {
                override fun onStart(request: Request<ResponseData<AccountMePageInfo>, out Request<Any, Request<*, *>>>?) {
                    super.onStart(request)
                    // A refresh from "onHiddenChanged" is silent: no spinner event on
                    // "startSpinMeTabIM" and no start or finish state. Every other source gets
                    // both.
                    if("onHiddenChanged"!= source){
                        LiveEventBus.get<String>("startSpinMeTabIM").post("start")
                        userAccountData._onStart()
                    }
                }

                override fun onSuccess(response: Response<ResponseData<AccountMePageInfo>>) {
                    if(response.body()?.data!=null){
                        userAccountData._postValue(response.body()?.data!!)
                    }
                }

                override fun onError(response: Response<ResponseData<AccountMePageInfo>>) {
                    // Shows a toast with the error text, then posts cached account data if any.
                    // When the cache is empty, no error state is posted.
                    ToastUtil.showToast(NPlusApplication.instance, CommonUtil.getErrorText(response))
                    val accountData = MMKVUtil.getAccountData()
                    if (accountData != null) {
                        userAccountData._postValue(accountData)
                    }
                }

                override fun onFinish() {
                    super.onFinish()
                    if("onHiddenChanged"!= source){
                        userAccountData._onFinished()
                    }
                }
            }, meHelp.GET_ACCOUNT_INFO_AND_SAVE, isOpenLogin, source)
        }

    }

    /**
     * 获取系统提示
     */
    fun getSystemHint() {
        HttpHelp.getInstance().requestGet(NPlusApplication.instance, Urls.URL_HINT, object : JsonCallback<ResponseData<HintMobel>>() {
            override fun onSuccess(response: Response<ResponseData<HintMobel>>) {
                // Only success is handled; the body's data is posted without a null check.
                systemHintLiveData._postValue(response.body().data)
            }
        })
    }

    /**
     * 积分增加时播放数字增长音效
     */
    fun playProfitSound(integral: Long) {
        // AccountUtil decides whether this integral warrants the sound. Returning here also skips
        // setTotalProfitIntegral below.
        if (!AccountUtil.getInstance().playProfitIntegralSound(integral)) {
            return
        }
        var afd: AssetFileDescriptor
        var player: MediaPlayer? = null
        try {
            // The activity's assets are preferred; the application's assets are used when no
            // activity is attached.
            afd = if (mActivity != null) {
                mActivity!!.assets.openFd("money.mp3")
            } else {
                NPlusApplication.instance.assets.openFd("money.mp3")
            }
            val mp = MediaPlayer()
            player = mp
            // The player releases itself once playback completes.
            mp.setOnCompletionListener { it.release() }
            mp.reset()// 重置多媒体
            //读取mp3文件
            afd.use { mp.setDataSource(it.fileDescriptor, it.startOffset, it.length) }
            mp.prepare()// 准备声音
            mp.start()// 开始播放
        } catch (e: Exception) {
            // Releases a player that was created before the failure, so a failed setup does not
            // keep it open.
            player?.release()
            e.printStackTrace()
        }
        // The integral is recorded even when playback threw, as long as the gate above passed.
        AccountUtil.getInstance().setTotalProfitIntegral(integral)
    }

    fun buryDog(name: String) {
        // Commits a DotLog event carrying only the given name.
        DotLog().setEventName(name).commit()
    }


    fun showServerSeclect(recMine: PubRecyclerview, meHelp: MeHelp, activity: FragmentActivity) {
        // If the footer or the item is missing, every later step is a no-op through the safe
        // calls.
        val serverSelect: ItemView? = recMine.foodView?.findViewById<ItemView>(R.id.server_viewFood)
        try {
            // The entry is always hidden here, although the click listener below is still
            // attached.
            serverSelect?.visibility = View.GONE
        }catch (ex:Exception){
            ex.printStackTrace()
        }
        serverSelect?.setOnClickListener {
            activity.startActivity(
                Intent(activity,EnvironmentSwitchActivity::class.java)
            )
        }
    }

    fun showWebSourceEntry(recMine: PubRecyclerview, activity: FragmentActivity) {
        // Same pattern as showServerSeclect, with the listener opening WebSourceCaptureActivity.
        val webSourceEntry: ItemView? = recMine.foodView?.findViewById<ItemView>(R.id.web_source_viewFood)
        try {
            webSourceEntry?.visibility = View.GONE
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

        webSourceEntry?.setOnClickListener {
            activity.startActivity(
                Intent(activity, WebSourceCaptureActivity::class.java)
            )
        }
    }

    fun showTaobaoPriceEntry(recMine: PubRecyclerview, activity: FragmentActivity) {
        val taobaoPriceEntry: ItemView? = recMine.foodView?.findViewById<ItemView>(R.id.taobao_price_viewFood)
        // Logs the footer and the looked-up item at error level under the "PriceEntryDebug" tag.
        Log.e("PriceEntryDebug", "taobao: DEBUG=false, foodView=${recMine.foodView}, taobaoFood=$taobaoPriceEntry")
        try {
            taobaoPriceEntry?.visibility = View.GONE
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

        taobaoPriceEntry?.setOnClickListener {
            activity.startActivity(
                Intent(activity, TaobaoPriceProtectAutoActivity::class.java)
            )
        }
    }

    fun showJdPriceEntry(recMine: PubRecyclerview, activity: FragmentActivity) {
        val jdPriceEntry: ItemView? = recMine.foodView?.findViewById<ItemView>(R.id.jd_price_viewFood)
        // Same logging and hiding as the Taobao entry, but for the JD item.
        Log.e("PriceEntryDebug", "jd: DEBUG=false, foodView=${recMine.foodView}, jdFood=$jdPriceEntry")
        try {
            jdPriceEntry?.visibility = View.GONE
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

        jdPriceEntry?.setOnClickListener {
            activity.startActivity(
                Intent(activity, JdPriceProtectAutoActivity::class.java)
            )
        }
    }

    @SuppressLint("InflateParams")
    fun showIncomeDialog(childFragmentManager: FragmentManager) {
        // Without an attached activity, no dialog is shown.
        if(mActivity!=null){
            // Account data is read from MMKV once, when the dialog is built, so the help link
            // reflects the cache at that moment.
            val accountData=MMKVUtil.getAccountData()
            // The content view is passed only as the parent for layout params; attachToRoot is
            // false, so the dialog owns the root.
            val binding = DialogIncomeBinding.inflate(mActivity!!.layoutInflater, mActivity?.window?.findViewById<ViewGroup>(android.R.id.content), false)
            FxCommonDialog.Builder().setFramentManager(childFragmentManager)
                .setContentView(binding.root).addLogicListener(object :LogicListener{
                    override fun logicCallback(view: View?, dialog: DialogFragment) {
                        binding.tvKnow.setOnClickListener {
                            // dismissAllowingStateLoss lets the dialog close even after the host's
                            // state has been saved.
                            dialog.dismissAllowingStateLoss()
                        }
                        binding.tvOtherProblem.setOnClickListener {
                            // Opens the cached commonProblemUrl through SchemeUtil, then closes
                            // the dialog.
                            SchemeUtil.schemePage(mActivity, accountData?.commonProblemUrl)
                            dialog.dismissAllowingStateLoss()
                        }
                        //下划线设置
                        binding.tvOtherProblem.paint.flags = Paint.UNDERLINE_TEXT_FLAG
                        // Assigning flags replaces every existing paint flag, anti-aliasing
                        // included, so it is turned back on here.
                        binding.tvOtherProblem.paint.isAntiAlias = true
                    }

                }).show()
        }
    }

    fun checkGreyTest(userId: Long) {
        // Every path that does not send a request ends in an error with an empty message, so
        // observers always get a result.
        if(userId == 0L){
            grayTestLivedata._onError("")
            return
        }
        if (!AccountUtil.getInstance().isLogin) {
            grayTestLivedata._onError("")
            return
        }
        // A request is made only while no "GREY_SWITCH" string is stored; a stored value always
        // yields an error.
        if (TextUtils.isEmpty(MMKVUtil.mmkv?.decodeString("GREY_SWITCH"))) {
            val mySystemTime: Long = MMKVUtil.getSystemTime()
            // One hour is 3,600,000 ms. With a stored time 30 minutes old, the difference is
            // 1,800,000, so no request is made and an error is posted. A stored 0 always triggers
            // a request.
            if (0L == mySystemTime || System.currentTimeMillis() - mySystemTime > 60 * 60 * 1000) {
                rquesetGrarTest()
            } else {
                grayTestLivedata._onError("")
            }
        } else {
            grayTestLivedata._onError("")
        }
    }

    private fun rquesetGrarTest() {
        // With no activity attached, nothing is requested and nothing is posted to
        // grayTestLivedata.
        if (mActivity == null) return
        HttpHelp.getInstance().requestGet(mActivity, Urls.URL_GREY_TEST, object : JsonCallback<ResponseData<GreyTestModel>>() {
            override fun onSuccess(response: Response<ResponseData<GreyTestModel>>) {
                // The timestamp is written on every success, even when the data turns out null, so
                // the hourly throttle applies either way.
                MMKVUtil.mmkv?.encode("SYSTEM_TIME", System.currentTimeMillis())
                val greyTestRes = response.body().data
                if (greyTestRes == null) {
                    grayTestLivedata._onError("")
                    return
                }
                // Each version string goes through CommonUtil.getAppVersionName; an empty result
                // counts as 0.
                val netName = if (TextUtils.isEmpty(CommonUtil.getAppVersionName(greyTestRes.version)))
                    0
                else
                    CommonUtil.getAppVersionName(greyTestRes.version).toInt()
                val v = if (TextUtils.isEmpty(CommonUtil.getAppVersionName("6.9.6")))
                    0
                else
                    CommonUtil.getAppVersionName("6.9.6").toInt()

                // The model is posted only when the server's converted version is strictly greater
                // than the converted "6.9.6". Equal or lower values give an error.
                if (v < netName) {
                    grayTestLivedata._postValue(greyTestRes)
                } else {
                    grayTestLivedata._onError("")
                }
            }

            // A failed request posts an error and writes no timestamp, so the next check may
            // request again.
            override fun onError(response: Response<ResponseData<GreyTestModel>>) {
                super.onError(response)
                grayTestLivedata._onError("")
            }
        })
    }
}
