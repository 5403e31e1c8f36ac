/*
 * Fetches a conversion URL from the server and launches it through the Taobao screenshot-search
 * intent. openTBPlD sends the GET request. On success, toTaobao shows a MIUI hint and runs
 * SearchPicPermissionManager.checkWindowPermission, then vibrates and starts the activity only if
 * one resolves. Failures show a toast and may close the floating window tagged searchPic.
 */
package com.brisalin.android.search_pic.manager

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Vibrator
import android.text.TextUtils
import android.util.Log
import com.lzf.easyfloat.EasyFloat
import com.lzy.okgo.model.Response
import com.brisalin.android.R
import com.brisalin.android.callback.JsonCallback
import com.brisalin.android.common.http.HttpHelp
import com.brisalin.android.common.http.Urls
import com.brisalin.android.model.UrlModel
import com.brisalin.android.model.result.ResponseData
import com.brisalin.android.utils.CommonUtil
import com.brisalin.android.utils.ConfigUtil
import com.brisalin.android.utils.OSUtils
import com.brisalin.android.utils.ToastUtil
import com.vellevan.base.utils.NetworkConnectionUtils

class OpenTaoBaoSearchPicManager {

    private var isLoading = false
    /**
     * 上次请求时间
     */
    private var lastRequestTime:Long=0

    /**
     * 接口数据设置不能快速请求
     */
    fun openTBPlD(context: Context) {
        // A tap is ignored only while a request is in flight and under 3 s old. For a request at 0
        // ms, a tap at 2500 ms is dropped, but one at 3200 ms sends again even without a reply.
        if (isLoading && Math.abs(System.currentTimeMillis() - lastRequestTime) < 3 * 1000) {
            return
        }
        isLoading = true
        lastRequestTime = System.currentTimeMillis()
        HttpHelp.getInstance().requestGet(Urls.PAILITAO_CONVERT,object : JsonCallback<ResponseData<UrlModel>>() {
            override fun onSuccess(response: Response<ResponseData<UrlModel>>?) {
                // This is cleared before toTaobao so that a failed check or launch never blocks
                // the next tap.
                isLoading=false
               toTaobao(context, response?.body()?.data?.url)
            }

            override fun onError(response: Response<ResponseData<UrlModel>>?) {
                super.onError(response)
                isLoading=false
                // Without a network connection only the toast shows, and the floating window stays
                // open.
                if (NetworkConnectionUtils.isConnected(context)) {
                    ToastUtil.showToast(context, CommonUtil.getErrorText(response))
                    dissmissFloat()
                } else {
                    ToastUtil.showToast(context, "请检查网络")
                }
            }
        })
    }


    private fun toTaobao(context: Context,url:String?) {
        if (OSUtils.isMiui()) {
            // The counter stops at 2, so the hint appears on at most two successful requests.
            if (ConfigUtil.getInstance().xiaoMiHint < 2) {
                ConfigUtil.getInstance().saveXiaoMiHint(ConfigUtil.getInstance().xiaoMiHint + 1)
                ToastUtil.showToast(context, R.string.xiaomi_hint)
            }
        }
        val checkResult = SearchPicPermissionManager().checkWindowPermission(url)
        // A non-empty result is the message to show. An empty result means every check passed,
        // including a non-empty url.
        if (!TextUtils.isEmpty(checkResult)) {
            ToastUtil.showToast(context, checkResult)
            dissmissFloat()
            return
        }
        val intent = Intent()//taobao.plt.screenshot
        intent.action = "taobao.plt.screenshot"
        intent.data = Uri.parse(url)
        // NEW_TASK is needed because context may not be an Activity.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        if (quickSettingEnabled(context, intent)) {
            Log.d("tburl",url.toString())
            //开启震动
            (context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator).vibrate(200)
            context.startActivity(intent)
        }else{
            ToastUtil.showToast(context,"请检查您安装的淘宝版本高于9.18.0，如若版本正常仍无法使用请联系示例客服。")
        }
    }

    private  fun dissmissFloat() {
        EasyFloat.dismissAppFloat("searchPic")
    }
    private fun quickSettingEnabled(context: Context, intent: Intent): Boolean {
        try {
            val packageManager = context.packageManager
            // This is true only if some installed activity handles this action and data; any
            // exception counts as false.
            return intent.resolveActivity(packageManager) != null
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }
}
