/*
 * Gathers helper functions for the main screen. It builds the tab fragments, reports the first
 * launch for the install channel, and opens a channel's configured jump page once. It also logs
 * home click events and starts a lottery data load for a logged-in user. The "run once" behaviour
 * depends on flags in ConfigUtil and AccountUtil. Each flag is set only inside a success callback,
 * so a failed request leaves the flag unset and the call repeats on the next attempt.
 */
package com.brisalin.android.main.help

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.lzy.okgo.model.Response
import com.brisalin.android.activity.account.utils.AccountUtil
import com.brisalin.android.activity.base.BaseActivity
import com.brisalin.android.activity.feasting_fun.FeastingFunFragment
import com.brisalin.android.activity.home.fragment.LotteryFragment
import com.brisalin.android.activity.lottery.LotteryViewModel
import com.brisalin.android.activity.me.fragment.MeFragment
import com.brisalin.android.activity.time_limited_low_price.TimeLimitedLowPriceFragment
import com.brisalin.android.callback.JsonCallback
import com.brisalin.android.common.http.HttpHelp
import com.brisalin.android.common.http.Urls
import com.brisalin.android.dot.DotLog
import com.brisalin.android.model.ChannelConfigModel
import com.brisalin.android.model.EmptyModel
import com.brisalin.android.model.result.ResponseData
import com.brisalin.android.utils.CommonUtil
import com.brisalin.android.utils.ConfigUtil
import com.brisalin.android.utils.SchemeUtil

object MainHelp {

  /**
   * 封装tab栏信息
   */
  val fragmentList: MutableList<Fragment>
    get() {
      // Every read of this property builds a new list, and the tab fragments are created here. The
      // add order fixes the tab positions: index 0 is the low-price tab, 1 is lottery, 2 is
      // feasting fun, and 3 is me.
      val list: MutableList<Fragment> = ArrayList()

      list.add(TimeLimitedLowPriceFragment())
      list.add(LotteryFragment())

      list.add(FeastingFunFragment())
      list.add(MeFragment.getInstance())
      return list
    }

  /**
   * 初始化渠道第一次打开
   */
  fun initChannelInterface(context: Context) {
    // Once an activation POST has succeeded, this flag ends the call early. Until then, every call
    // sends the request again.
    if (ConfigUtil.getInstance().dataLocalStart) {
      return
    }

    var channelid = CommonUtil.getApkChannel(context)
    if (TextUtils.isEmpty(channelid)) {
      // When the APK reports no channel, this default channel name is used. getChannelConfig
      // applies the same rule.
      channelid = "fengxiang"
    }

    val params = HashMap<String, String>()
    params["channelInfo"] = channelid

    HttpHelp.getInstance().requestPost(context, Urls.URL_ACTIVATE_POST, params, object : JsonCallback<ResponseData<EmptyModel?>?>() {
      override fun onSuccess(response: Response<ResponseData<EmptyModel?>?>?) {
        ConfigUtil.getInstance().upDataLocalStart()
      }
    })
  }

  /**
   * 获取渠道的配置信息
   */
  fun getChannelConfig(context: Context) {
    // The request is skipped once a channel jump has been recorded. setChannelJump runs only after
    // a non-empty URL was opened, so the jump happens at most once.
    if (TextUtils.isEmpty(AccountUtil.getInstance().getChannelJump())) {
      var channelid = CommonUtil.getApkChannel(context)
      if (TextUtils.isEmpty(channelid)) {
        channelid = "fengxiang"
      }

      val params = HashMap<String, String>()
      params["channelNumber"] = channelid

      HttpHelp.getInstance().requestGet(Urls.URL_CHANNEL_JUMP, params, object : JsonCallback<ResponseData<ChannelConfigModel?>?>() {
        override fun onSuccess(response: Response<ResponseData<ChannelConfigModel?>?>?) {
          val channelConfigModelResponseData = response?.body()
          val channelConfigData = channelConfigModelResponseData?.data
          var data: String?
          data = channelConfigData?.oneJumpUrl

          if (!TextUtils.isEmpty(data)) {
            // The caller must pass an Activity as the context, because it is cast here to open the
            // scheme page.
            SchemeUtil.schemePage(context as Activity, data)
            AccountUtil.getInstance().setChannelJump()
          }
        }
      })
    }
  }

  /**
   * 首页埋点
   */
  fun dot(pageno: Int, operation: Int) {
    // pageno is added as an Int, but operation is turned into a string before it is added.
    DotLog().setEventName("click_app_register").add("pageno", pageno).add("operation", "" + operation).commit()
  }

  fun getLotteryInf(activity: Activity) {
    try {
      val dataModelFactory = ViewModelProvider.NewInstanceFactory()

      // The view model is scoped to the activity, so other callers using the same activity share
      // the same LotteryViewModel. If the activity is not a BaseActivity, the cast fails and the
      // catch below prints the error and swallows it.
      val lotteryViewModel = ViewModelProvider(
              activity as BaseActivity, dataModelFactory).get(LotteryViewModel::class.java)
      if (AccountUtil.getInstance().isLogin()) {
        lotteryViewModel.getLotteryData(activity)
      }
    } catch (e: Exception) {
      e.printStackTrace()
    }
  }
}
