/*
 * Wraps the AI chat screen's server calls as POST requests through a shared HTTP helper, and hands
 * each result back through optional lambdas that the caller supplies. Each method builds a
 * string-keyed parameter map, sends it to a fixed endpoint and answers through an anonymous JSON
 * callback; when the method takes them, the start hook runs before the request and the finish hook
 * runs from the callback's finish step. The home-data request also logs an entry event, with the
 * session id, a stored page flag and whether earlier messages came back. No request result is
 * stored on the view model.
 */
package com.brisalin.android.activity.ai_chat_2.presentation.vm

import android.content.Context
import com.lzy.okgo.model.Response
import com.brisalin.android.activity.ai_chat_2.data.model.AiChatHistorySessionModel
import com.brisalin.android.activity.ai_chat_2.data.model.AiChatHomeData
import com.brisalin.android.activity.ai_chat_2.data.model.AiChatHomeDynamicData
import com.brisalin.android.activity.base.viewmodel.BaseViewModel
import com.brisalin.android.callback.JsonCallback
import com.brisalin.android.common.http.HttpHelp
import com.brisalin.android.common.http.Urls
import com.brisalin.android.dot.DotLog
import com.brisalin.android.model.ParityShopClickModel
import com.brisalin.android.model.result.ListData
import com.brisalin.android.model.result.ResponseData
import com.brisalin.android.utils.CommonUtil
import com.brisalin.android.utils.LoadingUtil
import com.brisalin.android.utils.ToastUtil
import com.vellevan.base.mmkv.MMKVUtil

/**
 * Holds no fields, so every call is independent and results reach the UI only through the lambdas
 * passed to each method.
 */
class AiChatViewModel : BaseViewModel() {

    /**
     * 首页初始数据
     *
     * @param context
     * @param sessionId 会话id
     * @param scenes 场景
     */
    fun requestAiChatHomeData(
        context: Context,
        sessionId: String? = null,
        scenes: String? = "",
        onStart: (() -> Unit)? = null,
        onSuccess: ((AiChatHomeData?) -> Unit)? = null,
        onFinish: (() -> Unit)? = null
    ) {
        // Runs synchronously, before the parameters are built or the request is sent.
        onStart?.invoke()
        // Both keys are always sent; a null session id or scene becomes an empty string, so null
        // and "" reach the server the same way.
        val mapParam = mutableMapOf<String, String>().apply {
            put("sessionId", sessionId ?: "")
            put("scene", scenes ?: "")
        }
        HttpHelp.getInstance().requestPost(
            context,
            Urls.URL_AI_CHAT_HOME_DATA,
            mapParam,
            object : com.brisalin.android.callback.JsonCallback<ResponseData<AiChatHomeData>>() {
                override fun onSuccess(response: Response<ResponseData<AiChatHomeData>>) {
                    // 数据上报
                    val homeData: AiChatHomeData? = response.body()?.data
                    // 主页配置
                    val decodeBool = MMKVUtil.getMmkv()?.decodeBool(
                        "ai_assistant_main_page",
                        true
                    ) ?: true
                    // 历史消息为空 -- 首次访问该页面
                    if (homeData?.recentMessages?.messages.isNullOrEmpty().not()) {
                        DotLog().setEventName("into_aibutler_home_page")
                            .add(
                                "session_id",
                                homeData?.recentMessages?.sessionId ?: ""
                            )
                            .add("flag", if (decodeBool) 1 else 0)
                            .add("is_first_visit", "0")
                            .commit()
                    } else {
                        DotLog().setEventName("into_aibutler_home_page")
                            .add(
                                "session_id",
                                homeData?.recentMessages?.sessionId ?: ""
                            )
                            .add("flag", if (decodeBool) 1 else 0)
                            .add("is_first_visit", "1")
                            .commit()
                    }

                    // 数据回调
                    onSuccess?.invoke(response.body()?.data)
                }

                // On failure nothing is logged and onSuccess is not called; the caller only hears
                // of the end through onFinish.
                override fun onError(response: Response<ResponseData<AiChatHomeData>>) {
                }

                override fun onFinish() {
                    // The base callback's own finish handling runs before the caller's hook.
                    super.onFinish()
                    onFinish?.invoke()
                }
            }
        )
    }

    /**
     * 首页的动态数据
     *
     * @param context
     */
    fun requestAiChatHomeDynamicData(
        context: Context,
        onStart: (() -> Unit)? = null,
        onSuccess: ((AiChatHomeDynamicData?) -> Unit)? = null,
        onFinish: (() -> Unit)? = null
    ) {
        onStart?.invoke()
        // Left empty because this endpoint is called without parameters.
        val mapParam = mutableMapOf<String, String>().apply {
        }
        HttpHelp.getInstance().requestPost(
            context,
            Urls.URL_AI_CHAT_HOME_DYNAMIC_DATA,
            mapParam,
            object :
                com.brisalin.android.callback.JsonCallback<ResponseData<AiChatHomeDynamicData>>() {
                override fun onSuccess(response: Response<ResponseData<AiChatHomeDynamicData>>) {
                    onSuccess?.invoke(response.body()?.data)
                }

                override fun onError(response: Response<ResponseData<AiChatHomeDynamicData>>) {
                }

                override fun onFinish() {
                    super.onFinish()
                    onFinish?.invoke()
                }
            }
        )
    }

    /**
     * 获取历史会话
     */
    fun requestHistorySessionList(
        context: Context,
        onStart: (() -> Unit)? = null,
        onSuccess: ((List<AiChatHistorySessionModel>?) -> Unit)? = null
    ) {
        onStart?.invoke()
        HttpHelp.getInstance().requestPost(
            context,
            Urls.URL_AI_HISTORY_SESSION_LIST,
            mapOf(
                "pageNum" to 1, // 页数
                "pageSize" to 10000, // 每页数据量
            ),
            object :
                com.brisalin.android.callback.JsonCallback<ResponseData<ListData<AiChatHistorySessionModel>>>() {
                override fun onSuccess(response: Response<ResponseData<ListData<AiChatHistorySessionModel>>>) {
                    // Can deliver null when the body, data or list is missing.
                    onSuccess?.invoke(response.body()?.data?.list)
                }

                override fun onError(response: Response<ResponseData<ListData<AiChatHistorySessionModel>>>) {
                    // Failure is turned into an empty list, so the caller shows "no sessions"
                    // instead of an error. This method has no finish hook, so onSuccess is its
                    // only completion signal.
                    onSuccess?.invoke(arrayListOf())
                }
            }
        )
    }

    /**
     * 删除历史会话
     */
    fun requestDeleteHistorySession(
        context: Context,
        sessionId: String,
        onStart: (() -> Unit)? = null,
        onSuccess: (() -> Unit)? = null,
        onFinish: (() -> Unit)? = null
    ) {
        // A blank id, including whitespace only, sends no request and skips onStart and the
        // dialog. onFinish is still invoked, so the caller can reset its state in the same way as
        // after a real request.
        if (sessionId.isBlank()) {
            onFinish?.invoke()
            return
        }
        onStart?.invoke()
        // 显示弹窗
        LoadingUtil.getInstance().showProgressDialog(context)
        HttpHelp.getInstance().requestPost(
            context,
            Urls.URL_AI_DELETE_HISTORY_SESSION,
            mapOf("sessionId" to sessionId),
            object : com.brisalin.android.callback.JsonCallback<ResponseData<Any>>() {
                override fun onSuccess(response: Response<ResponseData<Any>>) {
                    onSuccess?.invoke()
                }

                override fun onError(response: Response<ResponseData<Any>>) {
                    ToastUtil.showToast(
                        context,
                        CommonUtil.getErrorText(response)
                    )
                }

                override fun onFinish() {
                    super.onFinish()
                    // Hiding the dialog here, rather than in onSuccess or onError, dismisses it on
                    // either outcome.
                    LoadingUtil.getInstance().hideProgressDialog()
                    onFinish?.invoke()
                }
            }
        )
    }

    /**
     * Asks the server for a ParityShopClickModel for a platform code and session. There is no
     * start or finish hook, so the loading dialog is hidden separately in each outcome branch.
     */
    fun requestRedPacketUrlResult(
        context: Context,
        type: String,
        sessionId: String,
        onSuccess: ((ParityShopClickModel?) -> Unit)? = null
    ) {
        LoadingUtil.getInstance().showProgressDialog(context)
        HttpHelp.getInstance().requestPost(
            context,
            Urls.URL_AI_RED_PACKET_URL,
            mapOf(
                "platformCode" to type,
                "sessionId" to sessionId,
            ),
            object :
                com.brisalin.android.callback.JsonCallback<ResponseData<ParityShopClickModel>>() {
                override fun onSuccess(response: Response<ResponseData<ParityShopClickModel>>) {
                    // The caller's callback runs while the dialog is still showing, and the dialog
                    // is hidden afterwards.
                    onSuccess?.invoke(response.body()?.data)
                    LoadingUtil.getInstance().hideProgressDialog()
                }

                override fun onError(response: Response<ResponseData<ParityShopClickModel>>) {
                    // On failure the dialog is hidden first, and then the server's error text is
                    // shown as a toast; onSuccess is not called.
                    LoadingUtil.getInstance().hideProgressDialog()
                    ToastUtil.showToast(
                        context,
                        CommonUtil.getErrorText(response)
                    )
                }
            }
        )
    }

    /**
     * 移除购物车
     */
    fun requestDeleteCartItem(
        context: Context,
        id: String,
        onStart: (() -> Unit)? = null,
        onSuccess: (() -> Unit)? = null,
        onFinish: (() -> Unit)? = null
    ) {
        onStart?.invoke()
        LoadingUtil.getInstance().showProgressDialog(context)
        HttpHelp.getInstance().requestPost(
            context,
            Urls.URL_CART_ITEM_DELETE,
            mapOf(
                "ids" to id,
            ),
            object : JsonCallback<ResponseData<ParityShopClickModel>>() {
                override fun onSuccess(response: Response<ResponseData<ParityShopClickModel>>) {
                    // Unlike the session delete, the dialog is hidden in the success and error
                    // branches, and the finish step only forwards onFinish.
                    LoadingUtil.getInstance().hideProgressDialog()
                    onSuccess?.invoke()
                }

                override fun onError(response: Response<ResponseData<ParityShopClickModel>>) {
                    LoadingUtil.getInstance().hideProgressDialog()
                    ToastUtil.showToast(
                        context,
                        CommonUtil.getErrorText(response)
                    )
                }

                override fun onFinish() {
                    super.onFinish()
                    onFinish?.invoke()
                }
            }
        )
    }
}
