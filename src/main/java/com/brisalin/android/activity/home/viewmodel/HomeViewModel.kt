/*
 * Loads the home screen's navigation bar, paged waterfall feed, app config, system hint and
 * shading words over HTTP, exposing each result through its own StateMutableLivedata. Each fetch
 * method builds a parameter map, sends the request through HttpHelp and, in the callback, posts
 * the data or an error and then marks the holder finished. Some results are also saved: the
 * navigation and first feed page through AccountUtil, and the config through ConfigUtil, where the
 * search-box helpers at the bottom read it. The system hint and shading word fetches are
 * rate-limited through TimeLimitUtil, so repeat calls inside the window send no request.
 */
package com.brisalin.android.activity.home.viewmodel

import android.content.Context
import android.text.TextUtils
import android.webkit.WebView
import com.lzy.okgo.model.Response
import com.brisalin.android.NPlusApplication
import com.brisalin.android.activity.account.utils.AccountUtil
import com.brisalin.android.activity.base.viewmodel.BaseViewModel
import com.brisalin.android.activity.base.viewmodel.StateMutableLivedata
import com.brisalin.android.activity.webview.imp.WebViewSkipThirdPartySoftwareManager
import com.brisalin.android.callback.JsonCallback
import com.brisalin.android.common.http.HttpHelp
import com.brisalin.android.common.http.Urls
import com.brisalin.android.model.ChoiceListModel
import com.brisalin.android.model.ConfigModel
import com.brisalin.android.model.HintMobel
import com.brisalin.android.model.NavigationBarModel
import com.brisalin.android.model.result.ResponseData
import com.brisalin.android.utils.CommonUtil
import com.brisalin.android.utils.ConfigUtil
import com.brisalin.android.utils.NetworkUtil
import com.brisalin.android.utils.TimeLimitUtil
import com.brisalin.android.utils.ToastUtil
import com.vellevan.base.model.response.ShadeWorldModel
import java.net.URLEncoder
import java.nio.charset.StandardCharsets

class HomeViewModel : BaseViewModel() {

    /**
     * Each holder is created on first access, so an observer and a fetch method always share the
     * same instance.
     */
    val homeWaterfallFlowData: StateMutableLivedata<ChoiceListModel> by lazy { StateMutableLivedata() }
    val navigationLiveData:StateMutableLivedata<NavigationBarModel> by lazy { StateMutableLivedata() }
    val configLiveData:StateMutableLivedata<ConfigModel?> by lazy { StateMutableLivedata() }
    val systemHintLiveData:StateMutableLivedata<HintMobel?> by lazy { StateMutableLivedata() }
    val shadeWordLiveData:StateMutableLivedata<ShadeWorldModel> by lazy { StateMutableLivedata() }

    fun getNavRequestLiveData(context: Context){
        // The ad slot is the screen width minus 24dp. For example, on a 1080px screen at density
        // 3, 1080 - 72 = 1008, and the height below becomes (1008 * 9 / 16f).toInt() = 567.
        val viewWidth = CommonUtil.getScreenWidth() - CommonUtil.dip2px(24f)
        val p = HashMap<String, String>()
        try {
            // Device and screen parameters are added only when the loaded config has isXinyiAdOpen
            // set. With no config loaded, the request goes out with an empty map.
            if (ConfigUtil.getInstance().appConfigInfo?.isXinyiAdOpen == true) {
                val networkType = NetworkUtil.getNetworkType(context)
                // entries added before a failure are still sent
                p["connectionType"] = networkType ?: "4g"
                p["width"] = viewWidth.toString()
                p["height"] = (viewWidth * 9 / 16f).toInt().toString()
                p["screenWidth"] = CommonUtil.getScreenWidth().toString()
                p["screenHeight"] = CommonUtil.getScreenHeight().toString()
                // A null resources or display metrics object yields an empty string rather than
                // skipping the key.
                p["screenDpi"] = context.resources?.displayMetrics?.densityDpi?.toString() ?: ""
                p["screenPxratio"] = context.resources?.displayMetrics?.density?.toString() ?: ""
                // A throwaway WebView is built only to read its user agent, which is URL-encoded
                // as UTF-8. Any exception here is swallowed by the empty catch.
                p["userAgent"] = URLEncoder.encode(WebView(context).settings.userAgentString?:"",StandardCharsets.UTF_8.toString())
            }

        } catch (e: Exception) {
        }
        HttpHelp.getInstance().requestGet(Urls.URL_HOME_NNAIGATION_V4, p, object : JsonCallback<ResponseData<NavigationBarModel>>() {
            override fun onSuccess(response: Response<ResponseData<NavigationBarModel>>) {
                val data = response.body().data
                // A successful response with null data is treated as a failure: a busy-server
                // toast is shown and the response goes to the error state instead of the value.
                if (data != null) {
                    navigationLiveData._postValue(data)
                    AccountUtil.getInstance().saveHomeTemplateInfo(data)
                } else {
                    ToastUtil.showToast(NPlusApplication.instance as Context, "服务器繁忙，请稍后再试!!")
                    navigationLiveData._onError(response)
                }
            }

            override fun onError(response: Response<ResponseData<NavigationBarModel>>?) {
                super.onError(response)
                // The non-repeating toast variant is used here.
                ToastUtil.showNoRepetitionToast(NPlusApplication.instance as Context, CommonUtil.getErrorText(response))
                navigationLiveData._onError(response)
            }

            override fun onFinish() {
                navigationLiveData._onFinished()
            }
        })

    }

    /**
     * Page 0 is the first page. selectionPoolId and version are sent only for later pages, as
     * empty strings when null.
     */
    fun getHomeWaterfallFlow(context: Context, page: Int, selectionPoolId: Long?,version:Int?){
        val p = HashMap<String, String>()
        // The current time in milliseconds is sent with every call.
        p["requestTime"] = System.currentTimeMillis().toString()
        p["page"] = page.toString()
        p["size"] = "10"
        if (page!=0) {
            p["selectionPoolId"] = if (selectionPoolId == null) "" else selectionPoolId.toString()
            p["version"] = if (null != version) version.toString() else ""
        }
        HttpHelp.getInstance(false).requestPost(context,Urls.URL_HOME_CHOICE_PAGE_V6, p, object : JsonCallback<ResponseData<ChoiceListModel>>() {
            override fun onSuccess(response: Response<ResponseData<ChoiceListModel>>) {
                // With a null body or null data nothing is posted, although onFinish still clears
                // the loading state.
                if (response.body() != null && response.body().data != null)
                    if (page == 0) {
                        // Only the first page is cached through AccountUtil before being posted.
                        // Later pages are posted unchanged.
                        AccountUtil.getInstance().saveHomeChoiceGoods(response.body().data)
                        homeWaterfallFlowData._postValue(response.body().data)
                    } else {
                        homeWaterfallFlowData._postValue(response.body().data)
                    }
            }

            override fun onError(response: Response<ResponseData<ChoiceListModel>>) {
                ToastUtil.showNoRepetitionToast(context, CommonUtil.getErrorText(response))
                // The error tag lets observers tell a failed first load from a failed next-page
                // load.
                if (page==0){
                    homeWaterfallFlowData._onError("first_request_error")
                }else
                    homeWaterfallFlowData._onError("not_first_request_error")
            }

            override fun onFinish() {
                homeWaterfallFlowData._onFinished()
            }

        })
    }

    fun getConfig(){
        HttpHelp.getInstance().requestGet(Urls.URL_APP_CONFIG,object : JsonCallback<ResponseData<ConfigModel>>(){
            // A null config is saved, posted and passed to the skip manager as is. With no onError
            // override, a failed request only reaches the finished state.
            override fun onSuccess(response: Response<ResponseData<ConfigModel>>?) {
               val data = response?.body()?.data
                ConfigUtil.getInstance().saveAppConfig(data)
                configLiveData._postValue(data)
                WebViewSkipThirdPartySoftwareManager.getInstance().setSkipThirdPartyAppData(data?.skipThirdApp)
            }

            override fun onFinish() {
                super.onFinish()
                configLiveData._onFinished()
            }
        })
    }

    fun getSystemHint(){
        // Returns at once when TimeLimitUtil reports this key not enabled for the 3000 interval.
        // The hint may be posted as null, and no finish or error state is signalled.
        if (!TimeLimitUtil.getInstance().isEnable("KEY_HOME_SYSTEM_HINT",3000)) return
        HttpHelp.getInstance(false).requestGet(Urls.URL_HINT,object : JsonCallback<ResponseData<HintMobel>>(){
            override fun onSuccess(response: Response<ResponseData<HintMobel>>?) {
                val data = response?.body()?.data
                systemHintLiveData._postValue(data)

            }
        })
    }
    fun getShadeWordList(){
        // Uses the same rate limit with a 60 * 1000 interval. A response is posted only when it is
        // ok and its shadingWords list is non-empty; otherwise observers see nothing.
        if (!TimeLimitUtil.getInstance().isEnable("SHADE_WORD",60 * 1000)) return

        val p = HashMap<String, String>()
        p["region"] = "index"
        HttpHelp.getInstance().requestGet(Urls.SEARCH_SHADE_V2_WORLD_LIST, p, object : JsonCallback<ResponseData<ShadeWorldModel>>() {
            override fun onSuccess(response: Response<ResponseData<ShadeWorldModel>>?) {
                val data = response?.body()
                if (null == data || !data.isOk) {
                    return
                }
                val model = data.data
                if (model == null || model.shadingWords == null || model.shadingWords.isEmpty()) {
                    return
                }
                shadeWordLiveData._postValue(model)
            }

        })

    }

    /**
     * Returns true only when the config is loaded and its searchBoxTitle is non-empty.
     */
    fun hasSearchBoxTitle()= (ConfigUtil.getInstance().appConfigInfo != null && !TextUtils.isEmpty(ConfigUtil.getInstance().appConfigInfo.searchBoxTitle))
    /**
     * Reads appConfigInfo without a null check, so callers check hasSearchBoxTitle first.
     */
    fun getSearchBoxTitle(): String = ConfigUtil.getInstance().appConfigInfo.searchBoxTitle


}
